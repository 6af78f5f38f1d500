/*
 * Builds an OrderActionData from an OrderDetailBean or an OrderResponseBean; JvmName names the
 * generated class OrderActionDataKt for Java callers.
 */
@file:JvmName("OrderActionDataKt")

package com.zalbelor.goods.bean

/**
 * 转换为订单页面跳转时的数据
 */
fun orderDetailToBean(bean :OrderDetailBean):OrderActionData{
    return OrderActionData(
        bean.id,bean.order_no,bean.order_status,bean.refund_status,bean.delivery_no,bean.order_goods,bean.total_price
    )
}

/**
 * Copies the same seven fields in the same order as orderDetailToBean, so both sources yield
 * matching data.
 */
fun orderItemToBean(bean :OrderResponseBean):OrderActionData{
    return OrderActionData(
        bean.id,bean.order_no,bean.order_status,bean.refund_status,bean.delivery_no,bean.order_goods,bean.total_price
    )
}
