package com.evmetra.android.data.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * One RSS item; content is the HTML body from content:encoded.
 */
@Root(name = "item", strict = false)
data class NewsItem @JvmOverloads constructor(
    @field:Element(name = "guid", required = false)
    var guid: String = "",
    @field:Element(name = "title", required = false)
    var title: String = "",
    @field:Element(name = "category", required = false)
    var category: String = "",
    @field:Element(name = "enclosure", required = false)
    var enclosure: Enclosure? = null,
    @field:Element(name = "encoded", required = false, data = true)
    @field:Namespace(reference = "http://purl.org/rss/1.0/modules/content/", prefix = "content")
    var content: String = "",
)
