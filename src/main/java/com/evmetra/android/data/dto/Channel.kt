/*
 * Maps an XML channel element with Simple XML: five required text elements, plus repeated inline
 * item entries parsed into NewsItem objects.
 */
package com.evmetra.android.data.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "channel", strict = false)
data class Channel @JvmOverloads constructor(
    @field:Element(name = "title")
    var title: String = "",

    @field:Element(name = "link")
    var link: String = "",

    @field:Element(name = "description")
    var description: String = "",

    @field:Element(name = "language")
    var language: String = "",

    @field:Element(name = "lastBuildDate")
    var lastBuildDate: String = "",

    @field:ElementList(empty = true, entry = "item", inline = true, name = "item", required = false)
    var items: List<NewsItem>? = null,
)
