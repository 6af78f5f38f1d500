/*
 * Bank record where is_default is typed Int while is_finish is a Boolean.
 */
package com.zalbelor.user.bean

data class BankBean(
    val bank_name: String,
    val bank_no: String,
    val id: Int,
    val is_default: Int,
val is_finish: Boolean,
)
