/*
 * Contract for the app's data: suspend calls load config, screens, podcast episodes, geo data,
 * playlists and news, each wrapped in Resource, while LiveData properties let observers follow
 * screens, geo, news, config and events.
 */
package com.evmetra.android.domen.repository

import androidx.lifecycle.LiveData
import com.evmetra.android.data.base.Resource
import com.evmetra.android.data.dto.GeoData
import com.evmetra.android.data.dto.NewsItem
import com.evmetra.android.domen.model.EpisodeItem
import com.evmetra.android.domen.model.Event
import com.evmetra.android.domen.model.PlayerConfig
import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.domen.model.Screen

interface MainRepository {

    suspend fun getConfig(): Resource<PlayerConfig>

    suspend fun getScreens(): Resource<List<Screen>>
    val screens: LiveData<List<Screen>>

    suspend fun getPodcastEpisodes(): Resource<List<EpisodeItem>>

    suspend fun getGeo(): Resource<GeoData>
    val geo: LiveData<GeoData>

    /**
     * Playlist and news loads take the URL to fetch as a parameter, unlike the other loaders.
     */
    suspend fun getPlaylist(url: String): Resource<List<PlaylistItem>>

    suspend fun getNews(url: String): Resource<List<NewsItem>>
    val news: LiveData<List<NewsItem>>

    val config: LiveData<PlayerConfig>
    val event: LiveData<Event>
}
