/*
 * Shows recent cities as rows built from item_city_history; onBindView hands each ListBean to
 * bindHistoryItem, which puts its name into tvText.
 */
package com.lorvato.fsyuncai.main.ui.location

import android.content.Context

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CityEntity.DataBean.ListBean

class CityHistoryAdapter(
    list: ArrayList<ListBean>,
    context: Context
) : BaseRvAdapter<ListBean>(list, R.layout.item_city_history,context) {

    override fun onBindView(holder: BaseRvHolder, o: ListBean) {
        bindHistoryItem(holder, o)
    }

    fun bindHistoryItem(holder: BaseRvHolder, data: ListBean) {
        // Only the name is shown, and every other ListBean field is ignored in this row.
        holder.setText(R.id.tvText, data.name)
    }
}
