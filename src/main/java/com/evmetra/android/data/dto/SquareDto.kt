/*
 * Carries nullable desktop and mobile strings that Gson reads from JSON keys of the same names.
 */
package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

data class SquareDto(
    @SerializedName("desktop")
    val desktop: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
)
