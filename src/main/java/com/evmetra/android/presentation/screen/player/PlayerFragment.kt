/*
 * Drives the player screen: initView wires click handlers that open the station, playlist and geo
 * dialogs or forward play requests to PlayerViewModel. observeViewModel binds the model's LiveData
 * (track info, playback state, ad visibility, geo prompt) to the binding's views. A station picked
 * in either station dialog flows back through setDefaultStation. Observers use viewLifecycleOwner,
 * so they stop with the view. The favorite icon is toggled locally through the view's tag and
 * never reaches the view model.
 */
package com.evmetra.android.presentation.screen.player

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evmetra.android.R
import com.evmetra.android.databinding.FragmentPlayerBinding
import com.evmetra.android.presentation.base.BaseFragment
import com.evmetra.android.presentation.dialog.geochoose.GeoDialog
import com.evmetra.android.presentation.dialog.playlist.PlaylistDialog
import com.evmetra.android.presentation.dialog.select_region.SelectRegionStationDialog
import com.evmetra.android.utils.analytics.Analytics
import com.evmetra.android.utils.loadImage
import com.evmetra.android.utils.orFalse
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayerFragment : BaseFragment<FragmentPlayerBinding, PlayerViewModel>(R.layout.fragment_player) {

    override val viewModel: PlayerViewModel by viewModel()
    override val binding: FragmentPlayerBinding by viewBinding()

    override fun FragmentPlayerBinding.initView(view: View, savedInstanceState: Bundle?) {
        // Passes the player view and ad container to the view model before any click listener is
        // set.
        viewModel.setAdUiData(playerView, adsLayout)

        stationLayout.setOnClickListener {
            // Preselects the station from the current playback state; a null state or station
            // passes null as the selection.
            SelectRegionStationDialog.show(
                fm = requireActivity().supportFragmentManager,
                selectedRegionStation = viewModel.playbackState.value?.station,
                regionStations = viewModel.regionStations
            ) { selectedStation ->
                viewModel.setDefaultStation(selectedStation)
            }
        }

        playlistImageView.setOnClickListener {
            analytics.action(Analytics.ACTION_OPENING_PLAYLIST)
            PlaylistDialog().show(requireActivity().supportFragmentManager, "javaClass")
        }

        favoriteImageView.setOnClickListener {
            // The tag holds the last icon set here and starts out null, so the first tap shows
            // ic_hart_black and the next one goes back to ic_hart.
            val drawableRes = if (favoriteImageView.tag == R.drawable.ic_hart_black) {
                R.drawable.ic_hart
            } else {
                R.drawable.ic_hart_black
            }
            favoriteImageView.setImageResource(drawableRes)
            favoriteImageView.tag = drawableRes
        }

        playImageView.setOnClickListener {
            viewModel.play()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.mediaState.observe(viewLifecycleOwner){ mediaState ->
            binding.songImageView.loadImage(mediaState.imageUrl)
            binding.artistView.text = mediaState.artist
            binding.songView.text = mediaState.song
        }

        viewModel.showGeoDialog.observe(viewLifecycleOwner) { geoCity ->
            val geoCurrent = viewModel.isCityInList(geoCity)
            val moscow = "Москва"
            GeoDialog.showCustomAlertDialog(
                requireContext(),
                if (geoCurrent) geoCity else moscow,
                geoCurrent,
                { viewModel.selectStationByCityName(if (geoCurrent) geoCity else moscow) },
                {
                    // The second callback lets the user pick a station by hand, preselected from
                    // selectedRegionStation rather than from the playback state.
                    SelectRegionStationDialog.show(
                        fm = requireActivity().supportFragmentManager,
                        selectedRegionStation = viewModel.selectedRegionStation.value,
                        regionStations = viewModel.regionStations
                    ) { selectedStation ->
                        viewModel.setDefaultStation(selectedStation)
                    }
                }
            )
        }

        viewModel.playbackState.observe(viewLifecycleOwner){ playbackState ->
            binding.frequencyView.text = playbackState.station?.frequency.orEmpty().replace(',', '/')
            binding.cityView.text = playbackState.station?.title.orEmpty()

            binding.playImageView.setImageResource(
                if (playbackState.isPlaying) R.drawable.ic_pause else R.drawable.ic_play_circle
            )
        }

        viewModel.showAdUi.observe(viewLifecycleOwner) {
            binding.adsLayout.isVisible = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the current showAdUi value on each resume, so the ad container matches it even
        // without a new emission.
        binding.adsLayout.isVisible = viewModel.showAdUi.value.orFalse()
    }
}
