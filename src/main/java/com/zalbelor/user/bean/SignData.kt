package com.zalbelor.user.bean

/**
 * 签到信息
 */
data class SignData(
    val is_sign: Boolean,
    val is_repair: Boolean,
    val id: String,
    val integral: Int,
    val name: String

)
