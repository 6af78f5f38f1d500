/*
 * Groups four string fields, num and price, each paired with a matching text field.
 */
package com.zalbelor.goods.bean

data class Attr(
    val num: String,
    val num_text: String,
    val price: String,
    val price_text: String
)
