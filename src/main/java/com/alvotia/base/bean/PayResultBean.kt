/*
 * Holds two read-only strings, pay_type and pay_package, compared by value.
 */
package com.alvotia.base.bean

data class PayResultBean(
    val pay_type:String,
    val pay_package:String
){
}
