/*
 * Robolectric tests of the radio player page and App's radio wrapper against the test backend.
 * They cover play with a preceding ad, the now-playing text, the region and playlist dialogs, the
 * favourite heart, ad counting, default-station handling and playlist refresh. Each test launches
 * RootActivity in @Before and takes the player page's view by asking the PagerAdapter for position
 * 1. Assertions read the wrapper's playerPlayback LiveData and compare drawable resource ids
 * through Robolectric shadows, and dialog views are looked up in the activity's fragment manager
 * once they are attached.
 */
package com.evmetra.android.player.radio

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evmetra.android.App
import com.evmetra.android.R
import com.evmetra.android.TestBackend
import com.evmetra.android.data.local.DataStore
import com.evmetra.android.domen.model.AdsFrequency
import com.evmetra.android.domen.model.AdsFrequencyUnit
import com.evmetra.android.domen.model.PlayerConfig
import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.domen.model.getCurrent
import com.evmetra.android.domen.model.getUpdateDelay
import com.evmetra.android.domen.repository.MainRepository
import com.evmetra.android.presentation.dialog.playlist.PlaylistDialog
import com.evmetra.android.presentation.dialog.select_region.SelectRegionStationDialog
import com.evmetra.android.presentation.root.RootActivity
import com.evmetra.android.presentation.screen.pager.PagerAdapter
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadioTest {

    private lateinit var activity: RootActivity
    private lateinit var view: View
    private val wrapper get() = (RuntimeEnvironment.getApplication() as App).radioWrapper
    /**
     * The !! throws while playerPlayback holds null, so tests read it only after launch.
     */
    private val state get() = wrapper.playerPlayback.value!!

    @Before
    fun launch() {
        activity = TestBackend.launch()
        val adapter = activity.findViewById<ViewPager2>(R.id.mainPager).adapter as PagerAdapter
        // The test relies on createFragment(1) returning a fragment whose view already exists,
        // because requireView throws otherwise.
        view = adapter.createFragment(1).requireView()
    }

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun <T : View> find(id: Int, root: View = view) = root.findViewById<T>(id)

    /**
     * createdFromResId is the resource id Robolectric recorded when the drawable was made, so
     * icons compare as R.drawable ids.
     */
    private fun icon(id: Int, root: View = view) = shadowOf(find<ImageView>(id, root).drawable).createdFromResId

    private inline fun <reified T : DialogFragment> dialog(): View {
        // Waits for a fragment of type T that has a view; last() picks the newest if several are
        // present, and it throws if none appeared before the timeout.
        TestBackend.idleUntil { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()
    }

    private fun RecyclerView.clickRow(position: Int) {
        // Rows exist only after layout, so the method waits for the holder, clicks it, then idles
        // 500 ms for the click's effects to settle.
        TestBackend.idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        TestBackend.idleUntil(500) { false }
    }

    @Test
    fun playRunsTheAdThenTheRegionStreamAndPauses() {
        find<View>(R.id.playImageView).performClick()
        // The ad layout shows first, and the Москва region station is already selected while the
        // ad runs.
        assertTrue(find<View>(R.id.adsLayout).isVisible)
        assertEquals("Москва", state.station?.title)

        assertTrue(TestBackend.idleUntil { !find<View>(R.id.adsLayout).isVisible })
        // Idles 1.5 s after the ad hides so the stream has time to start before isPlaying is
        // checked.
        TestBackend.idleUntil(1_500) { false }
        assertTrue(state.isPlaying)
        assertEquals(R.drawable.ic_pause, icon(R.id.playImageView))

        find<View>(R.id.playImageView).performClick()
        assertFalse(state.isPlaying)
        assertEquals(R.drawable.ic_play_circle, icon(R.id.playImageView))
    }

    @Test
    fun nowPlayingShowsTheCurrentPlaylistItem() {
        assertTrue(TestBackend.idleUntil { find<TextView>(R.id.artistView).text.isNotEmpty() })
        val current = wrapper.playlist.value!!.getCurrent()
        assertEquals(current.artist, find<TextView>(R.id.artistView).text)
        assertEquals(current.song, find<TextView>(R.id.songView).text)
    }

    @Test
    fun regionDialogOffersTheOtherStationsAndSwitches() {
        // Selecting Казань first leaves the other two of the three region stations for the dialog
        // to list.
        wrapper.setStationWithoutPlay(wrapper.getRegionStations().first { it.title == "Казань" })
        find<View>(R.id.stationLayout).performClick()
        val regions = find<RecyclerView>(R.id.regionsView, dialog<SelectRegionStationDialog>())
        assertEquals(2, regions.adapter!!.itemCount)

        regions.clickRow(0)
        assertEquals("Москва", state.station?.title)
        assertEquals("97.5/102.1", find<TextView>(R.id.frequencyView).text)
        val dataStore = GlobalContext.get().get<DataStore>()
        // The chosen city is written to the DataStore under DATA_STORED_GEO in the background, so
        // the test polls the stored value.
        assertTrue(TestBackend.idleUntil {
            runBlocking { dataStore.getResult(stringPreferencesKey("DATA_STORED_GEO")) } == "Москва"
        })
    }

    @Test
    fun playlistDialogPlaysAndPausesAnItem() {
        wrapper.setStationWithoutPlay(wrapper.getRegionStations().first { it.title == "Москва" })
        find<View>(R.id.playlistImageView).performClick()
        val dialog = dialog<PlaylistDialog>()
        // Waits for four playlist rows before checking the frequency, the city and the two
        // upcoming songs the dialog shows.
        TestBackend.idleUntil { find<RecyclerView>(R.id.playListView, dialog).adapter?.itemCount == 4 }
        assertEquals("97.5/102.1", find<TextView>(R.id.frequencyView, dialog).text)
        assertEquals("Москва", find<TextView>(R.id.cityView, dialog).text)
        assertEquals(2, find<RecyclerView>(R.id.nextSongListView, dialog).adapter!!.itemCount)
        assertTrue(find<View>(R.id.nextSongLabelView, dialog).isVisible)

        find<RecyclerView>(R.id.playListView, dialog).clickRow(0)
        assertTrue(state.isPlaying)
        assertEquals(wrapper.playlist.value!!.first().id, state.playlistItem?.id)
        // Looks the row up again on every call, so each check sees the row as it is currently
        // bound.
        val row = { find<RecyclerView>(R.id.playListView, dialog).findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals(R.drawable.ic_pause_small, icon(R.id.playImageView, row()))

        find<RecyclerView>(R.id.playListView, dialog).clickRow(0)
        assertFalse(state.isPlaying)
        assertEquals(R.drawable.ic_play_small, icon(R.id.playImageView, row()))
    }

    @Test
    fun heartTogglesBetweenItsImages() {
        val heart = find<ImageView>(R.id.favoriteImageView)
        heart.performClick()
        assertEquals(R.drawable.ic_hart_black, icon(R.id.favoriteImageView))
        heart.performClick()
        assertEquals(R.drawable.ic_hart, icon(R.id.favoriteImageView))
    }

    /**
     * The !! fails the test if the repository returns no config data.
     */
    private fun config(): PlayerConfig =
        runBlocking { GlobalContext.get().get<MainRepository>().getConfig() }.data!!

    @Test
    fun adsAreCountedPerPeriodOfTheirUnit() {
        val shown = mutableListOf<Boolean>()
        // Records every value of showAdUi in order, so the list shows each time the ad UI appears
        // and disappears.
        wrapper.showAdUi.observeForever { shown.add(it) }
        // With this frequency the first play adds true and then false to shown, and the second
        // play within the same period adds nothing.
        wrapper.setConfig(config().copy(adsFrequency = AdsFrequency(1, AdsFrequencyUnit.HOUR, 1)))
        wrapper.playRegionStation()
        TestBackend.idleUntil { shown.last() == false && state.isPlaying }
        wrapper.pause()
        wrapper.playRegionStation()
        assertEquals(listOf(false, true, false), shown)

        // With a null unit, playing again still adds nothing to shown.
        wrapper.setConfig(config().copy(adsFrequency = AdsFrequency(3, null, 1)))
        wrapper.playRegionStation()
        assertEquals(listOf(false, true, false), shown)
    }

    @Test
    fun nonRegionDefaultStationStandsForTheSelectedRegionStation() {
        wrapper.setConfig(config())
        // After setConfig the current station is the config's default one, titled Эфир.
        assertEquals("Эфир", state.station?.title)
        wrapper.setStationWithoutPlay(wrapper.getRegionStations().first { it.title == "Казань" })
        // Selecting the default non-region station after Казань makes playRegionStation return to
        // the region last chosen, Казань.
        wrapper.setStationWithoutPlay(config().regionStations.first { it.default && !it.isRegion })
        wrapper.playRegionStation()
        assertEquals("Казань", state.station?.title)
    }

    @Test
    fun playlistRefreshesWhenTheNextItemStartsAndAnEmptyOneKeepsTheMedia() {
        // Playlist start times are in epoch seconds.
        val now = System.currentTimeMillis() / 1000
        val item = PlaylistItem(1, "a", "s", now - 10, 30, "", "", false, false)
        // The first item started 10 s ago and runs 30 s, and the next item starts 20 s from now;
        // the expected delay is 21 s.
        assertEquals(21L, listOf(item, item.copy(id = 2, start = now + 20)).getUpdateDelay())
        // With a single item there is no next start, so the delay is null.
        assertNull(listOf(item).getUpdateDelay())

        TestBackend.idleUntil { wrapper.media.value?.artist?.isNotEmpty() == true }
        val media = wrapper.media.value
        val station = wrapper.getRegionStations().first()
        // Replacing .json with -none.json points the station at a playlist URL for which the
        // backend returns an empty playlist.
        wrapper.setStationWithoutPlay(station.copy(playlistUrl = station.playlistUrl.replace(".json", "-none.json")))
        TestBackend.idleUntil { wrapper.playlist.value!!.isEmpty() }
        // An empty playlist leaves the media metadata exactly as it was.
        assertEquals(media, wrapper.media.value)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}
