/*
 * Shows a horizontal pager of screens built from the view model's screen list, with the
 * neighbouring pages peeking in from the sides. initView creates the adapter and configures the
 * pager. Each time the screen list emits, the observer maps screen names to fragments, drops
 * unknown names and replaces the adapter's pages. It then shows the pager in place of the splash
 * image. Selecting a page toggles the activity's event button and reports an analytics screen.
 */
package com.evmetra.android.presentation.screen.pager

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evmetra.android.R
import com.evmetra.android.databinding.FragmentPagerBinding
import com.evmetra.android.domen.model.ScreenName
import com.evmetra.android.presentation.base.BaseFragment
import com.evmetra.android.presentation.root.RootActivity
import com.evmetra.android.presentation.screen.news.NewsFragment
import com.evmetra.android.presentation.screen.player.PlayerFragment
import com.evmetra.android.presentation.screen.podcast.PodcastFragment
import com.evmetra.android.presentation.screen.web.WebFragment
import com.evmetra.android.utils.analytics.Analytics
import com.evmetra.android.utils.orZero
import org.koin.androidx.viewmodel.ext.android.viewModel

class PagerFragment : BaseFragment<FragmentPagerBinding, PagerViewModel>(R.layout.fragment_pager) {
    /**
     * Stays null until initMainPager runs, and the observer's safe call skips filling it before
     * then.
     */
    private var adapter: PagerAdapter? = null

    override val binding by viewBinding(FragmentPagerBinding::bind)
    override val viewModel by viewModel<PagerViewModel>()

    override fun FragmentPagerBinding.initView(view: View, savedInstanceState: Bundle?) {
        initMainPager()
    }

    private fun initMainPager() {
        adapter = PagerAdapter(
            childFragmentManager,
            lifecycle,
        )
        with(binding.mainPager) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one page laid out on each side so the neighbours are drawn while they peek in.
            offscreenPageLimit = 1
            // This is 6% of the screen width, for example 1080 px gives 64.8 px and an offset of
            // 129.6 px. A page at position 1 then shifts by -129.6 px. A missing context gives
            // zero and no shift.
            val nextPx = context?.resources
                ?.displayMetrics?.widthPixels.orZero() * PAGE_MARGIN_PERCENT
            val offsetPx = nextPx * 2
            // Shift pages so that the neighbours peek in from the sides
            setPageTransformer { page, position ->
                page.translationX = -offsetPx * position
            }
            // The decoration receives the truncated margin, 64 px in the example above.
            addItemDecoration(ScreenItemDecoration(nextPx.toInt()))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    (requireActivity() as RootActivity).showEventButton(position != BACK_FRAGMENT_POSITION)
                    // The selected index is looked up in the screen list, and an index past its
                    // end gives null and no analytics event.
                    viewModel.screens.value?.getOrNull(position)?.let {
                        when (it.name) {
                            // Both web-backed screens report the same web-view name, and podcasts
                            // report nothing.
                            ScreenName.ADDVERT, ScreenName.ANOUNCE -> analytics.screen(Analytics.SCREEN_WEB_VIEW)
                            ScreenName.PLAYER -> analytics.screen(Analytics.SCREEN_PLAYER)
                            ScreenName.NEWS -> analytics.screen(Analytics.SCREEN_NEWS)
                            else -> Unit
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.screens.observe(viewLifecycleOwner) {
            adapter?.setFragments(
                it?.mapNotNull { screen ->
                    when (screen.name) {
                        // This passes a lambda that, when WebFragment invokes it, hides the splash
                        // and shows the pager.
                        ScreenName.ADDVERT -> WebFragment(url = screen.url) {
                            binding.splashImageView.visibility = View.GONE
                            binding.mainPager.visibility = View.VISIBLE
                        }
                        ScreenName.ANOUNCE -> WebFragment(url = screen.url)
                        ScreenName.PLAYER -> PlayerFragment()
                        ScreenName.PODCASTS -> PodcastFragment()
                        ScreenName.NEWS -> NewsFragment()
                        else -> null
                    }
                }.orEmpty(),
            )
            with(binding) {
                // Reassigning the adapter makes the pager read the replaced fragment list. A null
                // screen list gives an empty pager.
                mainPager.adapter = adapter
                splashImageView.visibility = View.GONE
                mainPager.visibility = View.VISIBLE
            }
        }
    }

    private companion object {
        const val PAGE_MARGIN_PERCENT = 0.06f
        const val BACK_FRAGMENT_POSITION = 0
    }
}
