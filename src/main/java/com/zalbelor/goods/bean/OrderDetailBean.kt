/*
 * Immutable order detail record whose prices, times and address parts are kept as strings, while
 * ids and status codes are Ints and its goods sit in a list.
 */
package com.zalbelor.goods.bean

/**
 * Not Serializable, unlike its OrderDetailGood items.
 */
data class OrderDetailBean(
    val comment_time: String,
    val created_at: String,
    val delivery_code: String,
    val delivery_no: String,
    val delivery_time: String,
    val freight_money: String,
    val id: Int,
    val product_id: Int,
    val order_goods: List<OrderDetailGood>,
    val order_no: String,
    val order_status: Int,
    val refund_status: Int,
    val order_status_cn: String,
    val pay_time: String,
    val payment_name: String,
    val payment_name_cn: String,
    val receipt_time: String,
    val receive_address: String,
    val receive_area: String,
    val receive_name: String,
    val receive_tel: String,
    val remark: String,
    val total_price: String
)
