/*
 * Data class wrapping a single integer order_id, so two instances are equal when their ids match.
 */
package com.alvotia.base.bean

data class OrderBean(
    val order_id:Int
)
