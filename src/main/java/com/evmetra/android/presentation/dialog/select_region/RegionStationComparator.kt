/*
 * Treats stations with the same name as the same list row.
 */
package com.evmetra.android.presentation.dialog.select_region

import com.evmetra.android.domen.model.Station
import com.evmetra.android.presentation.base.ItemComparator

object RegionStationComparator : ItemComparator<Station>({ it.name })
