/*
 * Gives every cell of the pay type grid 5 dp of space on each side, so two neighbouring cells sit
 * 10 dp apart.
 */
package com.lorvato.fsyuncai.order.ui.balance

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dimen.DimenConvert

/**
 * 支付方式两列网格的间距
 */
class PayTypeItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = DimenConvert.dp2px(5f)
        outRect.set(space, space, space, space)
    }
}
