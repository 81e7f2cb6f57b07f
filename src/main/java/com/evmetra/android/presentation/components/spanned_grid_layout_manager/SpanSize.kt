package com.evmetra.android.presentation.components.spanned_grid_layout_manager

/**
 * How many grid cells an item covers across (width) and down (height).
 */
data class SpanSize(val width: Int, val height: Int)
