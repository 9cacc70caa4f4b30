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
        val cellHeight = (height - paddingTop - paddingBottom) / rowsUsed(itemCount)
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
        // A cell's height as its content asks (not within the list's last, maybe empty, height).
        val view = recycler.getViewForPosition(0)
        val width = android.view.View.MeasureSpec.getSize(widthSpec)
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec((width - paddingLeft - paddingRight) / columns, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
        setMeasuredDimension(width, view.measuredHeight * rowsUsed(state.itemCount) + paddingTop + paddingBottom)
        recycler.recycleView(view)
    }

    /** The rows a page shows: fewer than [rows] when the items don't fill them. */
    private fun rowsUsed(count: Int): Int = minOf(rows, (count - 1) / columns + 1)

    private fun maxOffset(): Int = maxOf(0, (pageCount() - 1) * pageWidth())

    /**
     * Stops wherever the drag or fling ends; the library snaps to whole pages.
     */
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
