/*
 * Immutable value for one stream: its type, bitrate, title, URL, ad URL and default flag.
 */
package com.evmetra.android.domen.model

data class Stream(
    val type: String,
    val bitrate: String,
    val title: String,
    val url: String,
    val default: Boolean,
    val adUrl: String
)
