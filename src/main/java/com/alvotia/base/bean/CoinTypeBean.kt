/*
 * Immutable data class holding an integer id and three string fields, compared by all four.
 */
package com.alvotia.base.bean

data class CoinTypeBean(
    val id:Int,
    val sort:String,
    val is_del:String,
    val coin_name:String
)
