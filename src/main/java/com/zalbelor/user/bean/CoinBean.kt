/*
 * Holds one score record: its creation time, id, memo text and a float score.
 */
package com.zalbelor.user.bean

data class CoinBean(
    val createtime: String,
    val id: Int,
    val memo: String,
    val score: Float
) {
    override fun toString(): String {
        return "CoinBean(createtime='$createtime', id=$id, memo='$memo', score=$score)"
    }
}
