/*
 * Drives the podcast screen by reading shared playback, media and episode LiveData from the
 * application's podcast wrapper and forwarding user actions back to it. Episode loading starts
 * when the view model is constructed. The episode list is combined with the current episode so
 * that the playing item gets flagged.
 */
package com.evmetra.android.presentation.screen.podcast

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.evmetra.android.App
import com.evmetra.android.domen.model.EpisodeItem
import com.evmetra.android.presentation.base.BaseViewModel
import com.evmetra.android.utils.analytics.Analytics
import com.evmetra.android.utils.combineWith
import com.evmetra.android.utils.orFalse

class PodcastViewModel : BaseViewModel() {
    private val podcastWrapper = (application as App).podcastWrapper
    val playbackState = podcastWrapper.podcastPlayback

    val progress = podcastWrapper.media.map {
        // The fraction is scaled to a whole percent, so 0.425 becomes 42 after truncation. The
        // result is null while the duration is unknown or the progress is exactly zero, and
        // distinctUntilChanged drops repeated values.
        if ((it.duration != null) && it.progress != 0.0) (it.progress * 100).toInt()
        else null
    }.distinctUntilChanged()

    val currentEpisode = podcastWrapper.podcastPlayback.map { it.episode }

    // Marks the episode that is currently playing
    val episodes = podcastWrapper.episodes.combineWith(currentEpisode) { items, item ->
        items?.map { episodeItem->
            episodeItem.copy(isSelected = (item != null && episodeItem.id == item.id))
        }
    }

    fun startEpisode(item: EpisodeItem) {
        analytics.action(Analytics.ACTION_PODCAST_START, Analytics.ACTION_PARAM_PODCAST to item.name)
        podcastWrapper.startEpisode(item)
    }

    init {
        podcastWrapper.loadEpisodes()
    }

    fun play() {
        // A null playback state counts as not playing through orFalse, so it leads to play.
        // Analytics are logged only when starting, with an empty name if there is no current
        // episode.
        if (playbackState.value?.isPlaying.orFalse()) {
            podcastWrapper.pause()
        } else {
            podcastWrapper.play()
            analytics.action(Analytics.ACTION_PODCAST_START, Analytics.ACTION_PARAM_PODCAST to (currentEpisode.value?.name ?: ""))
        }
    }

    fun fastForward30() {
        podcastWrapper.fastForward30()
    }

    fun fastBack30() {
        podcastWrapper.fastBack30()
    }

    fun fastByPercentage(percent: Double) {
        podcastWrapper.fastByPercentage(percent)
    }
}
