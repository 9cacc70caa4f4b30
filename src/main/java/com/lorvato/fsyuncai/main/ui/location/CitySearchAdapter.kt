/*
 * Shows city search results as rows built from item_city_search; onBindView hands each ListBean to
 * bindSearchItem, which writes its name into tvText.
 */
package com.lorvato.fsyuncai.main.ui.location

import android.content.Context

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CityEntity.DataBean.ListBean

class CitySearchAdapter(
    list: ArrayList<ListBean>,
    context: Context
) : BaseRvAdapter<ListBean>(list, R.layout.item_city_search,context) {

    override fun onBindView(holder: BaseRvHolder, o: ListBean) {
        bindSearchItem(holder, o)
    }

    fun bindSearchItem(holder: BaseRvHolder, data: ListBean) {
        // Only the name is bound, so this row matches the history row in content and differs only
        // in its layout.
        holder.setText(R.id.tvText, data.name)
    }
}
