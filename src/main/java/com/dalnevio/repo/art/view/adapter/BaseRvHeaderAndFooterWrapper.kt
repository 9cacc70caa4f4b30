/*
 * Wraps another adapter so that header views come before its rows and footer views after them.
 * Each method splits a position into one of three ranges, headers, inner rows and footers, and
 * shifts inner positions by the header count. Header and footer view types are offsets from two
 * large bases, which lets onCreateViewHolder tell them apart from inner types.
 */
package com.dalnevio.repo.art.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows header views before and footer views after the rows of the wrapped adapter. Each header
 * and footer has its own view type, so the wrapped adapter's types must stay below HEADER_TYPE.
 */
open class BaseRvHeaderAndFooterWrapper(private val innerAdapter: RecyclerView.Adapter<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER_TYPE = 100000
        private const val FOOTER_TYPE = 200000
    }

    private class FixedHolder(view: View) : RecyclerView.ViewHolder(view)

    private val headers = ArrayList<View>()
    private val footers = ArrayList<View>()
    /**
     * Holds every header view that has ever been shown, in first-seen order. A view's index here
     * is its type offset and is kept even after the view leaves headers, so its type stays the
     * same while the headers around it change.
     */
    private val headerTypes = ArrayList<View>()

    private fun headerTypeIndex(view: View): Int {
        val index = headerTypes.indexOf(view)
        if (index >= 0) return index
        headerTypes.add(view)
        return headerTypes.size - 1
    }

    init {
        // Every change in the inner adapter is passed on as a full refresh, because its positions
        // are shifted by the header count here.
        innerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }

    /**
     * A null view, or a view that was already added, is ignored.
     */
    fun addHeaderView(view: View?) {
        if (view != null && !headers.contains(view)) {
            headers.add(view)
            notifyDataSetChanged()
        }
    }

    fun addFooterView(view: View?) {
        if (view != null && !footers.contains(view)) {
            footers.add(view)
            notifyDataSetChanged()
        }
    }

    fun removeHeaderView(view: View) {
        if (headers.remove(view)) notifyDataSetChanged()
    }

    fun removeFooterView(view: View) {
        if (footers.remove(view)) notifyDataSetChanged()
    }

    fun getHeadersCount(): Int = headers.size

    fun getFootersCount(): Int = footers.size

    override fun getItemCount(): Int = headers.size + innerAdapter.itemCount + footers.size

    override fun getItemViewType(position: Int): Int = when {
        position < headers.size -> HEADER_TYPE + headerTypeIndex(headers[position])
        // Example: with 2 headers, 5 inner rows and 1 footer, position 7 gets FOOTER_TYPE + 7 - 2
        // - 5 = 200000, and position 3 is inner row 1.
        position >= headers.size + innerAdapter.itemCount -> FOOTER_TYPE + position - headers.size - innerAdapter.itemCount
        else -> innerAdapter.getItemViewType(position - headers.size)
    }

    /**
     * The footer test must come first, because every footer type is also at least HEADER_TYPE.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        // A view can have only one parent, so it is detached from any earlier one before the new
        // holder takes it.
        viewType >= FOOTER_TYPE -> FixedHolder(footers[viewType - FOOTER_TYPE].also { (it.parent as? ViewGroup)?.removeView(it) })
        viewType >= HEADER_TYPE -> FixedHolder(headerTypes[viewType - HEADER_TYPE].also { (it.parent as? ViewGroup)?.removeView(it) })
        else -> innerAdapter.onCreateViewHolder(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer views need no binding; only inner rows are passed on, at position -
        // headers.size.
        if (holder is FixedHolder) return
        (innerAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position - headers.size)
    }
}
