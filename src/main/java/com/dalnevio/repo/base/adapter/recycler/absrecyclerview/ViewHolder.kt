/*
 * Wraps an item view and caches child lookups by id in a SparseArray, so getView calls
 * findViewById once per id for the life of the holder. Each setter goes through getView and
 * returns the holder, so calls can be chained, and createViewHolder inflates a layout into a new
 * holder.
 */
package com.dalnevio.repo.base.adapter.recycler.absrecyclerview

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that finds each child view once by its id and keeps it.
 */
class ViewHolder(val context: Context, val convertView: View) : RecyclerView.ViewHolder(convertView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            // A missing id gives null, and since null is what the cache returns for unknown ids,
            // it is looked up again on each call.
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    fun setVisible(viewId: Int, visibility: Int): ViewHolder {
        getView<View>(viewId).visibility = visibility
        return this
    }

    fun setTextColorRes(viewId: Int, colorRes: Int): ViewHolder {
        getView<TextView>(viewId).setTextColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener?): ViewHolder {
        getView<View>(viewId).setOnClickListener(listener)
        return this
    }

    companion object {
        /**
         * The parent supplies layout params, but the view is not attached, because RecyclerView
         * adds it itself.
         */
        fun createViewHolder(context: Context, parent: ViewGroup, layoutId: Int): ViewHolder =
            ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false))
    }
}
