/*
 * Insets every cell by half the gap on each side, so two neighbouring cells together leave a full
 * `space`, and onDraw paints those insets in the colour. Both getItemOffsets and onDraw skip the
 * footer through isFooter, so the footer's row has no gap.
 */
package com.lorvato.fsyuncai.redeem.ui.mall

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of `space` px between the cells of a two-column grid, painted in colorRes (written from
 * IntegralMallFragment). While the list shows its footer (setShowFooter(true)), the last row, the
 * footer, gets no gap.
 */
class GridDecoration(private val space: Int, private val colorRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * Read on every offset and draw pass, so a change shows only after the list lays out and draws
     * again.
     */
    private var showFooter = false
    private val paint = Paint()

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
    }

    /**
     * Only the adapter's last position counts as the footer, and only while showFooter is set.
     */
    private fun isFooter(view: View, parent: RecyclerView): Boolean =
        showFooter && parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isFooter(view, parent)) return
        // With space 20, each side gets 10, so two cells side by side are 20 apart; an odd space
        // loses 1 px to integer division.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, colorRes)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isFooter(child, parent)) continue
            val half = space / 2
            // The top and bottom strips span the corners, while the two side strips below cover
            // only the child's height, so no corner is painted twice.
            c.drawRect((child.left - half).toFloat(), (child.top - half).toFloat(), (child.right + half).toFloat(), child.top.toFloat(), paint)
            c.drawRect((child.left - half).toFloat(), child.bottom.toFloat(), (child.right + half).toFloat(), (child.bottom + half).toFloat(), paint)
            c.drawRect((child.left - half).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + half).toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
