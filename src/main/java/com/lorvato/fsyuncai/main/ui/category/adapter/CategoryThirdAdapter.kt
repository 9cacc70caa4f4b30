/*
 * Shows the third-level categories of one second-level category in a RecyclerView. It uses the
 * Gongpin row layout and text id whenever AccountHelper reports that platform. getItemCount caps
 * the rows at COLLAPSED_COUNT until setExpanded(true) is called. Each row shows fristCategoryName,
 * or afterCategoryName when that is null or empty.
 */
package com.lorvato.fsyuncai.main.ui.category.adapter

import android.content.Context
import android.widget.TextView
import app.network2.AccountHelper
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CategoryAllEntity

/**
 * The third-level categories under one second-level category: six while collapsed, all once
 * expanded.
 */
class CategoryThirdAdapter(context: Context, list: ArrayList<CategoryAllEntity.Second.Third>) :
    BaseRvAdapter<CategoryAllEntity.Second.Third>(
        list,
        if (AccountHelper.isGongpinPlatform()) R.layout.item_third_category_gp else R.layout.item_third_category,
        context
    ) {

    /**
     * Starts collapsed; only setExpanded changes it.
     */
    private var expanded = false

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        // A full refresh is needed because the item count itself changes, for example from 6 to 10
        // for a ten-item list.
        notifyDataSetChanged()
    }

    /**
     * For example, 10 items show 6 rows collapsed and 10 expanded, while 4 items show 4 either
     * way, because the cap applies only above six.
     */
    override fun getItemCount(): Int =
        if (!expanded && mDatas.size > COLLAPSED_COUNT) COLLAPSED_COUNT else mDatas.size

    override fun onBindView(holder: BaseRvHolder, item: CategoryAllEntity.Second.Third) {
        // Chosen by the same platform check as the row layout in the constructor, so this id
        // belongs to the layout that was inflated.
        val id = if (AccountHelper.isGongpinPlatform()) R.id.tvThrCategoryGp else R.id.tvThrCategory
        holder.findViewById<TextView>(id).text =
            item.fristCategoryName?.takeIf { it.isNotEmpty() } ?: item.afterCategoryName
    }

    companion object {
        private const val COLLAPSED_COUNT = 6
    }
}
