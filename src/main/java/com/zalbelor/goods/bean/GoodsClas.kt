package com.zalbelor.goods.bean

/**
 * A category refers to its parent through pid, forming a tree.
 */
data class GoodsClas(
    val id: Int,//类型id
    val name: String,//类型名称
    val pid: Int//父级id
)
