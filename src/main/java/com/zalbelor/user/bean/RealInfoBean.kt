package com.zalbelor.user.bean

/**
 * 实名信息
 */
data class RealInfoBean (
    val id_card: String,

    val is_auth: Boolean,

    val notice: String,

    val true_name: String
)
