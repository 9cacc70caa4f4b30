package com.lorvato.fsyuncai.goods.ui.listing.command.impl.rect

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.goods.ui.listing.command.Command

/**
 * Switches the goods list between rows and a two-column grid of large cells. spanSize gives the
 * grid span of a position (the "no more" footer takes both columns).
 */
class RectChangeCommand(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val spanSize: (Int) -> Int
) : Command {

    enum class LayoutMode {
        LINEAR_LAYOUT_MANAGER, GRID_LAYOUT_MANAGER
    }

    private var layoutMode = LayoutMode.GRID_LAYOUT_MANAGER

    fun getLayoutMode(): LayoutMode = layoutMode

    override fun execute() {
        if (layoutMode == LayoutMode.LINEAR_LAYOUT_MANAGER) {
            layoutMode = LayoutMode.GRID_LAYOUT_MANAGER
            val manager = GridLayoutManager(context, 2)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = spanSize(position)
            }
            recyclerView.layoutManager = manager
        } else {
            layoutMode = LayoutMode.LINEAR_LAYOUT_MANAGER
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
