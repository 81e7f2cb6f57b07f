/*
 * Holds the podcast player's observable state and turns user actions into player commands. Each
 * action first updates the playback or media LiveData, then posts a PodcastPlayerEvent for the
 * player side to act on. setMediaPosition feeds position and duration back in. Every write uses
 * postValue, so reading .value right after a write still shows the previous state. loadEpisodes
 * fills the list and picks a default episode.
 */
package com.evmetra.android.player.podcast

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evmetra.android.domen.model.EpisodeItem
import com.evmetra.android.player.BaseWrapper
import com.evmetra.android.player.MediaState
import com.evmetra.android.presentation.base.SingleLiveEvent
import com.evmetra.android.utils.DateFormats
import com.evmetra.android.utils.getBitmap
import com.evmetra.android.utils.orZero
import com.evmetra.android.utils.toDate

import kotlinx.coroutines.launch

class PodcastWrapperImpl(
    application: Application
) : BaseWrapper(application), PodcastWrapper {

    private val _playerEvent = SingleLiveEvent<PodcastPlayerEvent>()
    override val playerEvent: LiveData<PodcastPlayerEvent> = _playerEvent

    private val _podcastPlayback = MutableLiveData(PodcastPlaybackState())
    override val podcastPlayback: LiveData<PodcastPlaybackState> = _podcastPlayback

    private val _media = MutableLiveData(MediaState())
    override val media: LiveData<MediaState> = _media

    private val _episodes = MutableLiveData<List<EpisodeItem>>(emptyList())
    override val episodes: LiveData<List<EpisodeItem>> = _episodes

    override fun loadEpisodes() {
        launch {
            val resource = mainRepository.getPodcastEpisodes()
            // A null data result posts nothing. An empty list clears the episodes, and the default
            // episode stays unset because firstOrNull gives null.
            resource.data?.let { episodes ->
                _episodes.postValue(episodes)
                // A default is picked only when no episode is chosen, so an existing selection is
                // kept. The check reads the last delivered value, not any post still pending.
                if (_podcastPlayback.value?.episode == null) {
                    _podcastPlayback.postValue(
                        podcastPlayback.value?.copy(
                            episode = episodes.firstOrNull()
                        )
                    )
                }
            }
        }
    }

    override fun startEpisode(episode: EpisodeItem) {
        launch {
            val mainImageUrl = episode.mainImage.diskPath.square.mobile
            val episodeImage = application.getBitmap(mainImageUrl)
            // Episode duration string converted to milliseconds, the unit of the reported position
            val duration = episode.duration.toDate(DateFormats.TIME)?.time
            // Title and artwork are posted before the Start event so observers can show them.
            // Position carries over from the previous media state through copy.
            _media.postValue(
                _media.value?.copy(
                    subtitle = episode.podcast.name,
                    title = episode.name,
                    albumName = "",
                    albumArtUri = mainImageUrl,
                    albumArt = episodeImage,
                    duration = duration
                )
            )
            _podcastPlayback.postValue(
                _podcastPlayback.value?.copy(
                    isPlaying = true,
                    episode = episode
                )
            )
            // The chosen episode's link: the playback post above has not landed yet.
            _playerEvent.postValue(
                PodcastPlayerEvent.Start(
                    url = episode.audioLink
                )
            )
        }
    }

    override fun pause() {
        _podcastPlayback.postValue(
            _podcastPlayback.value?.copy(isPlaying = false)
        )
        _playerEvent.postValue(PodcastPlayerEvent.Pause)
    }

    override fun play() {
        _podcastPlayback.postValue(
            _podcastPlayback.value?.copy(isPlaying = true)
        )
        // Resumes from the delivered state, so the stream URL is that of the episode set by an
        // earlier startEpisode or loadEpisodes.
        _playerEvent.postValue(
            PodcastPlayerEvent.ContinuePlay(
                url = podcastPlayback.value?.streamUrl ?: ""
            )
        )
    }

    override fun fastForward30() {
        // 30 * 1000 is 30,000 ms, so a position of 10,000 becomes 40,000.
        val position = (media.value?.position.orZero() + (30 * 1000))
        _media.postValue(
            media.value?.copy(position = position)
        )
        _playerEvent.postValue(PodcastPlayerEvent.FastForward30)
    }

    override fun fastBack30() {
        // A position of 45,000 becomes 15,000.
        val position = (media.value?.position.orZero() - (30 * 1000))
        _media.postValue(
            media.value?.copy(position = position)
        )
        _playerEvent.postValue(PodcastPlayerEvent.FastBack30)
    }

    override fun fastByPercentage(percent: Double) {
        // percent is used as a fraction of the duration. With a duration of 1,800,000 ms, 0.25
        // gives 450,000.
        val position = (media.value?.duration.orZero() * percent).toLong()
        _media.postValue(
            media.value?.copy(position = position)
        )
        _playerEvent.postValue(PodcastPlayerEvent.FastByPercentage(percent))
    }

    override fun setMediaPosition(position: Long, duration: Long) {
        // Stores the reported values, replacing the duration that startEpisode parsed from the
        // episode's text.
        _media.postValue(
            media.value?.copy(position = position, duration = duration)
        )
    }
}
