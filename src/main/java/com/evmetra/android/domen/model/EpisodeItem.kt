/*
 * Holds one episode's texts, counters, image and podcast, plus playback and selection flags; only
 * publishDate may be null.
 */
package com.evmetra.android.domen.model

import java.util.Date

data class EpisodeItem(
    val id: Int,
    val name: String,
    val slug: String,
    val likes: Int,
    val myLikesCount: Int,
    val visites: Int,
    val publishDate: Date?,
    val draft: Boolean,
    val digest: String,
    val text: String,
    val audioLink: String,
    val mainImage: MainImage,
    val podcast: PodcastItem,
    val duration: String,
    val isPlaying: Boolean,
    val isSelected: Boolean,
)
