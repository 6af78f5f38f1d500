/*
 * Pairs a code with a name; data class equality compares both fields.
 */
package com.zalbelor.goods.bean

data class CompanyBean(
    val code: String,
    val name: String
)
