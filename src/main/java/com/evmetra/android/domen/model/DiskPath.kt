/*
 * Wraps one Square value; equality and copying come from the data class.
 */
package com.evmetra.android.domen.model

data class DiskPath(
    val square: Square,
)
