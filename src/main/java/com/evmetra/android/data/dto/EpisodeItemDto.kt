/*
 * Holds one episode as Gson reads it from JSON, with nested image and podcast objects; dates,
 * duration and text stay raw strings.
 */
package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON stay null.
 */
data class EpisodeItemDto (
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("slug") val slug: String? = null,
    @field:SerializedName("likes") val likes: Int? = null,
    @field:SerializedName("myLikesCount") val myLikesCount: Int? = null,
    @field:SerializedName("visites") val visites: Int? = null,
    @field:SerializedName("publishDate") val publishDate: String? = null,
    @field:SerializedName("draft") val draft: Boolean? = null,
    @field:SerializedName("digest") val digest: String? = null,
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("audioLink") val audioLink: String? = null,
    @field:SerializedName("mainImage") val mainImage: MainImageDto? = null,
    @field:SerializedName("podcast") val podcast: PodcastItemDto? = null,
    @field:SerializedName("duration") val duration: String? = null
)
