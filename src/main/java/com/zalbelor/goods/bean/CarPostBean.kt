/*
 * Pairs an integer cart_id with buy_num, which is kept as a string.
 */
package com.zalbelor.goods.bean

data class CarPostBean(
    val cart_id: Int,
    val buy_num: String
)
