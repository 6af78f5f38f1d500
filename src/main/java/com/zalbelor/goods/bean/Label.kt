package com.zalbelor.goods.bean

/**
 * Plain holder pairing a label name with its number.
 */
data class Label(
    val name: String, //商品标签名称
    val number: Int //标签编号
)
