package com.evmetra.android.data.dto

/**
 * No SerializedName annotations, so property names must match the JSON keys exactly.
 */
data class PlaylistItemDto(
	val id: Long? = null,
	val artist: String? = null,
	val song: String? = null,
	val start: Long? = null,
	val duration: Long? = null,
	val image: String? = null,
	val file: String? = null,
	val next: Boolean? = null
)
