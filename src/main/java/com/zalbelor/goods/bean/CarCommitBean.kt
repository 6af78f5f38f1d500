/*
 * Holds integer id and num fixed at construction, while remark alone may be reassigned.
 */
package com.zalbelor.goods.bean

data class CarCommitBean(
    val id: Int,
    val num: Int,
    var remark: String
)
