/*
 * Shows news items as image tiles in a six-column spanned grid and opens a detail dialog for a
 * tapped item. initView sets up the layout manager, tile spacing and span lookup, then attaches
 * the lazily built adapter. observeViewModel passes each list from NewsViewModel.news to that
 * adapter, which diffs it with NewsItemComparator. A click passes the item's guid to
 * NewsDetailDialog, shown on the activity's fragment manager.
 */
package com.evmetra.android.presentation.screen.news

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.evmetra.android.R
import com.evmetra.android.data.dto.NewsItem
import com.evmetra.android.databinding.FragmentNewsBinding
import com.evmetra.android.databinding.ItemNewsBinding
import com.evmetra.android.presentation.base.BaseAdapter
import com.evmetra.android.presentation.base.BaseFragment
import com.evmetra.android.presentation.components.spanned_grid_layout_manager.SpanSize
import com.evmetra.android.presentation.components.spanned_grid_layout_manager.SpannedGridLayoutManager
import com.evmetra.android.presentation.dialog.news_detail.NewsDetailDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsFragment : BaseFragment<FragmentNewsBinding, NewsViewModel>(R.layout.fragment_news) {

    override val binding by viewBinding(FragmentNewsBinding::bind)

    override val viewModel: NewsViewModel by viewModel()

    /**
     * Built on first use, so initView and the news observer share one adapter instance.
     */
    private val adapter by lazy {
        BaseAdapter<NewsItem, ItemNewsBinding>(
            bindingFactory = { layoutInflater, viewGroup ->
                ItemNewsBinding.inflate(layoutInflater, viewGroup, false)
            },
            holderFactory = { NewsItemHolder(it) },
            diff = NewsItemComparator,
            onItemClick = { item, _ ->
                NewsDetailDialog(item.guid).show(requireActivity().supportFragmentManager, "javaClass")
            }
        )
    }

    override fun FragmentNewsBinding.initView(view: View, savedInstanceState: Bundle?) {

        // The span lookup below is measured against this column count, and no tile size in it goes
        // above 6.
        val spanCount = 6

        val spannedGridLayoutManager =
            SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, spanCount)

        spannedGridLayoutManager.setItemOrderIsStable(true)

        newsItemsView.addItemDecoration(
            NewsItemDecorator(14, 14, 14, 14)
        )

        spannedGridLayoutManager.setMeasurementCacheEnabled(true)

        // Repeating 9-item tile pattern on a 6-column grid
        spannedGridLayoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
            when (position % 9) {
                // Tiles repeat every 9 positions, so position 16 gives 16 % 9 = 7 and the same 4
                // by 4 tile as position 0.
                0, 7 -> SpanSize(4, 4)
                6 -> SpanSize(4, 2)
                1 -> SpanSize(2, 2)
                2 -> SpanSize(2, 2)
                3 -> SpanSize(3, 3)
                4 -> SpanSize(3, 3)
                5 -> SpanSize(2, 2)
                8 -> SpanSize(2, 4)
                else -> SpanSize(6, 6)
            }
        }

        newsItemsView.layoutManager = spannedGridLayoutManager
        newsItemsView.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Tied to the view lifecycle, so list updates stop when the view is destroyed even while
        // the fragment itself remains.
        viewModel.news.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
