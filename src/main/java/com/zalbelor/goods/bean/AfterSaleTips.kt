/*
 * Holds a list of strings alongside a single tip string, both read-only.
 */
package com.zalbelor.goods.bean

data class AfterSaleTips(
    val list: List<String>,
    val tip: String
)
