/*
 * One item line of an order detail; being Serializable, writing it also serializes its Store.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class OrderDetailGood(
    val buy_num: String,
    val goods_id: Int,
    val goods_image: String,
    val goods_name: String,
    val goods_price: String,
    val sku_name: String,
    val store: Store
) : Serializable
