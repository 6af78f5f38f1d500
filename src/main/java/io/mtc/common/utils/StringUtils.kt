package io.mtc.common.utils

/**
 * Null-safe text helpers.
 */
object StringUtils {
    /**
     * True only for a non-null text of at least one character. Whitespace counts as text.
     */
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * The text to show for a possibly missing value: "" for null.
     */
    @JvmStatic
    fun normalize(text: String?): String = text ?: ""
}
