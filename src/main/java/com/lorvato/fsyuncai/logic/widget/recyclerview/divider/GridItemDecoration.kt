package com.lorvato.fsyuncai.logic.widget.recyclerview.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid: a horizontal divider (between rows) and a vertical one (between
 * columns), each with a size and a drawable, optionally at the outer edges too. The last
 * footerViewCount items get no gap. Two builders: newBuilder() (sizes in px and drawables) and
 * Builder() (dimension and colour resources, resolved on first use). Written from its callers (hgoods).
 */
class GridItemDecoration private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {

    constructor() : this(Builder())

    private var hSize = builder.hSize
    private var vSize = builder.vSize
    private var hDrawable = builder.hDrawable
    private var vDrawable = builder.vDrawable
    private var resolved = false

    private fun resolve(parent: RecyclerView) {
        if (resolved) return
        resolved = true
        val res = parent.context.resources
        builder.hSpanRes?.let { hSize = res.getDimensionPixelSize(it) }
        builder.vSpanRes?.let { vSize = res.getDimensionPixelSize(it) }
        builder.colorRes?.let {
            val color = ContextCompat.getColor(parent.context, it)
            if (hDrawable == null) hDrawable = ColorDrawable(color)
            if (vDrawable == null) vDrawable = ColorDrawable(color)
        }
    }

    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: builder.spanCount

    private fun isFooter(position: Int, parent: RecyclerView): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        return builder.footerViewCount > 0 && position >= count - builder.footerViewCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        resolve(parent)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || isFooter(position, parent)) return
        val spans = spanCount(parent).coerceAtLeast(1)
        val column = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup?.getSpanIndex(position, spans)
            ?: (position % spans)
        val row = position / spans
        if (builder.vEdge) {
            outRect.left = vSize - column * vSize / spans
            outRect.right = (column + 1) * vSize / spans
        } else {
            outRect.left = column * vSize / spans
            outRect.right = vSize - (column + 1) * vSize / spans
        }
        outRect.top = if (row == 0) (if (builder.hEdge) hSize else 0) else hSize
        if (builder.hEdge && row == ((parent.adapter?.itemCount ?: 1) - 1) / spans) outRect.bottom = hSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            hDrawable?.takeIf { hSize > 0 }?.let {
                val top = child.top - lp.topMargin - hSize
                it.setBounds(child.left - vSize, top, child.right + vSize, top + hSize)
                it.draw(c)
            }
            vDrawable?.takeIf { vSize > 0 }?.let {
                val left = child.right + lp.rightMargin
                it.setBounds(left, child.top, left + vSize, child.bottom)
                it.draw(c)
            }
        }
    }

    class Builder {
        internal var spanCount = 1
        internal var hSize = 0
        internal var vSize = 0
        internal var hDrawable: Drawable? = null
        internal var vDrawable: Drawable? = null
        internal var hEdge = false
        internal var vEdge = false
        internal var hSpanRes: Int? = null
        internal var vSpanRes: Int? = null
        internal var colorRes: Int? = null
        internal var footerViewCount = 0

        fun spanCount(count: Int) = apply { spanCount = count }

        /** The gap between rows: its drawable, its height in px, and whether the outer edges get one. */
        fun horizontalDivider(drawable: Drawable?, size: Int, edge: Boolean) = apply {
            hDrawable = drawable; hSize = size; hEdge = edge
        }

        /** The gap between columns: its drawable, its width in px, and whether the outer edges get one. */
        fun verticalDivider(drawable: Drawable?, size: Int, edge: Boolean) = apply {
            vDrawable = drawable; vSize = size; vEdge = edge
        }

        fun setHorizontalSpan(dimenRes: Int) = apply { hSpanRes = dimenRes }
        fun setVerticalSpan(dimenRes: Int) = apply { vSpanRes = dimenRes }
        fun setColorResource(colorRes: Int) = apply { this.colorRes = colorRes }
        fun setFooterViewCount(count: Int) = apply { footerViewCount = count }

        fun build() = GridItemDecoration(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
