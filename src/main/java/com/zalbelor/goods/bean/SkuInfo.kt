package com.zalbelor.goods.bean

/**
描述:SKU商品
 */
data class SkuInfo(
    val attr: List<Attr>,
    val goods_id: Int,
    val id: Int,
    val is_open: Int,
    val max_price: String,
    val min_price: String,
    val name: String,
    val unit_id: Int,
    val unit_name: String
)
