package com.zalbelor.user.bean

/**
 * 实名认证签名
 */
data class NonceBean(
    val nonceStr: String,

    val sign: String,

    val order_no: String
)
