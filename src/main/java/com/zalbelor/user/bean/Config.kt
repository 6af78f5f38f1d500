/*
 * Pairs a description with an open flag, which is held as a String.
 */
package com.zalbelor.user.bean

data class Config(
    val description: String, // 描述
    val is_open: String // 是否开放
)
