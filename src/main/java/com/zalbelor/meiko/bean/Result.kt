package com.zalbelor.meiko.bean

/**
 * The daily task list with the three notes shown above it.
 */
data class Result(
    val list: List<DayBean>,
    val text_one: String,
    val text_two: String,
    val text_three: String
)
