/*
 * Serializable pair of wholesale_id and buy_num; addShopCar sends a list of these.
 */
package com.zalbelor.goods.detail

import java.io.Serializable

data class WhoBean(val wholesale_id:String,val buy_num:String):Serializable
