/*
 * Coordinates as the server sends them; either may be missing.
 */
package com.evmetra.android.data.dto

data class LocationDto(
    val lat: Double? = null,
    val lon: Double? = null,
)
