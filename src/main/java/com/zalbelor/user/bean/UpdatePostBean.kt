/*
 * Pairs a list of field names with update data; code defaults to null.
 */
package com.zalbelor.user.bean

data class UpdatePostBean(
    val field: List<String>, val data: UpdateUserBean, val code: String? = null
)
