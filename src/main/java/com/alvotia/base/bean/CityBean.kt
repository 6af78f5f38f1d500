/*
 * Region tree node whose mutable children list holds nested regions.
 */
package com.alvotia.base.bean

data class CityBean(
    val id: String,
    val pid: String,
    val name: String,
    val code: String,
    val deep: String,
    val lev: String,
    var children: List<CityBean>
)
