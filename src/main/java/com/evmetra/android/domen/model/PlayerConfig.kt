/*
 * Bundles a version, ad frequency, region stations and a location into one configuration value.
 */
package com.evmetra.android.domen.model

data class PlayerConfig(
    val version: String,
    val adsFrequency: AdsFrequency,
    val regionStations: List<Station>,
    val location: Location
)
