/*
 * Serializable pairing of a look type with its integer selection weight.
 */
package com.lanvinix.adlone

import java.io.Serializable

data class RandomB(
    val lookType: String,
    val rate: Int
) : Serializable
