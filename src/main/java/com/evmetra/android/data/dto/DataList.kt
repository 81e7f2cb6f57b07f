/*
 * Generic Gson wrapper that unpacks a list stored under the data key.
 */
package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

data class DataList<T>(
    @SerializedName("data") val data: List<T>
)
