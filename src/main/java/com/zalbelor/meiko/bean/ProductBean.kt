package com.zalbelor.meiko.bean

/**
 * A group-buy product in the welfare zone lists; price and sale_amount arrive as strings.
 */
data class ProductBean(
    val id: Int,
    val goods_name: String,
    val goods_master_image: String,
    val price: String,
    val sale_amount: String
)
