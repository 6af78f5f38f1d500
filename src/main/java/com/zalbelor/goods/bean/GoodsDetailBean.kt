/*
 * Holds the full detail record of one goods item in a single immutable data class, grouping ids,
 * prices, stock, text content, three image lists, coupons, store data, evaluation and wholesale
 * entries. The nested types Attribute, Coupon, GoodsClas, StoreInfo, EvaluateBean and Wholesale
 * supply the list and object fields.
 */
package com.zalbelor.goods.bean

/**
 * Being a data class, equals, hashCode, toString, copy and component functions cover all forty-one
 * constructor properties. Every property is a non-null val, so a change means calling copy.
 * Prices, weight, point and sale_amount are Strings and must be parsed before any arithmetic,
 * while goods_brand and full_reductions are typed Any and need casts.
 */
data class GoodsDetailBean(val attribute: List<Attribute>,
                           val brand_id: Int,
                           val city_id: Int,
                           val class_id: Int,
                           val county_id: Int,
                           val coupons: List<Coupon>,
                           val freight_id: Int,
                           val full_reductions: List<Any>,
                           val goods_brand: Any,
                           val goods_class: List<GoodsClas>,
                           val goods_collect: Int,
                           val goods_content: String,
                           val goods_content_mobile: String,
                           val goods_images: List<String>,
                           val goods_images_thumb_150: List<String>,
                           val goods_images_thumb_400: List<String>,
                           val goods_market_price: String,
                           val goods_master_image: String,
                           val goods_name: String,
                           val goods_no: String,
                           val goods_price: String,
                           val goods_sale: Int,
                           val goods_status: Int,
                           val goods_stock: Int,
                           val goods_subname: String,
                           val unit_name: String,
                           val goods_type: String,
                           val address: String,
                           val goods_verify: Int,
                           val goods_weight: String,
                           val id: Int,
                           val point: String,
                           val province_id: Int,
                           val refuse_info: String,
                           val sale_amount: String,
                           val store_id: Int,
                           val is_collect: Boolean,
                           val store_info: StoreInfo,
                           val store_v1_info:  StoreInfo,
                           val evaluate: EvaluateBean,
                           val wholesale_list: List<Wholesale>)
