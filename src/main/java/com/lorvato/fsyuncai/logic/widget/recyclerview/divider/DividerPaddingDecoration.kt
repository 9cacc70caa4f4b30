/*
 * Reserves a bottom gap of height px below each row except the last, and paints a coloured bar
 * into that gap, inset from the list's padding.
 */
package com.lorvato.fsyuncai.logic.widget.recyclerview.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of height px and colour colorRes under every row but the last, inset paddingDp from both
 * sides.
 */
class DividerPaddingDecoration(
    private val height: Int,
    private val colorRes: Int,
    private val paddingDp: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // The range leaves out the last row and NO_POSITION (-1); with zero items it is empty, so
        // no gap is added.
        outRect.set(0, 0, 0, if (position in 0 until count - 1) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, colorRes)
        // paddingDp is scaled by the screen density, so 16 at density 2 insets 32 px on each side.
        val padding = (paddingDp * parent.resources.displayMetrics.density).toInt()
        val left = parent.paddingLeft + padding
        val right = parent.width - parent.paddingRight - padding
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position >= count - 1) continue
            // The bar starts below the child's bottom margin, inside the gap that getItemOffsets
            // reserved.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }
}
