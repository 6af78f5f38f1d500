/*
 * Wraps a list of CarGoodsData with integer current_page, per_page and total fields.
 */
package com.zalbelor.goods.bean

data class CarResponseBean(
    val current_page: Int,
    val data: List<CarGoodsData>,
    val per_page: Int,
    val total: Int
)
