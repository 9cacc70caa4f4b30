package com.lorvato.fsyuncai.main.ui.category.adapter

import android.content.Context
import android.widget.CheckBox
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CategoryTopEntity

/**
 * The first-level categories on the left of the category page; the checked one is highlighted.
 */
class CategoryTopAdapter(context: Context, list: ArrayList<CategoryTopEntity>) :
    BaseRvAdapter<CategoryTopEntity>(list, R.layout.item_top_category, context) {

    fun interface IOnClickItem {
        fun onClickItem(position: Int)
    }

    fun setOnClickItem(listener: IOnClickItem) {
        setOnClickItem { position -> listener.onClickItem(position) }
    }

    override fun onBindView(holder: BaseRvHolder, item: CategoryTopEntity) {
        val cbCategory = holder.findViewById<CheckBox>(R.id.cbCategory)
        cbCategory.text = item.displayContent
        cbCategory.isChecked = item.isChecked
        // The row takes the click, so the check box only shows the state.
        cbCategory.isClickable = false
    }
}
