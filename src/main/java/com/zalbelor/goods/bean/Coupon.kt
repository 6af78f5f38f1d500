/*
 * Holds a coupon's text and id, with money and use_money as whole numbers.
 */
package com.zalbelor.goods.bean

data class Coupon(
    val content: String,
    val id: Int,
    val money: Int,
    val name: String,
    val use_money: Int
)
