package com.evmetra.android

import android.view.View
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.evmetra.android.presentation.screen.pager.PagerAdapter
import com.evmetra.android.presentation.screen.news.NewsFragment
import com.evmetra.android.presentation.screen.player.PlayerFragment
import com.evmetra.android.presentation.screen.podcast.PodcastFragment
import com.evmetra.android.presentation.screen.web.WebFragment
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun startShowsSplashThenPagerWithMenuPages() {
        val activity = TestBackend.launch()
        val nav = Navigation.findNavController(activity.findViewById<View>(R.id.fragmentContainerView))
        assertEquals(R.id.nav_pager, nav.currentDestination?.id)
        assertEquals(3, (RuntimeEnvironment.getApplication() as App).radioWrapper.getRegionStations().size)
        val pager = activity.findViewById<ViewPager2>(R.id.mainPager)
        assertTrue(TestBackend.idleUntil { pager.adapter?.itemCount == 5 })

        assertEquals(
            listOf(WebFragment::class, PlayerFragment::class, PodcastFragment::class, NewsFragment::class, WebFragment::class),
            (0 until 5).map { (pager.adapter as PagerAdapter).createFragment(it)::class }
        )
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}
