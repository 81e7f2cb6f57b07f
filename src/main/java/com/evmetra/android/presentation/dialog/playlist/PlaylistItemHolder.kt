/*
 * Binds one playlist row for the playlist dialog's lists: play icon, cover image, artist, song and
 * click handling. The dialog's adapter supplies canPlay and an optional click callback, and the
 * row forwards the item and its position to that callback.
 */
package com.evmetra.android.presentation.dialog.playlist

import android.view.View
import com.evmetra.android.R
import com.evmetra.android.databinding.ItemPlaylistBinding
import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.presentation.base.BaseViewHolder
import com.evmetra.android.utils.loadImage

class PlaylistItemHolder(
    private val itemBinding: ItemPlaylistBinding,
    private val canPlay: Boolean
) : BaseViewHolder<PlaylistItem, ItemPlaylistBinding>(itemBinding) {

    override fun bindView(
        data: PlaylistItem,
        isNotLastItem: Boolean,
        onItemClick: ((PlaylistItem, Int) -> Unit)?
    ) {
        // The icon shows only when the row may play and has a file. INVISIBLE keeps the icon's
        // space in the layout, unlike GONE.
        itemBinding.playImageView.visibility =
            if (canPlay && data.file.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        itemBinding.playImageView.setImageResource(
            if (data.isPlaying) R.drawable.ic_pause_small else R.drawable.ic_play_small
        )

        itemBinding.imageView.loadImage(data.image)
        itemBinding.artistView.text = data.artist
        itemBinding.songView.text = data.song

        // Taps do nothing when the file is empty or no callback was given. The position is read
        // when the tap happens, not at bind time.
        itemBinding.root.setOnClickListener {
            if (data.file.isNotEmpty() && onItemClick != null) {
                onItemClick.invoke(data, absoluteAdapterPosition)
            }
        }
    }
}
