/*
 * Sums and products turn each value into its decimal text, work in BigDecimal and convert back.
 * For example, mul(1.1, 3.0) computes "1.1" × "3.0" = 3.30 and returns 3.3, where plain double
 * gives 3.3000000000000003.
 */
package com.alvotia.base.utils

import java.math.BigDecimal

/**
 * Money arithmetic through BigDecimal, so 0.1 + 0.2 gives 0.3 and not 0.30000000000000004.
 */
object DoubleUtil {
    @JvmStatic
    fun add(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()

    @JvmStatic
    fun mul(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()

    /**
     * The strings go straight to BigDecimal, so text that is not a number makes the constructor
     * throw NumberFormatException.
     */
    @JvmStatic
    fun mul(v1: String, v2: String): Double =
        BigDecimal(v1).multiply(BigDecimal(v2)).toDouble()
}
