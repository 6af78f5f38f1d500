/*
 * Immutable value holding an integer code, an untyped info payload and a message.
 */
package com.alvotia.base.entity

data class CodeSendData(
    val code: Int,
    val info: Any,
    val msg: String
)
