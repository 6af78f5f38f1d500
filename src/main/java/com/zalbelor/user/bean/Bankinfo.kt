package com.zalbelor.user.bean

//Bank card
data class Bankinfo(
    val bank_no: String,
    val id: Int,
    val name: String,
)
