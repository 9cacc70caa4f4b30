package com.lorvato.fsyuncai.logic.widget.recyclerview.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a horizontal list: [space] px between items and [edge] px before the first and after
 * the last. Written from its callers (home product rows).
 */
class HorizontalItemDecoration(private val space: Int, private val edge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) edge else space
        outRect.right = if (position == count - 1) edge else 0
    }
}
