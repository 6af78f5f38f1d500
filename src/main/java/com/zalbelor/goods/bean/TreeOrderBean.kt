/*
 * Wraps a single Int icon; data-class equality and copy use only that field.
 */
package com.zalbelor.goods.bean

data class TreeOrderBean(
    val icon: Int
)
