/*
 * Holds an Int id with String name, price and thumb; price is text.
 */
package com.zalbelor.meiko.bean

data class PingBean(
    val id: Int,
    val name: String,
    val price: String,
    val thumb: String
)
