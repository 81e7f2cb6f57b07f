/*
 * Robolectric tests of the app's start path against the backend that TestBackend starts once per
 * class: launch through the splash to the pager, the pager's state across activity recreation, and
 * a splash view model that is cleared before its config loads. Each test launches from fresh app
 * state, and tearDown stops Koin and clears Firebase instances so the next test's App can start
 * both again. The pager's five pages are checked by asking its PagerAdapter to create each
 * fragment by position.
 */
package com.evmetra.android

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.evmetra.android.presentation.screen.pager.PagerAdapter
import com.evmetra.android.presentation.screen.pager.PagerFragment
import com.evmetra.android.presentation.screen.news.NewsFragment
import com.evmetra.android.presentation.screen.player.PlayerFragment
import com.evmetra.android.presentation.screen.podcast.PodcastFragment
import com.evmetra.android.presentation.screen.splash.SplashViewModel
import com.evmetra.android.presentation.screen.web.WebFragment
import com.google.firebase.FirebaseApp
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

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @After
    fun tearDown() {
        // Koin's global context and FirebaseApp's instance registry outlive a single test in the
        // JVM, so they are cleared here for the next test's App to initialize again.
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun startShowsSplashThenPagerWithMenuPages() {
        val activity = TestBackend.launch()
        val nav = Navigation.findNavController(activity.findViewById<View>(R.id.fragmentContainerView))
        assertEquals(R.id.nav_pager, nav.currentDestination?.id)
        // By the time the pager is the current destination, the radio wrapper already holds three
        // region stations from the loaded config.
        assertEquals(3, (RuntimeEnvironment.getApplication() as App).radioWrapper.getRegionStations().size)
        val pager = activity.findViewById<ViewPager2>(R.id.mainPager)
        // Waits up to idleUntil's default 10 s for the adapter to report all five pages.
        assertTrue(TestBackend.idleUntil { pager.adapter?.itemCount == 5 })

        assertEquals(
            listOf(WebFragment::class, PlayerFragment::class, PodcastFragment::class, NewsFragment::class, WebFragment::class),
            (0 until 5).map { (pager.adapter as PagerAdapter).createFragment(it)::class }
        )
    }

    @Test
    fun pagerKeepsItsPagesWhenTheActivityIsRecreated() {
        val controller = TestBackend.launchController()
        val pager = { controller.get().findViewById<ViewPager2>(R.id.mainPager) }
        assertTrue(TestBackend.idleUntil { pager()?.adapter?.itemCount == 5 })
        // Selects page 2 so that recreation has a position other than the default to restore.
        pager().currentItem = 2

        controller.recreate()
        assertTrue(TestBackend.idleUntil { pager()?.adapter?.itemCount == 5 })
        assertEquals(2, pager().currentItem)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        // Exactly one PagerFragment must be hosted after recreation, so the nav host has not added
        // a second copy.
        assertEquals(listOf(PagerFragment::class), host.childFragmentManager.fragments.map { it::class })
    }

    @Test
    fun splashLeftBeforeItsConfigLoadsStopsItsWork() {
        // A standalone ViewModelStore acts as the splash screen's owner, and clearing it at once
        // is like leaving the screen before loading finishes.
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = GlobalContext.get().get<SplashViewModel>() as T
        })[SplashViewModel::class.java]
        store.clear()
        // Runs the main looper for 1.5 s with a condition that never holds, which gives any load
        // that was not stopped time to finish.
        TestBackend.idleUntil(1500) { false }
        assertNull(viewModel.isConfigLoaded.value)
        // Zero region stations shows that the cleared model never passed a config to the radio
        // wrapper.
        assertEquals(0, (RuntimeEnvironment.getApplication() as App).radioWrapper.getRegionStations().size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}
