/*
 * Immutable balance entry with a Float money amount.
 */
package com.zalbelor.user.bean

data class BalanceBean(
    val created_at: String, val id: Int, val memo: String,
    val money: Float,
) {
    /**
     * Replaces the generated toString, labelling created_at as createtime and money as score.
     */
    override fun toString(): String {
        return "BalanceBean(createtime='$created_at', id=$id, memo='$memo', score=$money)"
    }
}
