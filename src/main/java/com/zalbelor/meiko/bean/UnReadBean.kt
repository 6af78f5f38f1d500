package com.zalbelor.meiko.bean

/**
 * The number of unread messages.
 */
data class UnReadBean(
    val count: Int
)
