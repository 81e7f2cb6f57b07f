/*
 * Reads five event frames and their status strings from JSON and folds them into an Event of url
 * and on-flag pairs. The entries carry no names, so only their position in the list fixed by
 * toEvent tells them apart.
 */
package com.evmetra.android.data.dto

import com.evmetra.android.domen.model.Event
import com.google.gson.annotations.SerializedName

/**
 * Every key is optional; a missing frame becomes an empty url in toEvent, and a missing status
 * becomes false.
 */
data class EventsDto(
    @field:SerializedName("musical_safe-frame") val musicalSafeFrame: String? = null,
    @field:SerializedName("musical_safe-status") val musicalSafeStatus: String? = null,

    @field:SerializedName("hotornot-frame") val hotOrNotFrame: String? = null,
    @field:SerializedName("hotornot-status") val hotOrNotStatus: String? = null,

    @field:SerializedName("musical_hotornot-frame") val musicalHotOrNotFrame: String? = null,
    @field:SerializedName("musical_hotornot-status") val musicalHotOrNotStatus: String? = null,

    @field:SerializedName("picture_hotornot-frame") val pictureHotOrNotFrame: String? = null,
    @field:SerializedName("picture_hotornot-status") val pictureHotOrNotStatus: String? = null,

    @field:SerializedName("musical_quiz-frame") val musicalQuizFrame: String? = null,
    @field:SerializedName("musical_quiz-status") val musicalQuizStatus: String? = null,
)

/**
 * Each frame and status pair becomes one entry: the frame's url, and whether its status is "on".
 */
fun EventsDto.toEvent() = Event(
    listOf(
        musicalSafeFrame to musicalSafeStatus,
        hotOrNotFrame to hotOrNotStatus,
        musicalHotOrNotFrame to musicalHotOrNotStatus,
        pictureHotOrNotFrame to pictureHotOrNotStatus,
        musicalQuizFrame to musicalQuizStatus,
    ).map { (frame, status) -> frame.orEmpty() to (status == STATUS_ON) }
)

/**
 * The status is matched with ==, so case matters: "On", "ON" or null all give false.
 */
private const val STATUS_ON = "on"
