/*
 * Bundles four Int counts; being a data class, it compares by value.
 */
package com.zalbelor.meiko.bean

data class OrderNumberBean(
    val daifahuo : Int,
    val daifukuan :Int,
    val daishouhuo :Int,
    val shouhou :Int
)
