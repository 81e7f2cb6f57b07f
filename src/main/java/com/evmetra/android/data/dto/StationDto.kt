/*
 * Describes one station as Gson reads it; name is a var because StationsDeserializer overwrites it
 * with the entry key after parsing the body.
 */
package com.evmetra.android.data.dto

import java.util.HashMap

data class StationDto(
    val default: Boolean = false,
    val type: String? = null,
    val frequency: String? = null,
    var name: String? = null,
    val title: String? = null,
    val playlistUrl: String? = null,
    val shortPlaylistUrl: String? = null,
    val logos: HashMap<String, String>? = null,
    val streams: List<StreamDto>? = null,
    val sort: Long = 0L,
    val isRegion: Boolean = false,
    val location: LocationDto? = null,
)
