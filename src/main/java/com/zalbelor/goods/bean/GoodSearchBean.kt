package com.zalbelor.goods.bean

/**
 * Snake_case property names follow the response field names, so renaming one stops it from being
 * filled.
 */
data class GoodSearchBean(
    val goods_master_image: String, //商品图片
    val goods_name: String,//商品名字
    val goods_price: String,//商品价格
    val goods_sale: Int, //销量
    val id: Int,//主键 商品id
    val need: Int, //	0 不需要跳转规格页面 1需要跳转规格页面
    val order_comment_count: Int, //评价数量
    val store_name: String ,//	商家名称
    val make_amount:String
)
