/*
 * Displays one episode row and reports taps. A selected item swaps the row's background and title
 * colors, the publish date is formatted as simple text, and a tap passes the item and its current
 * adapter position to the callback the adapter supplied.
 */
package com.evmetra.android.presentation.screen.podcast

import com.evmetra.android.R
import com.evmetra.android.databinding.ItemEpisodeBinding
import com.evmetra.android.domen.model.EpisodeItem
import com.evmetra.android.presentation.base.BaseViewHolder
import com.evmetra.android.utils.DateFormats
import com.evmetra.android.utils.getCompatColor
import com.evmetra.android.utils.toText

class EpisodesItemHolder(private val itemBinding: ItemEpisodeBinding) :
    BaseViewHolder<EpisodeItem, ItemEpisodeBinding>(itemBinding) {

    override fun bindView(
        data: EpisodeItem,
        isNotLastItem: Boolean,
        onItemClick: ((EpisodeItem, Int) -> Unit)?
    ) {
        // Both colors are set on every bind because recycled rows would otherwise keep the colors
        // of the item they showed before. Selected rows get black on white text, and others get
        // the reverse.
        itemBinding.root.setBackgroundColor(
            itemBinding.root.context.getCompatColor(
                if (data.isSelected) R.color.black else R.color.white
            )
        )

        itemBinding.episodeNameView.text = data.name

        itemBinding.episodeNameView.setTextColor(
            itemBinding.root.context.getCompatColor(
                if (data.isSelected) R.color.white else R.color.black
            )
        )

        itemBinding.episodeDateView.text = data.publishDate.toText(DateFormats.SIMPLE)
        // The position is read when the tap happens, so it reflects the row's place at that
        // moment. A null callback makes taps do nothing.
        itemBinding.root.setOnClickListener {
            onItemClick?.invoke(
                data,
                absoluteAdapterPosition
            )
        }
    }
}
