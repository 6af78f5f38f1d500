/*
 * Groups a list of Cart entries with store_id, store_logo, store_name and user_id.
 */
package com.zalbelor.goods.bean

data class CarGoodsData(
    val cart_list: List<Cart>,
    val store_id: Int,
    val store_logo: String,
    val store_name: String,
    val user_id: Int
)
