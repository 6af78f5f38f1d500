/*
 * Pairs a status with a time, and is Serializable so it can be passed whole.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class ItemCBean(
    val status: String,
    val time: String
): Serializable
