package com.zalbelor.user.bean

/**
 * 浏览记录分页数据bean
 */
class HistoryPageData(
    val total: Int,

    val per_page: Int,

    val current_page: Int,

    val data:MutableList<HistoryBean>
)
