/*
 * Simple XML root for an rss document; strict = false skips unmapped elements.
 */
package com.evmetra.android.data.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "rss", strict = false)
data class RSSNews(
    @field:Element(name = "channel")
    var channel: Channel? = null
)
