package com.evmetra.android.data.dto

import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.utils.orFalse
import com.evmetra.android.utils.orZero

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
