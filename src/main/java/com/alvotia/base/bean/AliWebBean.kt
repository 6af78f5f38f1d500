/*
 * Wraps a single HTML string as its only field.
 */
package com.alvotia.base.bean

data class AliWebBean(
    val html: String
) {
}
