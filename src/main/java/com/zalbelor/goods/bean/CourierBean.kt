/*
 * Holds a status string, a message and a Result, and implements Java Serializable.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class CourierBean(
    val msg: String,
    val result: Result,
    val status: String
) : Serializable
