package com.zalbelor.goods.bean

import java.io.Serializable

/**
 * 订单页面跳转时的数据
 */
data class OrderActionData(
    val orderId: Int,
    val order_no: String,
    val orderStatus: Int,
    val orderRefundStatus: Int,
    val delivery_no: String = "",
    val orderGoods: List<OrderDetailGood>,
    val totalPrice: String
):Serializable
