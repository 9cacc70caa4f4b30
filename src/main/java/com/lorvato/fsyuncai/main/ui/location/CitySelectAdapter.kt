/*
 * Binds city rows from item_select_location_city, each showing a name and, when the item has a
 * section tag, a heading above it. onBindView delegates to bindSelectItem, which sets the heading,
 * the name and a text colour that marks the located city.
 */
package com.lorvato.fsyuncai.main.ui.location

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CityEntity.DataBean.ListBean

class CitySelectAdapter(
    list: ArrayList<ListBean>,
    context: Context
) : BaseRvAdapter<ListBean>(list, R.layout.item_select_location_city, context) {

    override fun onBindView(holder: BaseRvHolder, o: ListBean) {
        bindSelectItem(holder, o)
    }

    fun bindSelectItem(holder: BaseRvHolder, data: ListBean) {
        val tvItemCitySectionName = holder.findViewById<TextView>(R.id.tvItemCitySectionName)
        // Both branches set visibility because rows are reused. For example, a row first bound
        // with a letter tag and then rebound with a null tag turns GONE instead of keeping the old
        // heading.
        if (data.sectionTag != null) {
            tvItemCitySectionName.text =data.sectionTag
            tvItemCitySectionName.visibility = View.VISIBLE
        } else {
            tvItemCitySectionName.visibility = View.GONE
        }
        val tvItemCityName = holder.findViewById<TextView>(R.id.tvItemCityName)
        tvItemCityName.text = data.name
        // For the same reuse reason a colour is always set: orange only for the located city, and
        // the light text colour for every other city.
        if (data.isLocationCity) {
            tvItemCityName.setTextColor(ContextCompat.getColor(context,R.color.color_orange))
        } else {
            tvItemCityName.setTextColor(ContextCompat.getColor(context,R.color.text_color_light))
        }
    }
}
