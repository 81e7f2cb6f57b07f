/*
 * Maps an XML enclosure element's url and type attributes, leaving empty strings when either is
 * absent.
 */
package com.evmetra.android.data.dto

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "enclosure", strict = false)
data class Enclosure @JvmOverloads constructor(
    @field:Attribute(name = "url", required = false)
    var url: String = "",
    @field:Attribute(name = "type", required = false)
    var type: String = ""
)
