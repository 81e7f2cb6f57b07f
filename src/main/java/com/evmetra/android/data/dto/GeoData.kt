package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The geo server's answer: the detected city under the JSON key data.
 */
data class GeoData(
    @SerializedName("data") val data: CityInfo? = null
)
