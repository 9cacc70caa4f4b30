/*
 * Lists the login screen's saved accounts by username. Row taps and the delete icon each report
 * the row's current position to a callback set by the screen.
 */
package com.lorvato.fsyuncai.user.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.AccountData
import com.lorvato.fsyuncai.user.databinding.UserItemAccountBinding

/**
 * The saved accounts of the login screen's dropdown: a tap picks one, the delete icon removes it.
 */
class AccountAdapter(private val context: Context, private val list: MutableList<AccountData>) :
    RecyclerView.Adapter<AccountAdapter.Holder>() {

    /**
     * Both callbacks are null until set, and taps are ignored until then.
     */
    private var onClickItem: ((Int) -> Unit)? = null
    private var onDelAccount: ((Int) -> Unit)? = null

    fun setOnClickItem(onClickItem: (Int) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnDelAccount(onDelAccount: (Int) -> Unit) {
        this.onDelAccount = onDelAccount
    }

    /**
     * Empties the very list given to the constructor, so the caller's list is emptied too.
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(UserItemAccountBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * Positions are read when tapped, not when bound. During a removal the value can be
     * RecyclerView.NO_POSITION, and it is passed on unchanged.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvHistory.text = list[position].username
        holder.binding.root.setOnClickListener { onClickItem?.invoke(holder.bindingAdapterPosition) }
        holder.binding.ivDel.setOnClickListener { onDelAccount?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = list.size

    class Holder(val binding: UserItemAccountBinding) : RecyclerView.ViewHolder(binding.root)
}
