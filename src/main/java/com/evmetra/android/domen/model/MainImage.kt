/*
 * Describes a stored image file by id, names, mime type, two path values and timestamps kept as
 * strings.
 */
package com.evmetra.android.domen.model

data class MainImage(
    val id: Int,
    val filename: String,
    val diskPath: DiskPath,
    val dir: Dir,
    val mimeType: String,
    val name: String,
    val createdAt: String,
    val updatedAt: String
)
