/*
 * Binds one region station into a list row showing its title and frequency, and passes taps to the
 * adapter's click callback.
 */
package com.evmetra.android.presentation.dialog.select_region

import com.evmetra.android.databinding.ItemRegionStationBinding
import com.evmetra.android.domen.model.Station
import com.evmetra.android.presentation.base.BaseViewHolder

class RegionStationHolder(private val itemBinding: ItemRegionStationBinding) :
    BaseViewHolder<Station, ItemRegionStationBinding>(itemBinding) {

    override fun bindView(data: Station, isNotLastItem: Boolean, onItemClick: ((station: Station, position: Int) -> Unit)?) = with(itemBinding) {
        cityView.text = data.title
        // Commas in the frequency text show as slashes, so "101,5" appears as "101/5".
        frequencyView.text = data.frequency.replace(',', '/')

        root.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound.
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }
}
