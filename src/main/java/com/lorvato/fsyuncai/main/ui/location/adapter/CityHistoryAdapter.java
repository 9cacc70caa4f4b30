/*
 * Binds each city entry to an item_city_history row by writing its name into tvText; the list
 * given to the constructor becomes the adapter's data.
 */
package com.lorvato.fsyuncai.main.ui.location.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.CityEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CityHistoryAdapter extends BaseQuickAdapter<CityEntity.DataBean.ListBean, BaseViewHolder> {
    public CityHistoryAdapter(@NotNull ArrayList<CityEntity.DataBean.ListBean> list) {
        super(R.layout.item_city_history, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CityEntity.DataBean.ListBean item) {
        holder.setText(R.id.tvText, item.getName());
    }
}
