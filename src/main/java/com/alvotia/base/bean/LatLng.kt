/*
 * Immutable pair of Double coordinates; the explicit public modifiers match Kotlin's default
 * visibility.
 */
package com.alvotia.base.bean

public data class LatLng(
    public val latitude: Double,
    public val longitude: Double
)
