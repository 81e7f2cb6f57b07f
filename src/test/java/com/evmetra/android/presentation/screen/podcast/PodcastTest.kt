package com.evmetra.android.presentation.screen.podcast

import com.evmetra.android.App
import com.evmetra.android.TestBackend
import com.evmetra.android.player.MediaState
import com.evmetra.android.utils.DateFormats
import com.evmetra.android.utils.toText
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The podcast screen's model with App's own wrapper and ExoPlayer-backed PodcastPlayer against the
 * stand-in episodes (8 s, 9 s and 10 s WAVs). The player is seen through the positions it reports
 * to the wrapper: it reports when it starts or stops playing and every 500 ms while playing.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastTest {

    private val wrapper get() = (RuntimeEnvironment.getApplication() as App).podcastWrapper
    private lateinit var viewModel: PodcastViewModel
    private val media = mutableListOf<MediaState>()

    @Before
    fun setUp() {
        viewModel = getKoin().get()
        viewModel.episodes.observeForever {}
        viewModel.progress.observeForever {}
        wrapper.media.observeForever { media.add(it) }
        assertTrue(TestBackend.idleUntil { viewModel.episodes.value.orEmpty().isNotEmpty() })
    }

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun episodesLoadAndTheChosenOnePlaysThroughThePlayer() {
        val episodes = viewModel.episodes.value!!
        assertEquals(listOf("20.11.2026", "13.11.2026", "06.11.2026"), episodes.map { it.publishDate.toText(DateFormats.SIMPLE) })
        assertEquals("20/11/2026", viewModel.currentEpisode.value?.publishDate.toText(DateFormats.SLASHED))
        assertEquals(listOf(true, false, false), episodes.map { it.isSelected })

        viewModel.startEpisode(episodes[1])
        assertTrue(TestBackend.idleUntil { (viewModel.progress.value ?: 0) > 0 })
        // The player plays the chosen 9 s episode, not the first one that was current before.
        assertEquals(9000L, wrapper.media.value?.duration)
        assertEquals(listOf(false, true, false), viewModel.episodes.value!!.map { it.isSelected })
        assertTrue(viewModel.playbackState.value!!.isPlaying)

        viewModel.play()
        assertTrue(TestBackend.idleUntil { !viewModel.playbackState.value!!.isPlaying })
    }

    @Test
    fun seeksReachThePlayerInMilliseconds() {
        val episode = viewModel.episodes.value!![0]
        viewModel.startEpisode(episode)
        // The listed "00:00:08" is 8000 ms before the player reports, so a fraction seeks right.
        assertTrue(TestBackend.idleUntil { wrapper.media.value?.position != null })
        assertEquals(8000L, media.first { it.title == episode.name }.duration)

        pause()
        viewModel.fastByPercentage(0.5)
        // Paused, the player stays silent after the seek: only the wrapper's own 4000 ms shows.
        TestBackend.idleUntil(1000) { false }
        assertEquals(listOf<Long?>(4000), media.map { it.position })
        assertNear(4000, resumedAt())

        pause()
        viewModel.fastBack30()
        assertNear(0, resumedAt())

        pause()
        viewModel.fastByPercentage(0.25)
        idle()
        viewModel.fastForward30()
        // 2 s + 30 s is past the 8 s end, where the player stops.
        assertNear(8000, resumedAt())
    }

    private fun idle() = TestBackend.idleUntil(200) { false }

    private fun pause() {
        viewModel.play()
        idle()
        media.clear()
    }

    /** The position the player reports on resuming, or null when it reports nothing within 1.5 s. */
    private fun resumedAt(): Long? {
        idle()
        media.clear()
        viewModel.play()
        TestBackend.idleUntil(1500) { media.isNotEmpty() }
        return media.firstOrNull()?.position
    }

    private fun assertNear(expected: Long, actual: Long?) =
        assertTrue("$actual not near $expected", actual != null && Math.abs(actual - expected) < 300)

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}
