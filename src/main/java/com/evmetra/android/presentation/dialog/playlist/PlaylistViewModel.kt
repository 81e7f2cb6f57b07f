/*
 * Merges the radio wrapper's playlist with its playback state so the dialog can mark the entry
 * that is playing, and toggles playback when an entry is tapped. Each update from either source
 * rebuilds the list from copies of the items, with isPlaying true only for the item whose id
 * matches the playback state's item while playback is active.
 */
package com.evmetra.android.presentation.dialog.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.player.radio.RadioPlaybackState
import com.evmetra.android.presentation.base.BaseViewModel
import com.evmetra.android.utils.orFalse

class PlaylistViewModel : BaseViewModel() {

    val playlist = MediatorLiveData<List<PlaylistItem>>().apply {
        // A playlist change reads the latest playback state, so while nothing plays every flag
        // stays false.
        addSource(radioWrapper.playlist) { playlist ->
            value = playlist.map { item ->
                val isPlaying = playbackState.value?.playlistItem?.let { item.id == it.id }
                    .orFalse() && playbackState.value?.isPlaying.orFalse()
                item.copy(isPlaying = isPlaying)
            }
        }
        // Re-maps the last playlist value on each playback change; before any playlist arrives the
        // value becomes null.
        addSource(radioWrapper.playerPlayback) { state ->
            value = radioWrapper.playlist.value?.map { item ->
                val isPlaying = state.playlistItem?.let { item.id == it.id }
                    .orFalse() && state.isPlaying
                item.copy(isPlaying = isPlaying)
            }
        }
    }

    val playbackState: LiveData<RadioPlaybackState> = radioWrapper.playerPlayback

    fun play(item: PlaylistItem) {
        // Tapping the entry that is already playing pauses it; any other entry, or a paused
        // current one, starts the tapped item.
        if (playbackState.value?.isPlaying.orFalse() && playbackState.value?.playlistItem?.let { item.id == it.id }.orFalse()) {
            radioWrapper.pause()
        } else {
            radioWrapper.playPlaylistItem(item)
        }
    }
}
