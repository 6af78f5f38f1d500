/*
 * Serializable data class of goods fields, mostly strings, with a Double day_balance and a list of
 * image strings.
 */
package com.alvotia.base.bean

import java.io.Serializable

/**
 * Prices and the ratio are kept as String, so any arithmetic must parse them first. Equality also
 * compares the images list element by element.
 */
data class IndexGoodsBean(
    val day_balance:Double,
    val day_grain_num:String,
    val day_num:String,
    val describe:String,
    val fuel:String,
    val goods_id:String,
    val grain_num:String,
    val images:List<String>,
    val image:String,
    val miner_name:String,
    val price:String,
    val discount_price:String,
    val ratio:String,
    val type:String
):Serializable
