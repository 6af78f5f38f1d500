package com.alvotia.base.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only a number through: digits, and with decimalDigits > 0 one point followed by at most
 * that many digits (0 allows whole numbers only).
 */
class NumberInputFilter(private val decimalDigits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The whole text after the edit is checked, not only the typed characters.
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        // With decimalDigits 2, "3.14" passes and "3.141" is dropped. With 0, any point is
        // dropped.
        val pattern = if (decimalDigits > 0) Regex("\\d*(\\.\\d{0,$decimalDigits})?") else Regex("\\d*")
        return if (result.matches(pattern)) null else ""
    }
}
