package com.evmetra.android.utils.analytics

import android.Manifest
import android.app.Activity
import android.os.Bundle
import com.evmetra.android.TestBackend
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun screenIsReportedOnceAndActionReachesFirebaseInSnakeCase() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric grants no manifest permission; Firebase checks them again once a second has passed.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // Screen views are taken only while an activity is in the foreground, once Firebase has
        // seen it resume on its own thread.
        Robolectric.buildActivity(Activity::class.java).setup()
        TestBackend.idleUntil(2_000) { false }
        val events = CopyOnWriteArrayList<Pair<String, Bundle>>()
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { _, name, params, _ -> events += name to params }

        val analytics = GlobalContext.get().get<Analytics>()
        analytics.screen(Analytics.SCREEN_NEWS)
        analytics.screen(Analytics.SCREEN_NEWS)
        analytics.action(Analytics.ACTION_OPENING_NEWS, Analytics.ACTION_PARAM_NEWS to "x")

        assertTrue(TestBackend.idleUntil { events.any { it.first == "opening_news" } })
        assertEquals("x", events.single { it.first == "opening_news" }.second.getString("news"))
        // Firebase passes screen_view on as _vs with the screen name under _sn.
        assertEquals(1, events.count { it.first == "_vs" && it.second.getString("_sn") == Analytics.SCREEN_NEWS })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}
