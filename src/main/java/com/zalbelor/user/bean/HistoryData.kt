package com.zalbelor.user.bean

/**
 * 日期与数据关联bean
 */
data class HistoryData(
    val list: List<HistoryBean>,
    val name: String
)
