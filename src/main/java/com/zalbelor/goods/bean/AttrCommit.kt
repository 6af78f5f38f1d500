/*
 * Bundles Attr entries with name and price strings; only num can be reassigned after construction.
 */
package com.zalbelor.goods.bean

data class AttrCommit(
    val attr: List<Attr>,
    val name: String,
    var num: String,
    val price: String,
    val total_price: String
)
