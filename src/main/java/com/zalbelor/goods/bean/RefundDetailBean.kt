/*
 * Holds one refund record as an immutable data class: the amount and creation time are strings,
 * the goods status, refund step, type and verify values are integer codes, and it also carries
 * images, order goods and a store.
 */
package com.zalbelor.goods.bean

data class RefundDetailBean(
    val amount: String,
    val created_at: String,
    val delivery_no: String,
    val goods_status: Int,
    val id: Int,
    val refund_no: String,
    val images: List<String>,
    val order_goods: List<OrderDetailGood>,
    val order_id: Int,
    val re_delivery_no: String,
    val refund_remark: String,
    val refund_step: Int,
    val refund_type: Int,
    val refund_verify: Int,

    val refuse_remark: String,
    val status_text:String,

    val store: Store,
    val supplement: String,
    val tips:String,
)
