/*
 * Holds one cart line for committing an order, with its store, attributes and string prices; only
 * remark is var, so it can be changed after creation.
 */
package com.zalbelor.goods.bean

data class CommitResponseBean(
    val attr: List<AttrCommit>,
    val goods_master_image: String,
    val goods_name: String,
    val total_price: String,
    val goods_price: String,
    val id: Int,
    val cart_id: Int,
    val store: Store,
    val store_id: Int,
    var remark: String
)
