/*
 * Pairs an address id with a list of CarCommitBean entries.
 */
package com.zalbelor.goods.bean

data class PostCommitCarBean(
    val address_id: Int,
    val cart: List<CarCommitBean>
)
