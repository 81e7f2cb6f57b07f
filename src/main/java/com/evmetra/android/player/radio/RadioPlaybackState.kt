package com.evmetra.android.player.radio

import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.domen.model.Station

/**
 * playlistItem is set while a single playlist item plays instead of the station's stream.
 */
data class RadioPlaybackState(
    val station: Station? = null,
    val isPlaying: Boolean = false,
    val playlistItem: PlaylistItem? = null
)
