/*
 * Holds one deduction record: its creation time, id, memo text and a float deduction amount.
 */
package com.zalbelor.user.bean

// 抵扣
data class DkBean(
    val createtime: String,
    val id: Int,
    val memo: String,
    val deduction: Float
) {
    override fun toString(): String {
        return "CoinBean(createtime='$createtime', id=$id, memo='$memo', score=$deduction)"
    }
}
