/*
 * Finds the playlist item playing now and the seconds until the next start, comparing epoch
 * seconds with each item's start and duration.
 */
package com.evmetra.android.domen.model

fun List<PlaylistItem>.getCurrent() : PlaylistItem {
    val currentTime = (System.currentTimeMillis() * 1.0) / 1000

    return this.firstOrNull {
        // The window is half-open, and when nothing matches the first item is returned, so an
        // empty list throws.
        currentTime >= it.start && currentTime < (it.start + it.duration)
    } ?: this.first()
}

fun List<PlaylistItem>.getUpdateDelay() : Long? {
    val currentTime = System.currentTimeMillis() / 1000

    val start = this
        .filter {
            it.start > currentTime
        }
        .minOfOrNull {
            it.start
        } ?: return null

    // For example, start 1010 at time 1000 gives 11; no future start gives null.
    return start - currentTime + 1 //добавляем 1 сек
}
