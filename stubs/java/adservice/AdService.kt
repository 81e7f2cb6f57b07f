// Stand-in for the ad service, which can't be had here: not the real SDK. It plays the ad's media
// in the given PlayerView and reports when the ad is over (ended or failed).
package adservice

import android.content.Context
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class AdService(private val context: Context) {

    fun play(adUrl: String, playerView: PlayerView?, container: ViewGroup?, onFinished: () -> Unit) {
        val player = ExoPlayer.Builder(context).build()
        playerView?.player = player
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) finish()
            }

            override fun onPlayerError(error: PlaybackException) = finish()

            fun finish() {
                playerView?.player = null
                player.release()
                onFinished()
            }
        })
        player.setMediaItem(MediaItem.fromUri(adUrl))
        player.prepare()
        player.play()
    }
}
