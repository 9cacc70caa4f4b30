/*
 * getItemOffsets splits dividerSize among the cells of each row, and onDraw fills the reserved
 * space above, left and right of every child with a solid colour.
 */
package com.lorvato.fsyuncai.logic.widget.recyclerview.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Dividers of [dividerSize] px in the colour [colorRes] between the cells of a grid; with
 * [includeTopEdge] / [includeSideEdge] also above the first row / left and right of the outer
 * columns. Written from its callers (category grid, home recommendations).
 */
class GridDividerItemDecoration @JvmOverloads constructor(
    private val dividerSize: Int,
    private val colorRes: Int,
    private val includeTopEdge: Boolean = false,
    private val includeSideEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    /**
     * Any layout manager that is not a GridLayoutManager counts as a single column.
     */
    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val spanCount = spanCount(parent)
        val column = position % spanCount
        if (includeSideEdge) {
            // The shares keep each gap between neighbouring cells equal to dividerSize. With 3
            // columns and size 30, edges on give left/right of 30/10, 20/20 and 10/30; edges off
            // give 0/20, 10/10 and 20/0.
            outRect.left = dividerSize - column * dividerSize / spanCount
            outRect.right = (column + 1) * dividerSize / spanCount
        } else {
            outRect.left = column * dividerSize / spanCount
            outRect.right = dividerSize - (column + 1) * dividerSize / spanCount
        }
        // Only rows after the first always get a top gap; nothing adds a bottom gap, so the last
        // row has none.
        if (position < spanCount) {
            if (includeTopEdge) outRect.top = dividerSize
        } else {
            outRect.top = dividerSize
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, colorRes)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val rect = Rect()
            parent.getDecoratedBoundsWithMargins(child, rect)
            // Three bands are painted: the decorated area above the child, then strips to its left
            // and right at the child's height.
            c.drawRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(rect.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), rect.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
