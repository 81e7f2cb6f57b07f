/*
 * Holds one screen record that Gson parses from the id, name, position and url JSON keys, and maps
 * it to the domain Screen.
 */
package com.evmetra.android.data.dto

import com.evmetra.android.domen.model.Screen
import com.evmetra.android.domen.model.ScreenName
import com.evmetra.android.utils.orZero
import com.google.gson.annotations.SerializedName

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

/**
 * A missing url becomes an empty string, and name is passed as is, possibly null, to
 * ScreenName.getByValue.
 */
fun ScreenDto.toScreen(): Screen = Screen(
    id = id.orZero(),
    name = ScreenName.getByValue(name),
    position = position.orZero(),
    url = url.orEmpty()
)
