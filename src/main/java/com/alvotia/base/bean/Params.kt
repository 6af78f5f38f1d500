/*
 * Data class pairing an integer id with a type string, compared by both fields.
 */
package com.alvotia.base.bean

data class Params(
    val id:Int,
    val type:String
)
