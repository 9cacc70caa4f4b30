package com.dalnevio.repo.base.adapter.recycler.divider

import android.content.Context
import android.widget.LinearLayout

/**
 * The base library's list divider: RecyclerView's own, with the orientation names its callers use.
 */
open class DividerItemDecoration(context: Context, orientation: Int) :
    androidx.recyclerview.widget.DividerItemDecoration(context, orientation) {
    companion object {
        const val VERTICAL_LIST = LinearLayout.VERTICAL
        const val HORIZONTAL_LIST = LinearLayout.HORIZONTAL
    }
}
