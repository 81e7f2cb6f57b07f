/*
 * Exposes the radio player's media, playback and ad-display streams to the player screen and turns
 * user actions into calls on radioWrapper. On creation it looks in DataStore for a saved city and
 * selects the matching region station. If no city is saved, it asks the repository for the user's
 * location and posts that city for a dialog. selectedRegionStation follows playback, so it keeps
 * the region station that the screen shows. Choosing a station through setDefaultStation saves its
 * title and a stored flag, so the next creation restores the same station.
 */
package com.evmetra.android.presentation.screen.player

import android.view.ViewGroup

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.ui.PlayerView

import com.evmetra.android.data.base.Resource
import com.evmetra.android.data.local.DataStore
import com.evmetra.android.domen.model.Station
import com.evmetra.android.domen.repository.MainRepository
import com.evmetra.android.player.MediaState
import com.evmetra.android.player.radio.RadioPlaybackState
import com.evmetra.android.presentation.base.BaseViewModel
import com.evmetra.android.utils.analytics.Analytics
import com.evmetra.android.utils.orFalse

class PlayerViewModel(
    private val dataStore: DataStore,
    private val mainRepository: MainRepository
) : BaseViewModel() {

    val mediaState: LiveData<MediaState> = radioWrapper.media
    val playbackState: LiveData<RadioPlaybackState> = radioWrapper.playerPlayback

    private val _showGeoDialog = MutableLiveData<String>()
    val showGeoDialog: LiveData<String> get() = _showGeoDialog

    val defaultRegionStation = radioWrapper.getRegionStations().firstOrNull { it.default }

    /**
     * Starts at defaultRegionStation, which is null if no region station is marked default. A null
     * station, or a non-region station that is not default, leaves the value unchanged.
     */
    val selectedRegionStation = MediatorLiveData(defaultRegionStation).apply {
        addSource(playbackState) { state ->
            if (state.station?.isRegion == true) {
                value = state.station
            } else if (state.station?.isRegion == false && state.station?.default == true) {
                value = defaultRegionStation
            }
        }
    }

    val regionStations: List<Station> = radioWrapper.getRegionStations()


    val showAdUi: LiveData<Boolean> = radioWrapper.showAdUi

    init {
        // Restore the stored city, or ask the backend for the user's location
        launch {
            if (
                dataStore.getResult(booleanPreferencesKey("DATA_IS_GEO_STORED")) == true
            ) {
                // If the saved title matches no region station, nothing is selected and no dialog
                // is shown.
                selectStationByCityName(
                    dataStore.getResult(stringPreferencesKey("DATA_STORED_GEO")) ?: ""
                )
            } else {
                val result = mainRepository.getGeo()
                // The dialog is posted only for a successful result that has data. On failure the
                // stored flag stays unset, so the lookup runs again on the next creation.
                if (result is Resource.Success && result.data != null) {
                    _showGeoDialog.postValue(result.data?.data?.cityRu)
                }
            }
        }
    }

    fun selectStationByCityName(city: String) {
        regionStations.firstOrNull { it.title == city }?.let {
            setDefaultStation(it)
        }
    }

    fun play() {
        // Works as a toggle. A null playback state counts as not playing, so the region stream
        // starts.
        if (playbackState.value?.isPlaying.orFalse()) {
            radioWrapper.pause()
        } else {
            analytics.action(Analytics.ACTION_START_STREAMING)
            radioWrapper.playRegionStation()
        }
    }

    fun setStation(station: Station, isPlay: Boolean = false) {
        // Choosing the station that is already current does nothing, so playback is not restarted.
        if (playbackState.value?.station == station) return

        // A default non-region station is replaced by the selected region station. If that is
        // null, nothing is set.
        with(if (!station.isRegion && station.default) selectedRegionStation.value else station) {
            if (this == null) return@with
            if (isPlay) {
                radioWrapper.setStation(this)
            } else {
                radioWrapper.setStationWithoutPlay(this)
            }

        }
    }

    fun setAdUiData(playerView: PlayerView, adViewGroup: ViewGroup) {
        radioWrapper.setAdUiData(playerView, adViewGroup)
    }

    fun isCityInList(city: String): Boolean {
        // Reads radioWrapper's current list each time rather than the regionStations snapshot.
        return radioWrapper.getRegionStations().any { it.title == city }
    }

    fun setDefaultStation(station: Station, isPlay: Boolean = false) {
        setStation(station, isPlay)
        // The station is applied at once, while the save runs later in a coroutine.
        launch {
            dataStore.saveResult(booleanPreferencesKey("DATA_IS_GEO_STORED"), true)

            dataStore.saveResult(stringPreferencesKey("DATA_STORED_GEO"), station.title)
        }

    }
}
