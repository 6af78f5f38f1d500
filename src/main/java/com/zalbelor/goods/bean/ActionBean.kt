/*
 * Immutable data holder carrying one boolean, is_true, with generated equality and copy.
 */
package com.zalbelor.goods.bean

data class ActionBean(
    val is_true: Boolean
)
