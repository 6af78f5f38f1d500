/*
 * Position values passed to the order manager screen: pending or paid.
 */
package com.zalbelor.goods.pay

/**
 * @Description 全部订单的订单位置
 */

object OrderPosition {
    const val POSITION_PENDING = 1
    const val POSITION_PAID = 2

}
