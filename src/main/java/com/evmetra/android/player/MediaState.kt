package com.evmetra.android.player

import android.graphics.Bitmap

/**
 * What is playing: the radio's current item (imageUrl, artist, song) or a podcast episode with its
 * position and duration.
 */
data class MediaState(
    val title: String = "",
    val subtitle: String = "",
    val albumName: String = "",
    val albumArtUri: String = "",
    val albumArt: Bitmap? = null,
    val duration: Long? = null,
    val position: Long? = null,
    val imageUrl: String = "",
    val artist: String = "",
    val song: String = "",
) {
    /**
     * Position as a fraction of duration; zero while the duration is unknown.
     */
    val progress: Double
        get() = if ((duration ?: 0) > 0) (position ?: 0).toDouble() / duration!! else 0.0
}
