/*
 * Shows county-level area entries by name in item_select_location_county_area rows. The adapter is
 * created with no initial list, so its items have to be supplied later through the base adapter.
 */
package com.lorvato.fsyuncai.main.ui.location.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity;
import com.lorvato.fsyuncai.main.R;

import org.jetbrains.annotations.NotNull;

public final class CountyAreaSelectAdapter extends BaseQuickAdapter<AddressAreaEntity.ListBean, BaseViewHolder> {
    public CountyAreaSelectAdapter() {
        super(R.layout.item_select_location_county_area);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AddressAreaEntity.ListBean item) {
        holder.setText(R.id.tvItemAreaName, item.getName());
    }
}
