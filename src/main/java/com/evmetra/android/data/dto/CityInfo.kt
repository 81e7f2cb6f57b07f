/*
 * Gson model that pairs a city name with its city_ru counterpart.
 */
package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

data class CityInfo(
    val city: String,
    @SerializedName("city_ru") val cityRu: String
)
