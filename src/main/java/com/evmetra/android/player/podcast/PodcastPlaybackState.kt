/*
 * Whether playback is running and which episode is chosen, with that episode's audio link.
 */
package com.evmetra.android.player.podcast

import com.evmetra.android.domen.model.EpisodeItem

data class PodcastPlaybackState(
    val isPlaying: Boolean = false,
    val episode: EpisodeItem? = null
) {
    val streamUrl get() = episode?.audioLink
}
