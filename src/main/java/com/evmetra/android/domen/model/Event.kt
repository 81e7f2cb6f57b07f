/*
 * Yields the string of the single flagged pair, or an empty string when no pair or several pairs
 * are flagged.
 */
package com.evmetra.android.domen.model

data class Event(
    private val list: List<Pair<String, Boolean>>
) {
    fun isActive(): Boolean = list.count { it.second } == 1

    val url: String
        get() = if (isActive()) list.find { it.second }?.first.orEmpty() else ""
}
