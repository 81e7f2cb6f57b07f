/*
 * Holds one podcast's identifiers, texts and two outbound links, with no behaviour of its own.
 */
package com.evmetra.android.domen.model

data class PodcastItem(val id: Int,
                       val name: String,
                       val slug: String,
                       val digest: String,
                       val text: String,
                       val externalLink: String,
                       val vkLink: String)
