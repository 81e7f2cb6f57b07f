/*
 * Gson-parsed podcast show record with every field nullable; toPodcastItem turns it, or a missing
 * one, into a PodcastItem with zero or empty defaults.
 */
package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

data class PodcastItemDto(
	@SerializedName("id") val id: Int? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("slug") val slug: String? = null,
	@SerializedName("digest") val digest: String? = null,
	@SerializedName("text") val text: String? = null,
	@SerializedName("externalLink") val externalLink: String? = null,
	@SerializedName("vkLink") val vkLink: String? = null
)
