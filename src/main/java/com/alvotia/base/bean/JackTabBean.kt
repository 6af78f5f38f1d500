/*
 * Data class pairing a title string with an integer id; instances compare by both.
 */
package com.alvotia.base.bean

data class JackTabBean(
    val title:String,
    val id:Int
)
