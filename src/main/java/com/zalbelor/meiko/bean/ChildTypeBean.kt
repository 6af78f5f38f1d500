/*
 * One child category entry from the list that getChildClasses returns.
 */
package com.zalbelor.meiko.bean

data class ChildTypeBean(
    val id: Int,
    val is_recommend: Int,
    val is_sort: Int,
    val name: String,
    val pid: Int,
    val thumb: String
)
