package com.zalbelor.user.bean

//Ali info
data class Aliinfo(
    val account: String,
    val name: String,
)
