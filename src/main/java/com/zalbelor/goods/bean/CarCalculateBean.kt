/*
 * Carries a list of Cart entries with a string total_card_price and an integer total_num.
 */
package com.zalbelor.goods.bean

data class CarCalculateBean(
    val data: List<Cart>,
    val total_card_price: String,
    val total_num: Int
)
