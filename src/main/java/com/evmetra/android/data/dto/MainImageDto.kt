/*
 * An image record as Gson reads it from JSON; any field absent from the JSON stays null.
 */
package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

data class MainImageDto(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("filename") val filename: String? = null,
    @field:SerializedName("diskPath") val diskPath: DiskPathDto? = null,
    @field:SerializedName("dir") val dir: DirDto? = null,
    @field:SerializedName("mimeType") val mimeType: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("createdAt") val createdAt: String? = null,
    @field:SerializedName("updatedAt") val updatedAt: String? = null
)
