/*
 * Fetches player config, geo data, playlists, screens, podcast episodes and news from remote APIs
 * and returns each result as a Resource. Every fetch goes through the inherited call helper, which
 * gets a request lambda, a map lambda that turns the response into domain data, and sometimes a
 * save lambda. The config, geo, screens and news fetches save into LiveData that observers read.
 * Playlists and episodes are only returned. Events are passed straight through from the event
 * source.
 */
package com.evmetra.android.data.repository_impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evmetra.android.BuildConfig
import com.evmetra.android.data.base.BaseRepositoryImpl
import com.evmetra.android.data.base.Resource
import com.evmetra.android.data.dto.toConfig
import com.evmetra.android.data.dto.toEpisodeItem
import com.evmetra.android.data.dto.toPlaylistItem
import com.evmetra.android.data.dto.toScreen
import com.evmetra.android.data.remote.ConfigApi
import com.evmetra.android.data.remote.EventSource
import com.evmetra.android.data.remote.ScreensApi
import com.evmetra.android.domen.model.EpisodeItem
import com.evmetra.android.domen.model.Event
import com.evmetra.android.domen.model.PlayerConfig
import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.domen.model.Screen
import com.evmetra.android.domen.repository.MainRepository
import com.evmetra.android.data.dto.GeoData
import com.evmetra.android.data.dto.NewsItem

class MainRepositoryImpl(
    private val configApi: ConfigApi,
    private val screensApi: ScreensApi,
    private val eventSource: EventSource
) : BaseRepositoryImpl(), MainRepository {

    /**
     * Stays empty until getConfig runs. postValue lets the coroutine set it from a background
     * thread, and observers get the value on the main thread.
     */
    private val _config = MutableLiveData<PlayerConfig>()
    override val config: LiveData<PlayerConfig> = _config

    private val _geo = MutableLiveData<GeoData>()
    override val geo: LiveData<GeoData> = _geo

    /**
     * Reuses the event source's LiveData as is, so nothing in this class ever sets it.
     */
    override val event: LiveData<Event> = eventSource.event

    private val _screens = MutableLiveData<List<Screen>>()
    override val screens: LiveData<List<Screen>> = _screens

    private val _news = MutableLiveData<List<NewsItem>>()
    override val news: LiveData<List<NewsItem>> = _news

    override suspend fun getConfig(): Resource<PlayerConfig> =
        call(
            result = { configApi.getConfig() },
            map = { it?.toConfig() },
            save = { _config.postValue(it) }
        )

    /**
     * The geo URL comes from the build config. The map step hands on a copy of the fetched GeoData
     * instead of the object itself.
     */
    override suspend fun getGeo(): Resource<GeoData> =
        call(
            result = { configApi.getGeo(BuildConfig.GEO_URL) },
            map = { it?.copy() },
            save = { _geo.postValue(it) }
        )

    /**
     * A null response maps to an empty list. There is no save step, so no LiveData here holds
     * playlists.
     */
    override suspend fun getPlaylist(url: String): Resource<List<PlaylistItem>> =
        call(
            result = { configApi.getPlaylist(url) },
            map = { playlistItemDto -> playlistItemDto?.map { it.toPlaylistItem() } ?: emptyList() }
        )

    /**
     * Screens come from the response's data field. A null response or null data both give an empty
     * list, and the save step also stores an empty list in place of null.
     */
    override suspend fun getScreens(): Resource<List<Screen>> =
        call(
            result = { screensApi.getScreens() },
            map = { it?.data?.map { screenDto -> screenDto.toScreen() } ?: emptyList() },
            save = { _screens.postValue(it ?: emptyList()) }
        )

    override suspend fun getPodcastEpisodes(): Resource<List<EpisodeItem>> =
        call(
            result = { configApi.getPodcastEpisodes() },
            map = { podcastEpisodesDto -> podcastEpisodesDto?.data?.map { episode -> episode.toEpisodeItem() } ?: emptyList() },
        )

    /**
     * News items are taken from channel.items unchanged, with no DTO conversion. A missing channel
     * or missing items give an empty list.
     */
    override suspend fun getNews(url: String): Resource<List<NewsItem>> =
        call(
            result = { configApi.getNews(url) },
            map = { it?.channel?.items ?: emptyList() },
            save = { _news.postValue(it ?: emptyList()) }
        )

}
