/*
 * Holds a point as two Double values, lat and lon, compared by value.
 */
package com.evmetra.android.domen.model

data class Location(val lat: Double, val lon: Double)
