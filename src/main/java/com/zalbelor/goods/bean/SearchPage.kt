/*
 * One page of GoodSearchBean results with a total, a page size and the current page number.
 */
package com.zalbelor.goods.bean

data class SearchPage(
    val total:Int,
    val per_page:Int,
    val current_page:Int,
    val data: List<GoodSearchBean>,
)
