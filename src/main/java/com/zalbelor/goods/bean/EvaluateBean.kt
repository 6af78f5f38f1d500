/*
 * Pairs a count num with a list of CommentBean entries; nothing ties num to the list size.
 */
package com.zalbelor.goods.bean

data class EvaluateBean(
    val num: Int,
    val list: List<CommentBean>
)
