/*
 * Pairs a list of Boolean flags with a rule string; equality compares both fields.
 */
package com.zalbelor.goods.bean

data class TreeOrderStatus(
    val list: List<Boolean>,
    val rule: String
)
