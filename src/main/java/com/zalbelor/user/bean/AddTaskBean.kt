/*
 * Holds an AdvData payload together with a msg text string.
 */
package com.zalbelor.user.bean

data class AddTaskBean(
    val data: AdvData, val msg: String
)
