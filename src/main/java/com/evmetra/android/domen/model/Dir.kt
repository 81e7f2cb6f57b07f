/*
 * Wraps a single Square value in a data class with value equality.
 */
package com.evmetra.android.domen.model

data class Dir(
    val square: Square,
)
