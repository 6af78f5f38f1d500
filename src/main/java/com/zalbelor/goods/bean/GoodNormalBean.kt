/*
 * Describes one good in an order by its order number, courier number, image, title and string
 * price, and implements Serializable.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class GoodNormalBean(
    val id: Int,
    val orderNo: String,
    val courier_no: String,
    val image: String,
    val title: String,
    val price: String
):Serializable
