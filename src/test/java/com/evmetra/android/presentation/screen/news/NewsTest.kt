/*
 * Robolectric tests of the news feed. The repository reads the RSS feed from the test backend into
 * NewsItem values, and the news page tiles those items in a grid in which a tap opens
 * NewsDetailDialog. The second test puts a recording Analytics into Koin before launch and finds
 * the news page by asking the PagerAdapter which position creates a NewsFragment. It then checks
 * the tile geometry, image loading through Coil, the detail content, the reported analytics, and
 * the dialog's return after the activity is recreated.
 */
package com.evmetra.android.presentation.screen.news

import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.request.SuccessResult
import coil.result
import com.evmetra.android.BuildConfig
import com.evmetra.android.R
import com.evmetra.android.TestBackend
import com.evmetra.android.data.dto.Enclosure
import com.evmetra.android.data.dto.NewsItem
import com.evmetra.android.domen.repository.MainRepository
import com.evmetra.android.presentation.dialog.news_detail.NewsDetailDialog
import com.evmetra.android.presentation.screen.pager.PagerAdapter
import com.evmetra.android.utils.analytics.Analytics
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough for the first 10 tiles without scrolling
class NewsTest {

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun feedIsReadFromRssThroughTheAppsConverter() {
        // The expected image URL comes from BuildConfig.NEWS_URL by replacing news/rss with the
        // image path, so both resolve against the same backend.
        val news = runBlocking { GlobalContext.get().get<MainRepository>().getNews(BuildConfig.NEWS_URL) }.data!!
        assertEquals(10, news.size)
        assertEquals(
            NewsItem(
                "news-1", "Город готовится к фестивалю", "Город",
                Enclosure(BuildConfig.NEWS_URL.replace("news/rss", "images/news1.png"), "image/png"),
                "<p>Город готовится к фестивалю.</p><p>Подробности новости номер 1.</p>"
            ),
            news[0]
        )
    }

    @Test
    fun newsPageTilesTheFeedAndATapOpensItsDetail() {
        val reported = mutableListOf<String>()
        // Replaces the Analytics definition in the running Koin, so later lookups get this
        // recorder.
        loadKoinModules(module {
            single<Analytics> {
                object : Analytics {
                    override fun action(action: String) {}
                    override fun action(action: String, vararg params: Pair<String, String>) {
                        // Each call appends the action name joined with the list of its parameter
                        // pairs.
                        reported += action + params.toList()
                    }
                    override fun screen(value: String) {}
                }
            }
        })
        val controller = TestBackend.launchController()
        val activity = controller.get()
        val pager = { activity.findViewById<ViewPager2>(R.id.mainPager) }
        assertTrue(TestBackend.idleUntil { pager()?.adapter?.itemCount == 5 })
        // Finds the news page's position instead of fixing it, by asking which position creates a
        // NewsFragment.
        pager()!!.currentItem = (0 until 5).first { (pager()!!.adapter as PagerAdapter).createFragment(it) is NewsFragment }
        val list = { activity.findViewById<RecyclerView>(R.id.newsItemsView) }
        assertTrue(TestBackend.idleUntil { (list()?.childCount ?: 0) == 10 })

        // Cells (left, top, width, height) of positions 0-9: the 9-item pattern, then it repeats.
        val rv = list()!!
        // The grid is six cells wide, and one cell's width in pixels is the unit for every bound
        // below.
        val cell = (rv.width - rv.paddingLeft - rv.paddingRight) / 6
        val holders = (0 until 10).map { rv.findViewHolderForAdapterPosition(it)!! }
        val bounds = Rect()
        // For example, position 0 sits at 0,0 and spans 4x4 cells, positions 1 and 2 are stacked
        // 2x2 tiles to its right, and row 4 starts with two 3x3 tiles.
        assertEquals(
            listOf("0,0,4,4", "4,0,2,2", "4,2,2,2", "0,4,3,3", "3,4,3,3", "0,7,2,2", "2,7,4,2", "0,9,4,4", "4,9,2,4", "0,13,4,4"),
            holders.map {
                rv.layoutManager!!.getDecoratedBoundsWithMargins(it.itemView, bounds)
                // Integer division by the cell width rounds each bound down to whole cells, so
                // margins smaller than a cell drop out.
                listOf(bounds.left - rv.paddingLeft, bounds.top - rv.paddingTop, bounds.width(), bounds.height())
                    .joinToString(",") { px -> "${px / cell}" }
            }
        )
        assertTrue(TestBackend.idleUntil {
            // Coil's result on every tile's ImageView must be a SuccessResult, which means all ten
            // images loaded.
            holders.all { it.itemView.findViewById<ImageView>(R.id.newsImageView).result is SuccessResult }
        })

        // Position 4 is the fifth news item, whose title the dialog should then show.
        holders[4].itemView.performClick()
        val dialog = { controller.get().supportFragmentManager.fragments.filterIsInstance<NewsDetailDialog>().firstOrNull() }
        val text = { id: Int -> dialog()?.view?.findViewById<TextView>(id)?.text?.toString() }
        assertTrue(TestBackend.idleUntil { text(R.id.titleView) == "Открылась выставка молодых художников" })
        var detail = dialog()!!.requireView()
        assertEquals("Культура", text(R.id.categoryNameView))
        // The whole article, '#' included: as a data URL the WebView would cut it there.
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
            .endsWith("<p>Открылась выставка молодых художников.</p><p>Подробности новости номер 5: зал #2.</p>"))
        assertTrue(TestBackend.idleUntil { detail.findViewById<ImageView>(R.id.imageView).result is SuccessResult })
        // Opening the detail reports exactly one action, Opening News, with the article title
        // under News.
        assertEquals(listOf("Opening News" + listOf("News" to "Открылась выставка молодых художников")), reported)

        // A rotation brings the same article back.
        controller.recreate()
        // dialog() calls controller.get() each time, so after recreate it finds the dialog in the
        // new activity's fragment manager.
        assertTrue(TestBackend.idleUntil { text(R.id.titleView) == "Открылась выставка молодых художников" })
        detail = dialog()!!.requireView()
        detail.findViewById<View>(R.id.closeView).performClick()
        // Closing removes the dialog from the fragment manager altogether.
        assertTrue(TestBackend.idleUntil { dialog() == null })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}
