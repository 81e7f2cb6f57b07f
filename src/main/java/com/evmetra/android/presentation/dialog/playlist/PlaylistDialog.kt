/*
 * Shows the current station's frequency and title, and splits one observed playlist into two
 * lists: items flagged next, shown without play controls, and the rest, which can be tapped to
 * play through the view model. Both observers use viewLifecycleOwner, so updates stop once the
 * dialog's view is destroyed.
 */
package com.evmetra.android.presentation.dialog.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evmetra.android.databinding.DialogPlaylistBinding
import com.evmetra.android.databinding.ItemPlaylistBinding
import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.presentation.base.BaseAdapter
import com.evmetra.android.presentation.base.BaseDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaylistDialog : BaseDialog<DialogPlaylistBinding>() {

    private val viewModel: PlaylistViewModel by viewModel()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogPlaylistBinding.inflate(inflater, container, false)

    override fun DialogPlaylistBinding.initView() {

        closeButton.setOnClickListener { dismiss() }

        viewModel.playbackState.observe(viewLifecycleOwner) {
            // A missing station gives empty text, and commas in the frequency become slashes, so
            // "101,5" shows as "101/5".
            frequencyView.text = it.station?.frequency.orEmpty().replace(',', '/')
            cityView.text = it.station?.title.orEmpty()
        }

        viewModel.playlist.observe(viewLifecycleOwner) { data ->

            val nextSongList = data.filter { it.next }
            // The label and the list are shown or hidden together, since both test whether any
            // item has next set.
            nextSongLabelView.visibility = if (nextSongList.isNotEmpty()) View.VISIBLE else View.GONE
            nextSongListView.visibility = if (nextSongList.isEmpty()) View.GONE else View.VISIBLE
            // Each playlist emission builds a new adapter. No onItemClick is passed here, and rows
            // are built with canPlay false, so upcoming items show no play icon.
            nextSongListView.adapter = BaseAdapter(
                { inflater, parent -> ItemPlaylistBinding.inflate(inflater, parent, false) },
                { PlaylistItemHolder(it, canPlay = false) },
                PlaylistItemComparator
            ).apply { submitList(nextSongList) }

            // Items without next go here. A tap reaches viewModel.play only when the row's file is
            // non-empty, as checked in PlaylistItemHolder.
            playListView.adapter = BaseAdapter(
                { inflater, parent -> ItemPlaylistBinding.inflate(inflater, parent, false) },
                { PlaylistItemHolder(it, canPlay = true) },
                PlaylistItemComparator,
                onItemClick = { item, _ -> viewModel.play(item) }
            ).apply { submitList(data.filter { !it.next }) }
        }
    }
}
