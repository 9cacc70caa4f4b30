package com.lorvato.fsyuncai.logic.widget.recyclerview.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager for lists laid out in full inside a scrolling parent: with
 * setCanScroll(false) the list itself does not scroll vertically and leaves that to the parent.
 */
class FullyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var canScroll = true

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun canScrollVertically(): Boolean = canScroll && super.canScrollVertically()
}
