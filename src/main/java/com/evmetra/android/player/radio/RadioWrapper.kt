/*
 * State lives in LiveData set on the main thread: playback (station, playing flag, playlist item),
 * now-playing media, the playlist and whether the ad UI shows. Until a station is set,
 * playRegionStation does nothing. Choosing a station stops the player and restarts playlist
 * polling; playing goes through playRegionStation, which may run an ad before the stream, or
 * through playPlaylistItem for a single track.
 */
package com.evmetra.android.player.radio

import adservice.AdService
import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.evmetra.android.domen.model.AdsFrequency
import com.evmetra.android.domen.model.AdsFrequencyUnit
import com.evmetra.android.domen.model.PlayerConfig
import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.domen.model.Station
import com.evmetra.android.domen.model.getCurrent
import com.evmetra.android.domen.model.getUpdateDelay
import com.evmetra.android.player.BaseWrapper
import com.evmetra.android.player.MediaState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The radio: stations from the config, their streams through ExoPlayer, ads before the stream and
 * the current station's playlist.
 */
class RadioWrapper(application: Application) : BaseWrapper(application) {

    private val player = ExoPlayer.Builder(application).build().apply {
        addListener(object : Player.Listener {
            // A stream error only clears the playing flag; the station stays selected.
            override fun onPlayerError(error: PlaybackException) = setPlaying(false)
        })
    }
    private val adService = AdService(application)

    private val _playerPlayback = MutableLiveData(RadioPlaybackState())
    val playerPlayback: LiveData<RadioPlaybackState> = _playerPlayback

    private val _media = MutableLiveData(MediaState())
    val media: LiveData<MediaState> = _media

    private val _playlist = MutableLiveData<List<PlaylistItem>>(emptyList())
    val playlist: LiveData<List<PlaylistItem>> = _playlist

    private val _showAdUi = MutableLiveData(false)
    val showAdUi: LiveData<Boolean> = _showAdUi

    private var stations: List<Station> = emptyList()
    private var regionStation: Station? = null
    private var adsFrequency: AdsFrequency? = null
    /**
     * Start times in epoch ms of the ads begun in this process, counted by isAdDue.
     */
    private val adTimes = mutableListOf<Long>()
    private var adPlayerView: PlayerView? = null
    private var adViewGroup: ViewGroup? = null
    /**
     * The one polling loop for the current station's playlist; replaced on each station change.
     */
    private var playlistJob: Job? = null

    /**
     * Keeps the stations and makes the default one current without playing it.
     */
    fun setConfig(config: PlayerConfig) {
        stations = config.regionStations
        adsFrequency = config.adsFrequency
        // Used by playRegionStation when the current station is a non-region default.
        regionStation = getRegionStations().firstOrNull { it.default }
        stations.firstOrNull { it.default }?.let { setStationWithoutPlay(it) }
    }

    fun getRegionStations() = stations.filter { it.isRegion }

    fun setStation(station: Station) {
        setStationWithoutPlay(station)
        playRegionStation()
    }

    fun setStationWithoutPlay(station: Station) {
        // Stopping first keeps the old stream from playing under the new state, which starts with
        // isPlaying false.
        player.stop()
        if (station.isRegion) regionStation = station
        _playerPlayback.value = RadioPlaybackState(station = station)
        loadPlaylist(station)
    }

    /**
     * Plays the current station, after an ad when one is due. A non-region default station stands
     * for the selected region station.
     */
    fun playRegionStation() {
        val current = _playerPlayback.value?.station ?: return
        // Example: the current station is a non-region default and a region station was picked
        // earlier, so that region station is played and becomes current.
        val station = if (!current.isRegion && current.default) regionStation ?: current else current
        if (station != current) setStationWithoutPlay(station)
        val streamUrl = station.getStreamUrl(true)
        if (station.getAdUrl().isNotEmpty() && isAdDue()) {
            // Recorded as the ad starts, so a second play within the period already counts it.
            adTimes.add(System.currentTimeMillis())
            _showAdUi.value = true
            setPlaying(true)
            // When the ad finishes, the callback hides the ad UI and starts the stream url taken
            // above.
            adService.play(station.getAdUrl(), adPlayerView, adViewGroup) {
                _showAdUi.value = false
                play(streamUrl, null)
            }
        } else {
            play(streamUrl, null)
        }
    }

    fun playPlaylistItem(item: PlaylistItem) = play(item.file, item)

    fun pause() {
        player.pause()
        setPlaying(false)
    }

    fun setAdUiData(playerView: PlayerView, adViewGroup: ViewGroup) {
        adPlayerView = playerView
        this.adViewGroup = adViewGroup
    }

    private fun play(url: String, item: PlaylistItem?) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
        // copy keeps the station; a null playlistItem marks the station's own stream.
        _playerPlayback.value = _playerPlayback.value?.copy(isPlaying = true, playlistItem = item)
    }

    private fun setPlaying(isPlaying: Boolean) {
        _playerPlayback.value = _playerPlayback.value?.copy(isPlaying = isPlaying)
    }

    /**
     * An ad is due while fewer than times ads started within the last period × unit.
     */
    private fun isAdDue(): Boolean {
        // With no frequency or no unit, no ad is ever due.
        val frequency = adsFrequency ?: return false
        val unitMillis = when (frequency.unit) {
            AdsFrequencyUnit.DAY -> DAY_MILLIS
            AdsFrequencyUnit.HOUR -> HOUR_MILLIS
            null -> return false
        }
        // Example: 2 times per 1 HOUR puts since one hour back; with two ads started in that hour,
        // a count of 2 is not below 2, so no ad.
        val since = System.currentTimeMillis() - frequency.period * unitMillis
        return adTimes.count { it > since } < frequency.times
    }

    /**
     * Loads the station's playlist, and again when its next item starts; an empty list leaves the
     * now-playing media as it was.
     */
    private fun loadPlaylist(station: Station) {
        // Cancelling first leaves a single loop, so an old station's playlist cannot overwrite the
        // new one.
        playlistJob?.cancel()
        playlistJob = launch {
            while (true) {
                // A failed request gives null data, read here as an empty list.
                val items = mainRepository.getPlaylist(station.playlistUrl).data.orEmpty()
                _playlist.value = items
                if (items.isNotEmpty()) {
                    val current = items.getCurrent()
                    _media.value = MediaState(imageUrl = current.image, artist = current.artist, song = current.song)
                }
                // The delay is read as seconds; a null delay ends the loop and leaves the last
                // list shown.
                delay((items.getUpdateDelay() ?: return@launch) * 1000)
            }
        }
    }

    private companion object {
        const val HOUR_MILLIS = 60 * 60 * 1000L
        const val DAY_MILLIS = 24 * HOUR_MILLIS
    }
}
