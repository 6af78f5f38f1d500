/*
 * Converts an Int id to its decimal text for joinToString.
 */
package com.zalbelor.user.address.view

internal object IdToStringMapper: (Int) -> CharSequence {
    override fun invoke(id: Int): CharSequence {
        return id.toString()
    }
}
