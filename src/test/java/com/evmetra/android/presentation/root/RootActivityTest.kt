/*
 * Robolectric test of RootActivity's event button, driven by the EventSource that Koin provides.
 * The button stays hidden on the first pager page and appears on another page once the event is
 * active. A tap opens an EventDialog whose WebView loads the event's url. The test then writes
 * events straight into the source's LiveData to check that the button follows active, inactive and
 * null values.
 */
package com.evmetra.android.presentation.root

import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.evmetra.android.R
import com.evmetra.android.TestBackend
import com.evmetra.android.data.remote.EventSource
import com.evmetra.android.domen.model.Event
import com.evmetra.android.presentation.dialog.event.EventDialog
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootActivityTest {

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun eventButtonShowsForOneActiveEventOffTheFirstPageAndOpensItsPage() {
        val activity = TestBackend.launch()
        val button = activity.findViewById<View>(R.id.eventLayout)
        val event = GlobalContext.get().get<EventSource>().event
        assertTrue(TestBackend.idleUntil { event.value?.isActive() == true })
        // The event is active, but page 0 is still selected, so the button stays hidden.
        assertFalse(button.isVisible)

        activity.findViewById<ViewPager2>(R.id.mainPager).currentItem = 1
        assertTrue(TestBackend.idleUntil { button.isVisible })
        button.performClick()
        TestBackend.idleUntil { activity.supportFragmentManager.fragments.any { it is EventDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EventDialog>().single()
        val page = dialog.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(event.value!!.url, shadowOf(page).lastLoadedUrl)
        dialog.requireView().findViewById<View>(R.id.closeButton).performClick()
        // After the close tap the dialog may still be in the middle of removal instead of fully
        // detached, so either state is accepted.
        assertTrue(TestBackend.idleUntil { dialog.isRemoving || !dialog.isAdded })

        // The cast works only because the source holds a MutableLiveData. Setting value on the
        // main thread updates the button before the next assertion. Each pair's Boolean marks that
        // entry as on or off.
        val events = event as MutableLiveData<Event?>
        events.value = Event(listOf("page" to false))
        assertFalse(button.isVisible)
        events.value = Event(listOf("page" to true))
        assertTrue(button.isVisible)
        events.value = null
        assertFalse(button.isVisible)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}
