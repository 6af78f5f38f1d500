/*
 * Callback that reports the selected type string together with the isBank flag.
 */
package com.alvotia.base.utils

interface TypeSelectListener {
    fun onTypeSelected(type: String, isBank: Boolean)
}
