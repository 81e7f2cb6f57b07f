/*
 * Holds one playlist entry as parsed from the server, with every field nullable, and converts it
 * into the domain PlaylistItem with non-null defaults.
 */
package com.evmetra.android.data.dto

import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.utils.orFalse
import com.evmetra.android.utils.orZero

/**
 * With no SerializedName here, Gson matches JSON keys to these property names through its field
 * naming policy.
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

/**
 * Missing fields become zero, empty or false; isPlaying always starts false whatever the server
 * sends.
 */
fun PlaylistItemDto.toPlaylistItem(): PlaylistItem {
	return PlaylistItem(
		id = id.orZero(),
		artist = artist.orEmpty(),
		song = song.orEmpty(),
		start = start.orZero(),
		duration = duration.orZero(),
		image = image.orEmpty(),
		file = file.orEmpty(),
		next = next.orFalse(),
		isPlaying = false
	)
}
