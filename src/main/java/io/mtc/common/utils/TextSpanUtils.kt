/*
 * Each function copies the text into a new SpannableString and sets one span over [start, end),
 * leaving the input unchanged. The spans are exclusive at both ends, so text inserted later at
 * either boundary is not styled.
 */
package io.mtc.common.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

/**
 * Styles a part [start, end) of a text: colour, size, or a click target.
 */
object TextSpanUtils {
    @JvmStatic
    fun colorSpan(text: CharSequence, color: Int, start: Int, end: Int): SpannableString =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    @JvmStatic
    fun colorSpanToEnd(text: CharSequence, color: Int, start: Int): SpannableString =
        colorSpan(text, color, start, text.length)

    /**
     * size is in dip when dip is true, else in pixels. colorSpanToEnd passes text.length as the
     * end, so start 3 on a 10-character text styles indices 3 to 9.
     */
    @JvmStatic
    fun sizeSpan(text: CharSequence, start: Int, end: Int, size: Int, dip: Boolean): SpannableString =
        SpannableString(text).apply { setSpan(AbsoluteSizeSpan(size, dip), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    @JvmStatic
    fun clickSpan(text: CharSequence, start: Int, end: Int, clickableSpan: ClickableSpan): SpannableString =
        SpannableString(text).apply { setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
