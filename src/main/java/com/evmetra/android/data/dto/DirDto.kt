/*
 * Gson model with one optional square object, which stays null when absent.
 */
package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

data class DirDto(
    @SerializedName("square") val square: SquareDto? = null
)
