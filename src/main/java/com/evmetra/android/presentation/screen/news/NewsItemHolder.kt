/*
 * Binds a news item to its tile by loading the enclosure image with Coil and passing tile clicks
 * to the adapter's callback.
 */
package com.evmetra.android.presentation.screen.news

import coil.load

import com.evmetra.android.data.dto.NewsItem
import com.evmetra.android.databinding.ItemNewsBinding
import com.evmetra.android.presentation.base.BaseViewHolder

class NewsItemHolder(private val itemBinding: ItemNewsBinding) : BaseViewHolder<NewsItem, ItemNewsBinding>(itemBinding) {

    override fun bindView(
        data: NewsItem,
        isNotLastItem: Boolean,
        onItemClick: ((item: NewsItem, position: Int) -> Unit)?
    ) {
        itemBinding.newsImageView.load(data.enclosure?.url)
        itemBinding.root.setOnClickListener {
            // The position is read when the click happens, so it reflects any list changes made
            // after binding.
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }
}
