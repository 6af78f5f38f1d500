/*
 * Data class with one Boolean is_pay flag; copy(is_pay = true) yields a changed instance.
 */
package com.alvotia.base.bean

data class OrderStatus(
    val is_pay :Boolean
)
