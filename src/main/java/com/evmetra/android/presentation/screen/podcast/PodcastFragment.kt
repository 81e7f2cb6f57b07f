/*
 * Drives the podcast player screen. Button taps and touches on the progress bar become playback
 * commands on PodcastViewModel. LiveData observers push the current episode, progress, play state
 * and episode list back into the views. Views are wired in initView, and observeViewModel
 * subscribes with viewLifecycleOwner so that updates stop once the view is destroyed.
 */
package com.evmetra.android.presentation.screen.podcast

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evmetra.android.R
import com.evmetra.android.databinding.FragmentPodcastBinding
import com.evmetra.android.databinding.ItemEpisodeBinding
import com.evmetra.android.domen.model.EpisodeItem
import com.evmetra.android.presentation.base.BaseAdapter
import com.evmetra.android.presentation.base.BaseFragment
import com.evmetra.android.utils.DateFormats
import com.evmetra.android.utils.toText
import org.koin.androidx.viewmodel.ext.android.viewModel

class PodcastFragment : BaseFragment<FragmentPodcastBinding, PodcastViewModel>(R.layout.fragment_podcast) {

    override val binding: FragmentPodcastBinding by viewBinding(
        FragmentPodcastBinding::bind
    )

    override val viewModel: PodcastViewModel by viewModel()

    /**
     * Built lazily and held for the fragment's lifetime, so it is created once and reused if the
     * view is recreated. Tapping a row starts that episode, and the position argument is ignored.
     */
    private val adapter: BaseAdapter<EpisodeItem, ItemEpisodeBinding> by lazy {
        BaseAdapter(
            { inflater, parent ->
                ItemEpisodeBinding.inflate(inflater, parent, false)
            },
            {
                EpisodesItemHolder(it)
            },
            EpisodeItemComparator
        ) { item, _ ->
            viewModel.startEpisode(item)
        }
    }

    override fun FragmentPodcastBinding.initView(view: View, savedInstanceState: Bundle?) {

        playImageView.setOnClickListener {
            viewModel.play()
        }

        timeBackImageView.setOnClickListener {
            viewModel.fastBack30()
        }

        timeForwardImageView.setOnClickListener {
            viewModel.fastForward30()
        }

        // Seek to the touched position as a fraction of the progress bar width
        progressLayout.setTouchEvent {
            // The touch x is divided by the layout width. For example, a touch at x=150 on a 600
            // px wide layout seeks to 0.25. Null events are ignored.
            it?.let { viewModel.fastByPercentage((it.x / progressLayout.width).toDouble()) }
        }

        episodesView.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {

            currentEpisode.observe(viewLifecycleOwner) {
                binding.currentEpisodeDateView.text = it?.publishDate.toText(DateFormats.SLASHED)
                // A null episode leaves the description empty.
                binding.currentEpisodeDescriptionView.text = it?.digest ?: ""

            }

            progress.observe(viewLifecycleOwner) {
                // Null progress values leave the bar where it was.
                it?.let {
                    binding.progressBar.progress = it
                }
            }

            playbackState.observe(viewLifecycleOwner) {
                // The button shows the pause icon while playing and the play icon otherwise, so it
                // always offers the opposite action.
                binding.playImageView.setImageResource(
                    if (it.isPlaying) R.drawable.ic_pause_small else R.drawable.ic_play
                )
            }

            episodes.observe(viewLifecycleOwner) {
                // Each new list is handed whole to the adapter, which was built with
                // EpisodeItemComparator to compare items.
                adapter.submitList(it)
            }
        }
    }
}
