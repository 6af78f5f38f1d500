/*
 * All seven fields are nullable and default to null, so any subset may be set.
 */
package com.zalbelor.user.bean

data class UpdateUserBean(
    val password: String? = null,
    val pay_password: String? = null,
    val nickname: String? = null,
    val sex: String? = null,
    val email: String? = null, val avatar: String? = null, val username: String? = null
)
