/*
 * Declares the Retrofit endpoints for config, geo data, podcast episodes, playlists and news; each
 * method's marker annotation tells the converter factory how to parse the response body.
 */
package com.evmetra.android.data.remote

import com.evmetra.android.BuildConfig
import com.evmetra.android.data.dto.ConfigDto
import com.evmetra.android.data.dto.GeoData
import com.evmetra.android.data.dto.PlaylistItemDto
import com.evmetra.android.data.dto.PodcastDataDto
import com.evmetra.android.data.dto.RSSNews
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigApi {

    /**
     * The URL defaults to the build-time config address, so callers can call this with no
     * arguments.
     */
    @Json
    @GET
    suspend fun getConfig(@Url url: String = BuildConfig.CONFIG_URL): Response<ConfigDto>

    @Json
    @GET
    suspend fun getGeo(@Url url: String): Response<GeoData>

    /**
     * Relative path, resolved against the base URL passed to createService.
     */
    @Json
    @GET("api/podcast_episodes/")
    suspend fun getPodcastEpisodes(): Response<PodcastDataDto>

    @Json
    @GET
    suspend fun getPlaylist(@Url url: String): Response<List<PlaylistItemDto>>


    @Xml
    @GET
    suspend fun getNews(@Url url: String): Response<RSSNews>
}
