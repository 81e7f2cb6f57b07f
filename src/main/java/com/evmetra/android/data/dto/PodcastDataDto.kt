/*
 * Maps a paged podcast-episode response into domain models, replacing null fields with zero, an
 * empty string or false. The converters on nullable receivers (image, disk path, dir, square,
 * podcast) return a default-filled object even when the whole nested DTO is missing, so nested
 * domain objects are always built. Conversion runs top-down: an episode builds its main image and
 * podcast, the image builds its disk path and dir, and each of those builds a square.
 */
package com.evmetra.android.data.dto

import com.evmetra.android.domen.model.Dir
import com.evmetra.android.domen.model.DiskPath
import com.evmetra.android.domen.model.EpisodeItem
import com.evmetra.android.domen.model.MainImage
import com.evmetra.android.domen.model.PodcastItem
import com.evmetra.android.domen.model.Square
import com.evmetra.android.utils.DateFormats
import com.evmetra.android.utils.orFalse
import com.evmetra.android.utils.orZero
import com.evmetra.android.utils.toDate
import com.google.gson.annotations.SerializedName

data class PodcastDataDto(
	@SerializedName("data") val data: List<EpisodeItemDto>? = null,
	@SerializedName("pagination") val pagination: PaginationDto? = null
)

/**
 * The two trailing false arguments are passed by position to the EpisodeItem parameters after
 * duration, and publishDate is parsed by toDate using DateFormats.DEFAULT.
 */
fun EpisodeItemDto.toEpisodeItem() = EpisodeItem(
	id = id.orZero(),
	name = name.orEmpty(),
	slug = slug.orEmpty(),
	likes = likes.orZero(),
	myLikesCount = myLikesCount.orZero(),
	visites = visites.orZero(),
	publishDate = publishDate.toDate(DateFormats.DEFAULT),
	draft = draft.orFalse(),
	digest = digest.orEmpty(),
	text = text.orEmpty(),
	audioLink = audioLink.orEmpty(),
	mainImage = mainImage.toMainImage(),
	podcast = podcast.toPodcastItem(),
	duration = duration.orEmpty(),
	false,
	false
)

/**
 * A null receiver yields a MainImage of zeros and empty strings whose disk path and dir still hold
 * empty squares.
 */
fun MainImageDto?.toMainImage() = MainImage(
	id = this?.id.orZero(),
	filename = this?.filename.orEmpty(),
	diskPath = this?.diskPath.toDiskPath(),
	dir = this?.dir.toDir(),
	mimeType = this?.mimeType.orEmpty(),
	name = this?.name.orEmpty(),
	createdAt = this?.createdAt.orEmpty(),
	updatedAt = this?.updatedAt.orEmpty()
)

fun DiskPathDto?.toDiskPath() = DiskPath(
	square = this?.square.toSquare()
)

fun DirDto?.toDir() = Dir(
	square = this?.square.toSquare()
)

/**
 * A null SquareDto gives a Square with empty desktop and mobile strings.
 */
fun SquareDto?.toSquare() = Square(
	desktop = this?.desktop.orEmpty(),
	mobile = this?.mobile.orEmpty()
)

fun PodcastItemDto?.toPodcastItem() = PodcastItem(
	id = this?.id.orZero(),
	name = this?.name.orEmpty(),
	slug = this?.slug.orEmpty(),
	digest = this?.digest.orEmpty(),
	text = this?.text.orEmpty(),
	externalLink = this?.externalLink.orEmpty(),
	vkLink = this?.vkLink.orEmpty()
)
