package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable; the mapper below replaces nulls with defaults.
 */
data class ScreenDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("url")
    val url: String? = null,
)
