/*
 * Holds a single read-only url string, with data-class equality and copy.
 */
package com.alvotia.base.bean

data class UpLoadBean(
    val url: String
)
