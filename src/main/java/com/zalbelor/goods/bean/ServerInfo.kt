/*
 * Groups three Double values, v1, v2 and v3, into one immutable value object.
 */
package com.zalbelor.goods.bean

data class ServerInfo(val v1: Double,val v2: Double,val v3:Double)
