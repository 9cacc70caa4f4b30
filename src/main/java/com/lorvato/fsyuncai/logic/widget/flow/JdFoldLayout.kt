package com.lorvato.fsyuncai.logic.widget.flow

import android.content.Context
import android.util.AttributeSet

/**
 * The search history's FlowListView. setRefresh(true) lays the items out again after the history
 * changed.
 */
class JdFoldLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlowListView(context, attrs, defStyleAttr) {

    fun setRefresh(refresh: Boolean) {
        if (refresh) {
            rebuild()
        }
    }
}
