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
 * to the wrapper: it reports when it starts or stops playing, after a seek and every 500 ms while
 * playing.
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
        viewModel.play()
        assertTrue(TestBackend.idleUntil { !viewModel.playbackState.value!!.isPlaying })

        // The wrapper posts the position it computed, then the player reports where it went.
        assertEquals(listOf<Long?>(4000, 4000), seek { viewModel.fastByPercentage(0.5) })
        assertEquals(listOf<Long?>(-26000, 0), seek { viewModel.fastBack30() })
        assertEquals(2, seek { viewModel.fastForward30() }.size)
    }

    private fun seek(action: () -> Unit): List<Long?> {
        TestBackend.idleUntil(200) { false }
        media.clear()
        action()
        TestBackend.idleUntil(1000) { media.size == 2 }
        return media.map { it.position }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}
