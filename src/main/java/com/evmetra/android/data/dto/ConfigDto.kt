package com.evmetra.android.data.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * regionStations is parsed by StationsDeserializer; location has no default, yet toLocation still
 * tolerates null.
 */
data class ConfigDto(
    val version: String? = null,
    @SerializedName("ads_frequency") val adsFrequency: AdsFrequencyDto? = null,
    @SerializedName("region_stations")
    @JsonAdapter(StationsDeserializer::class)
    val regionStations: List<StationDto>? = null,
    val location: LocationDto
)
