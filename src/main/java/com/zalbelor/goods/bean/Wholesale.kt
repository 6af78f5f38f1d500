/*
 * Describes one wholesale item with its attributes, its price range and its unit, with every price
 * kept as a string.
 */
package com.zalbelor.goods.bean

data class Wholesale(
    val attr: List<Attr>,
    val id: Int,//批发id
    val max_price: String,//最大单价
    val min_price: String,//最小单价
    val name: String,
    val unit_id: Int,
    val unit_name: String,
    var buy_number: String,
    var unitPrice: String,
    var all_price: String
)
