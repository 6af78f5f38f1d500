/*
 * Carries an order's id, total price and number, and is Serializable so it can be passed whole.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class OrderBean(
    val order_id: Int,
    val total_price: String,
    val order_no: String
):Serializable
