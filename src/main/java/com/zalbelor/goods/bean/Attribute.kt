/*
 * Simple name-value string pair, compared on both fields by data class equality.
 */
package com.zalbelor.goods.bean

data class Attribute(
    val name: String,
    val value: String
)
