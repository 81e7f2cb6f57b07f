package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Either the list or the pagination block may be absent and stays null.
 */
data class PodcastDataDto(
	@SerializedName("data") val data: List<EpisodeItemDto>? = null,
	@SerializedName("pagination") val pagination: PaginationDto? = null
)
