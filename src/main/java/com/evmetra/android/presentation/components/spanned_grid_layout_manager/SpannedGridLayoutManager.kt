package com.evmetra.android.presentation.components.spanned_grid_layout_manager

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out on a grid of square cells, spanCount cells across the RecyclerView's width. Each
 * item takes the first free block of cells of its span size, searched row by row from the top and
 * left to right, is measured to that block and scrolls vertically with the grid.
 */
class SpannedGridLayoutManager(
    private val orientation: Orientation,
    private val spanCount: Int
) : RecyclerView.LayoutManager() {

    enum class Orientation { VERTICAL }

    fun interface SpanSizeLookup {
        fun getSpanSize(position: Int): SpanSize
    }

    var spanSizeLookup = SpanSizeLookup { SpanSize(1, 1) }

    private var itemOrderIsStable = false

    /**
     * The cells of each position: left and top are its first column and row, right and bottom one
     * past its last.
     */
    private val blocks = mutableListOf<Rect>()
    private val occupied = mutableListOf<BooleanArray>()
    private var scroll = 0

    /**
     * With a stable order, blocks placed before are kept and only new positions are placed.
     */
    fun setItemOrderIsStable(stable: Boolean) {
        itemOrderIsStable = stable
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollVertically() = orientation == Orientation.VERTICAL

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (!itemOrderIsStable || blocks.size > itemCount) {
            blocks.clear()
            occupied.clear()
        }
        while (blocks.size < itemCount) blocks.add(place(spanSizeLookup.getSpanSize(blocks.size)))
        scroll = scroll.coerceIn(0, maxScroll())
        fill(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (scroll + dy).coerceIn(0, maxScroll())
        val consumed = target - scroll
        scroll = target
        fill(recycler)
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
        return consumed
    }

    private fun cellSize() = (width - paddingLeft - paddingRight) / spanCount

    private fun maxScroll() = maxOf(0, (occupied.size * cellSize() + paddingTop + paddingBottom) - height)

    /**
     * Marks and returns the first free block of the given size; wider spans are cut to spanCount.
     */
    private fun place(span: SpanSize): Rect {
        val width = span.width.coerceIn(1, spanCount)
        val height = maxOf(1, span.height)
        var row = 0
        while (true) {
            for (column in 0..spanCount - width) {
                if (isFree(row, column, width, height)) {
                    for (r in row until row + height) {
                        while (occupied.size <= r) occupied.add(BooleanArray(spanCount))
                        for (c in column until column + width) occupied[r][c] = true
                    }
                    return Rect(column, row, column + width, row + height)
                }
            }
            row++
        }
    }

    private fun isFree(row: Int, column: Int, width: Int, height: Int) =
        (row until row + height).all { r ->
            r >= occupied.size || (column until column + width).none { occupied[r][it] }
        }

    /**
     * Lays out the items whose blocks cross the visible area.
     */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val cell = cellSize()
        val insets = Rect()
        blocks.forEachIndexed { position, block ->
            val top = paddingTop + block.top * cell - scroll
            val bottom = paddingTop + block.bottom * cell - scroll
            if (bottom <= 0 || top >= height) return@forEachIndexed
            val left = paddingLeft + block.left * cell
            val right = paddingLeft + block.right * cell
            val view = recycler.getViewForPosition(position)
            addView(view)
            calculateItemDecorationsForChild(view, insets)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(right - left - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top - insets.top - insets.bottom, View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, left, top, right, bottom)
        }
    }
}
