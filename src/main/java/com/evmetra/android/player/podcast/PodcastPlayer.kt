/*
 * Drives one ExoPlayer from the podcast wrapper's event stream and feeds the playing position back
 * into the wrapper. Play/pause changes and seeks restart a position loop that repeats every half
 * second while the player is playing and stops by itself otherwise.
 */
package com.evmetra.android.player.podcast

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Plays what the podcast wrapper's events ask for through ExoPlayer and reports the position and
 * duration (ms) back while playing and after each seek.
 */
class PodcastPlayer(context: Context, private val wrapper: PodcastWrapper) {

    private val player = ExoPlayer.Builder(context).build()
    private val handler = Handler(Looper.getMainLooper())

    private val reportPosition = object : Runnable {
        override fun run() {
            // Skipped while the duration is unknown, since ExoPlayer reports it as a negative
            // value then.
            if (player.duration > 0) wrapper.setMediaPosition(player.currentPosition, player.duration)
            if (player.isPlaying) handler.postDelayed(this, REPORT_INTERVAL_MS)
        }
    }

    init {
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) = report()

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) = report()
        })
        // Seek events take their target from the position already stored in the wrapper's media,
        // not from the event; ContinuePlay loads the url again when nothing is loaded.
        wrapper.playerEvent.observeForever { event ->
            when (event) {
                is PodcastPlayerEvent.Start -> start(event.url)
                is PodcastPlayerEvent.Pause -> player.pause()
                is PodcastPlayerEvent.ContinuePlay ->
                    if (player.currentMediaItem == null) start(event.url) else player.play()
                is PodcastPlayerEvent.FastForward30, is PodcastPlayerEvent.FastBack30,
                is PodcastPlayerEvent.FastByPercentage -> player.seekTo(wrapper.media.value?.position ?: 0)
                null -> Unit
            }
        }
    }

    private fun report() {
        // Removing the pending run first keeps a single loop; without it each event would start
        // another one.
        handler.removeCallbacks(reportPosition)
        reportPosition.run()
    }

    private fun start(url: String) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }

    private companion object {
        const val REPORT_INTERVAL_MS = 500L
    }
}
