package com.shencoder.pagergridlayoutmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for com.shencoder:pagergridlayoutmanager (not served): lays the items out in pages of
 * rows x columns cells, pages side by side, and scrolls horizontally. Only the members the app calls.
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {

    private var offsetX = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = true

    private fun pageWidth(): Int = width - paddingLeft - paddingRight

    private fun pageCount(): Int = if (itemCount == 0) 0 else (itemCount - 1) / (rows * columns) + 1

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || pageWidth() <= 0) return
        offsetX = offsetX.coerceIn(0, maxOffset())
        val cellWidth = pageWidth() / columns
        val cellHeight = (height - paddingTop - paddingBottom) / rows
        for (i in 0 until itemCount) {
            val page = i / (rows * columns)
            val cell = i % (rows * columns)
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, pageWidth() - cellWidth, 0)
            val h = if (cellHeight > 0) cellHeight else getDecoratedMeasuredHeight(view)
            val left = paddingLeft + page * pageWidth() + (cell % columns) * cellWidth - offsetX
            val top = paddingTop + (cell / columns) * h
            layoutDecorated(view, left, top, left + cellWidth, top + h)
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        if (android.view.View.MeasureSpec.getMode(heightSpec) == android.view.View.MeasureSpec.EXACTLY || state.itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        val view = recycler.getViewForPosition(0)
        measureChildWithMargins(view, 0, 0)
        val rowsUsed = minOf(rows, (state.itemCount - 1) / columns + 1)
        setMeasuredDimension(android.view.View.MeasureSpec.getSize(widthSpec),
            getDecoratedMeasuredHeight(view) * rowsUsed + paddingTop + paddingBottom)
        recycler.recycleView(view)
    }

    private fun maxOffset(): Int = maxOf(0, (pageCount() - 1) * pageWidth())

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = (offsetX + dx).coerceIn(0, maxOffset()) - offsetX
        offsetX += consumed
        offsetChildrenHorizontal(-consumed)
        return consumed
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = pageCount() * pageWidth()

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = offsetX

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = pageWidth()
}
