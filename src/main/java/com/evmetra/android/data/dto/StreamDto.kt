/*
 * Describes one stream of a station; absent fields stay null and default is false.
 */
package com.evmetra.android.data.dto

data class StreamDto(
    val type: String? = null,
    val bitrate: String? = null,
    val title: String? = null,
    val url: String? = null,
    val ads: String? = null,
    val default: Boolean = false,
)
