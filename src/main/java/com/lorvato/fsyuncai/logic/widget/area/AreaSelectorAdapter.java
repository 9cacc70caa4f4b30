/*
 * Binds area entries to rows of a selectable list. Each row shows the entry's name, and a checked
 * entry gets a highlight color and a visible mark.
 */
package com.lorvato.fsyuncai.logic.widget.area;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity;

import java.util.ArrayList;

import app.network2.AccountHelper;

public final class AreaSelectorAdapter extends BaseRvAdapter<AddressAreaEntity.ListBean> {

    public AreaSelectorAdapter(ArrayList<AddressAreaEntity.ListBean> mDatas, Context context) {
        super(mDatas, R.layout.item_area_selector, context);
    }

    @Override
    public void onBindView(BaseRvAdapter.Companion.BaseRvHolder holder, AddressAreaEntity.ListBean data) {
        ImageView ivItemArea = (ImageView) holder.findViewById(R.id.ivItemArea);
        TextView tvItemArea = (TextView) holder.findViewById(R.id.tvItemArea);
        tvItemArea.setText(data.getName());
        if (data.isChecked()) {
            // The highlight color depends on the platform: Gongpin gets its own red, the others
            // get the default highlight.
            if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                tvItemArea.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF0D35));
            } else {
                tvItemArea.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff5533));
            }
            ivItemArea.setVisibility(View.VISIBLE);
        } else {
            tvItemArea.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_light));
            ivItemArea.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebinds only the row at index i, so a changed isChecked on that entry shows without
     * redrawing the whole list.
     */
    public final void notifyItemByPosition(int i) {
        notifyItemChanged(i);
    }

}
