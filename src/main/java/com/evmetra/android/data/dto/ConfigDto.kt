/*
 * Turns the Gson-parsed configuration into a PlayerConfig through private mapping extensions. The
 * path runs config, then ads frequency, stations, streams and location. Each nullable string
 * becomes an empty string and each missing list becomes empty. Numbers and flags pass through
 * orZero and orFalse, so callers of toConfig never see nulls.
 */
package com.evmetra.android.data.dto

import com.evmetra.android.domen.model.AdsFrequency
import com.evmetra.android.domen.model.AdsFrequencyUnit
import com.evmetra.android.domen.model.Location
import com.evmetra.android.domen.model.PlayerConfig
import com.evmetra.android.domen.model.Station
import com.evmetra.android.domen.model.Stream
import com.evmetra.android.utils.orFalse
import com.evmetra.android.utils.orZero
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Region stations are parsed by StationsDeserializer rather than Gson's default list handling.
 */
data class ConfigDto(
    val version: String? = null,
    @SerializedName("ads_frequency") val adsFrequency: AdsFrequencyDto? = null,
    @SerializedName("region_stations")
    @JsonAdapter(StationsDeserializer::class)
    val regionStations: List<StationDto>? = null,
    val location: LocationDto
)

/**
 * Stations are ordered by ascending sort, and sortedBy is stable. For example, input sorts 2, 0, 1
 * give 0, 1, 2, and equal sorts keep their input order. A null list yields an empty list instead.
 */
fun ConfigDto.toConfig(): PlayerConfig {
    return PlayerConfig(
        version = this.version ?: "",
        adsFrequency = this.adsFrequency.toAdsFrequency(),
        regionStations = this.regionStations
            ?.map(StationDto::toStation)
            ?.sortedBy { it.sort }
            ?: listOf(),
        location = this.location.toLocation()
    )
}

/**
 * The receiver is nullable, so a missing ads_frequency object still produces an AdsFrequency.
 * getByValue may receive null.
 */
private fun AdsFrequencyDto?.toAdsFrequency(): AdsFrequency =
    AdsFrequency(
        times = this?.times.orZero(),
        unit = AdsFrequencyUnit.getByValue(this?.unit),
        period = this?.period.orZero()
    )

/**
 * Every field gets a default, and each nested stream is mapped through toStream.
 */
private fun StationDto.toStation(): Station {
    return Station(
        default = this.default.orFalse(),
        type = this.type ?: "",
        frequency = this.frequency ?: "",
        name = this.name ?: "",
        title = this.title ?: "",
        playlistUrl = this.playlistUrl ?: "",
        shortPlaylistUrl = this.shortPlaylistUrl ?: "",
        logos = this.logos ?: hashMapOf(),
        streams = this.streams?.map(StreamDto::toStream) ?: listOf(),
        sort = this.sort.orZero(),
        isRegion = this.isRegion.orFalse(),
        location = this.location.toLocation()
    )
}

private fun StreamDto.toStream(): Stream {
    return Stream(
        type = this.type ?: "",
        bitrate = this.bitrate ?: "",
        title = this.title ?: "",
        url = this.url ?: "",
        default = this.default.orFalse(),
        adUrl = this.ads ?: ""
    )
}

/**
 * Gson can leave non-null Kotlin properties null, so a null receiver still yields a Location.
 */
private fun LocationDto?.toLocation(): Location =
    Location(
        lat = this?.lat.orZero(),
        lon = this?.lon.orZero()
    )
