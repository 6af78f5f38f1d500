/*
 * Immutable value wrapping one message string, with generated equality, hashCode and copy.
 */
package com.alvotia.base.entity

data class MsgData(
    val msg: String,
)
