/*
 * Shows the chosen region station in a header and lists the other stations to pick from, returning
 * the pick through a callback. The companion show method creates the dialog and stores the current
 * station, the filtered list and the callback in its fields. It shows the dialog only when a
 * fragment manager is given. initView later reads those fields to fill the header and the adapter.
 */
package com.evmetra.android.presentation.dialog.select_region

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evmetra.android.databinding.DialogSelectRegionBinding
import com.evmetra.android.databinding.ItemRegionStationBinding
import com.evmetra.android.domen.model.Station
import com.evmetra.android.presentation.base.BaseAdapter
import com.evmetra.android.presentation.base.BaseDialog
import com.evmetra.android.utils.analytics.Analytics

class SelectRegionStationDialog : BaseDialog<DialogSelectRegionBinding>() {

    companion object {

        fun show(fm: FragmentManager?, selectedRegionStation: Station?, regionStations: List<Station>, onSelectRegionStation: ((region: Station) -> Unit)) =
            fm?.let { fm ->
                SelectRegionStationDialog().apply {
                    this.selectedStation = selectedRegionStation
                    // Stations are matched by title, so every entry with the current station's
                    // title is left out of the list.
                    this.stations = regionStations.filter { it.title != selectedRegionStation?.title }
                    this.onSelect = onSelectRegionStation
                }.show(fm, SelectRegionStationDialog::class.java.name)
            }
    }

    private var selectedStation: Station? = null
    private var stations: List<Station> = listOf()
    private var onSelect: ((region: Station) -> Unit)? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectRegionBinding =
        DialogSelectRegionBinding.inflate(inflater, container, false)

    override fun DialogSelectRegionBinding.initView() {
        // Closing this way never calls onSelect.
        closeButton.setOnClickListener {
            dismiss()
        }

        // Same comma-to-slash formatting as the rows; with no current station the header shows
        // empty text.
        frequencyView.text = selectedStation?.frequency?.replace(',', '/') ?: ""
        cityView.text = selectedStation?.title ?: ""

        val adapter = BaseAdapter(
            bindingFactory = { inflater: LayoutInflater,
                               parent: ViewGroup ->
                ItemRegionStationBinding.inflate(inflater, parent, false)
            },
            holderFactory = { RegionStationHolder(it) },
            diff = RegionStationComparator,
            onItemClick = { item, _ ->
                analytics.action(Analytics.ACTION_CITY_SELECTION, Analytics.ACTION_PARAM_CITY to item.name)
                onSelect?.invoke(item)
                dismiss()
            }
        )
        adapter.submitList(stations)
        regionsView.adapter = adapter
    }
}
