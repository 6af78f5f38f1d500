/*
 * Pairs a verification flag with a message and implements java.io.Serializable so it can be
 * serialized.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class ShopAuthBean(val is_verify:Boolean,
                        val msg:String): Serializable
