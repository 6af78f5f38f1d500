/*
 * Holds four integer totals: agreeAll, scoreAll, serviceAll and speedAll.
 */
package com.zalbelor.goods.bean

data class Rate(
    val agreeAll: Int,
    val scoreAll: Int,
    val serviceAll: Int,
    val speedAll: Int
)
