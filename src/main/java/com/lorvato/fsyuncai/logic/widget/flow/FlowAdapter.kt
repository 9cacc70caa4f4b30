package com.lorvato.fsyuncai.logic.widget.flow

import android.view.View
import android.view.ViewGroup

/**
 * Makes the item views of a FlowListView: getView builds the view of an item, initView fills it.
 * setNewData replaces the items and has the view rebuild its children.
 */
abstract class FlowAdapter<T> {

    private val items = ArrayList<T>()

    internal var onDataChanged: (() -> Unit)? = null

    abstract fun getView(parent: ViewGroup, item: T?, position: Int): View

    abstract fun initView(view: View, item: T?, position: Int)

    fun setNewData(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataChanged()
    }

    fun getData(): List<T> = items

    fun getCount(): Int = items.size

    fun getItem(position: Int): T? = items.getOrNull(position)

    fun notifyDataChanged() {
        onDataChanged?.invoke()
    }
}
