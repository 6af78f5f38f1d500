/*
 * Pairs a mutable HomeGoodBean list, which callers can extend in place, with three Int counters.
 */
package com.zalbelor.meiko.bean

data class HomePage(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val data: MutableList<HomeGoodBean>
)
