/*
 * Commands for the podcast player: start or resume at a URL, pause, skip 30 seconds either way, or
 * jump to a fraction of the duration.
 */
package com.evmetra.android.player.podcast

sealed class PodcastPlayerEvent {
    class Start(val url: String) : PodcastPlayerEvent()
    object Pause : PodcastPlayerEvent()
    class ContinuePlay(val url: String) : PodcastPlayerEvent()
    object FastForward30 : PodcastPlayerEvent()
    object FastBack30 : PodcastPlayerEvent()
    class FastByPercentage(val percent: Double) : PodcastPlayerEvent()
}
