/*
 * Holds a user's sign data: a SignData list, integer counts, and whether today is signed.
 */
package com.zalbelor.user.bean

data class UserSignInfo(
    val avatar: String,
    val continuity_day: Int,
    val data: List<SignData>,
    val integral: Int,
    val today_is_sign: Boolean,
    val tomorrow_sign_integral: Int,
    val user_id: Int
)
