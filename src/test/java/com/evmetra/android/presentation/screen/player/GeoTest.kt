/*
 * Robolectric tests of the city prompt when the app first starts. On a first start the app asks in
 * an AlertDialog whether Казань is the user's city. Yes selects that city's station and stores the
 * city, and No opens the region dialog. When DATA_IS_GEO_STORED and DATA_STORED_GEO are already in
 * the DataStore, the stored city's station is chosen and no prompt appears.
 */
package com.evmetra.android.presentation.screen.player

import android.widget.TextView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evmetra.android.App
import com.evmetra.android.R
import com.evmetra.android.TestBackend
import com.evmetra.android.data.local.DataStore
import com.evmetra.android.presentation.dialog.select_region.SelectRegionStationDialog
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class GeoTest {

    private val dataStore get() = GlobalContext.get().get<DataStore>()
    /**
     * Stays null until the radio wrapper has posted a playback state.
     */
    private val station get() = (RuntimeEnvironment.getApplication() as App).radioWrapper.playerPlayback.value?.station

    /**
     * Blocks on the DataStore to read the stored city synchronously.
     */
    private fun storedCity() = runBlocking { dataStore.getResult(stringPreferencesKey("DATA_STORED_GEO")) }

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun firstStartOffersTheGeoCityAndYesSelectsAndStoresIt() {
        TestBackend.launch()
        // The prompt is a platform AlertDialog, so Robolectric's ShadowAlertDialog can find it.
        assertTrue(TestBackend.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Ваш город — Казань?", dialog.findViewById<TextView>(R.id.messageTextView).text.toString())

        dialog.findViewById<TextView>(R.id.positiveButton).performClick()
        // The station changes right after the click, but the city is saved later, so the stored
        // value is polled below.
        assertEquals("Казань", station?.title)
        assertTrue(TestBackend.idleUntil { storedCity() == "Казань" })
    }

    @Test
    fun firstStartNoOpensTheRegionDialog() {
        val activity = TestBackend.launch()
        TestBackend.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.negativeButton).performClick()
        assertTrue(TestBackend.idleUntil {
            activity.supportFragmentManager.fragments.any { it is SelectRegionStationDialog }
        })
    }

    @Test
    fun storedCitySelectsItsStationWithoutAsking() {
        // Both keys are written before launch, because the app reads them while starting.
        runBlocking {
            dataStore.saveResult(booleanPreferencesKey("DATA_IS_GEO_STORED"), true)
            dataStore.saveResult(stringPreferencesKey("DATA_STORED_GEO"), "Санкт-Петербург")
        }
        TestBackend.launch()
        assertTrue(TestBackend.idleUntil { station?.title == "Санкт-Петербург" })
        // A null latest dialog means no AlertDialog was shown at all during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}
