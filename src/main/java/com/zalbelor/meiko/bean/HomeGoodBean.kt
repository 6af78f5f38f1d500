/*
 * Holds one goods entry, with goods_price and make_amount kept as String and every count as Int.
 */
package com.zalbelor.meiko.bean

data class HomeGoodBean(
    val goods_master_image: String,
    val goods_name: String,
    val goods_price: String,
    val goods_sale: Int,
    val id: Int,
    val need: Int,
    val order_comment_count: Int,
    val store_name: String,
    val make_amount: String
)
