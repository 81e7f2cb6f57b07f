package com.evmetra.android.presentation.screen.pager

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets each page by px on both sides, so the neighbours can peek in.
 */
class ScreenItemDecoration(private val px: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = px
        outRect.right = px
    }
}
