package com.zalbelor.meiko.bean

/**
 * A flash sale product on the home page: the ProductBean fields plus the market price.
 */
data class Seckill(
    val id: Int,
    val goods_name: String,
    val goods_master_image: String,
    val price: String,
    val sale_amount: String,
    val market_price: String
)
