/*
 * Binds city entries to rows that have an optional section header and a city name. The entry
 * flagged as the located city gets a highlight colour, and every other entry gets the light text
 * colour.
 */
package com.lorvato.fsyuncai.main.ui.location.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.CityEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CitySelectAdapter extends BaseQuickAdapter<CityEntity.DataBean.ListBean, BaseViewHolder> {
    public CitySelectAdapter(@NotNull ArrayList<CityEntity.DataBean.ListBean> list) {
        super(R.layout.item_select_location_city, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CityEntity.DataBean.ListBean item) {
        holder.setText(R.id.tvItemCitySectionName, item.getSectionTag());
        // Only a null sectionTag hides the header, so every entry with a non-null tag shows one.
        holder.setGone(R.id.tvItemCitySectionName, item.getSectionTag() == null);
        holder.setText(R.id.tvItemAreaName, item.getName());
        // Both branches set a colour, so a recycled row never keeps the highlight it had for an
        // earlier located city.
        if (item.isLocationCity()) {
            holder.setTextColor(R.id.tvItemAreaName, ContextCompat.getColor(this.getContext(), R.color.color_ff5533));
        } else {
            holder.setTextColor(R.id.tvItemAreaName, ContextCompat.getColor(this.getContext(), R.color.text_color_light));
        }

    }
}
