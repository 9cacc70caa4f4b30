/*
 * Binds each tracking entry's time and status into one item_logistics_trajectory row. The adapter
 * holds the caller's list itself rather than a copy of it, so the row count and texts follow
 * whatever that list contains when the adapter is notified.
 */
package com.lorvato.fsyuncai.user.ui.logistics.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.logistics.LogisticsTrajectoryBean

/**
 * The tracking lines (no file declared it; written from LogisticsTrajectoryActivity, which changes
 * the list it gives in place and notifies).
 */
class LogistraAdapter(private val context: Context, private val list: List<LogisticsTrajectoryBean>) :
    RecyclerView.Adapter<LogistraAdapter.Holder>() {

    /**
     * Looks up both TextViews once per row view, so binding needs no lookups.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.tvLogisticsTime)
        val status: TextView = view.findViewById(R.id.tvLogisticsStatus)
    }

    /**
     * Inflates without attaching, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_logistics_trajectory, parent, false))

    override fun getItemCount() = list.size

    /**
     * Reads the list at bind time, so in-place changes show only after a notify.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.time.text = list[position].time
        holder.status.text = list[position].status
    }
}
