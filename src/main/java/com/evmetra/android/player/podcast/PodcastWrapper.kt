/*
 * Contract between the screens and the podcast player. It offers observable streams for events,
 * playback state, media metadata and episodes, actions that change that state and emit events, and
 * setMediaPosition to record progress.
 */
package com.evmetra.android.player.podcast

import androidx.lifecycle.LiveData

import com.evmetra.android.domen.model.EpisodeItem
import com.evmetra.android.player.MediaState

interface PodcastWrapper {
    val playerEvent: LiveData<PodcastPlayerEvent>
    val podcastPlayback: LiveData<PodcastPlaybackState>
    val media: LiveData<MediaState>
    val episodes: LiveData<List<EpisodeItem>>
    fun loadEpisodes()
    fun startEpisode(episode: EpisodeItem)
    fun pause()
    fun play()
    fun fastForward30()
    fun fastBack30()
    fun fastByPercentage(percent: Double)
    fun setMediaPosition(position: Long, duration: Long)
}
