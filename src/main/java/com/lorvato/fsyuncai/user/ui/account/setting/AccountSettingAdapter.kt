/*
 * Shows the settings rows from a list it does not copy. Each row's text and hint are bound, and
 * taps are forwarded with the row's item to a single listener.
 */
package com.lorvato.fsyuncai.user.ui.account.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.user.data.AccountSettingDao
import com.lorvato.fsyuncai.user.databinding.ItemAccountSettingBinding

/**
 * 设置页的列表：每行显示文本和提示语，点击交给 setOnItemClickListener 的监听（行的 type 决定打开哪个页面）。
 */
class AccountSettingAdapter(private val list: ArrayList<AccountSettingDao>, private val context: Context) :
    RecyclerView.Adapter<AccountSettingAdapter.SettingHolder>() {

    /**
     * Null until setOnItemClickListener is called. Taps before that do nothing.
     */
    private var onItemClick: ((View, AccountSettingDao) -> Unit)? = null

    /**
     * The click handlers read this field when tapped, so a listener set after binding still
     * applies to rows already shown.
     */
    fun setOnItemClickListener(listener: (View, AccountSettingDao) -> Unit) {
        onItemClick = listener
    }

    /**
     * Inflates with the constructor's context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        return SettingHolder(ItemAccountSettingBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    /**
     * Each bind replaces the row's click listener, so a recycled view always reports the item now
     * at its position.
     */
    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        val item = list[position]
        holder.binding.tvText.text = item.text
        holder.binding.tvHint.text = item.hint
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, item) }
    }

    class SettingHolder(val binding: ItemAccountSettingBinding) : RecyclerView.ViewHolder(binding.root)
}
