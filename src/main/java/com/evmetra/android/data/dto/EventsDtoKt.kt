package com.evmetra.android.data.dto

import com.evmetra.android.domen.model.Event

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

private const val STATUS_ON = "on"
