/*
 * Describes a station with its playlists, logos, location and stream list, from which stream and
 * ad urls are chosen.
 */
package com.evmetra.android.domen.model

data class Station(val default: Boolean,
                   val type: String,
                   val frequency: String,
                   val name: String,
                   val title: String,
                   val playlistUrl: String,
                   val shortPlaylistUrl: String,
                   val logos: HashMap<String, String> = HashMap(),
                   val streams: List<Stream>,
                   val sort: Long = 0,
                   val isRegion: Boolean,
                   val location: Location) {

    /**
     * Takes the first stream whose bitrate equals "hq" when hq is true, or the first whose bitrate
     * is not "hq" when hq is false, and otherwise the first stream, so empty streams throws.
     */
    fun getStreamUrl(hq: Boolean) : String {
        return (streams.firstOrNull { hq == (it.bitrate == "hq") }
            ?: streams.first())
            .url
    }

    /**
     * Reads only the first stream, and gives an empty string when there is none.
     */
    fun getAdUrl() : String {
        return streams
            .firstOrNull()
            ?.adUrl
            ?: ""
    }

}
