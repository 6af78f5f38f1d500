/*
 * Holds a list of strings alongside a single tip string.
 */
package com.zalbelor.goods.bean

data class RefundBean(
    val list: List<String>,
    val tip: String
)
