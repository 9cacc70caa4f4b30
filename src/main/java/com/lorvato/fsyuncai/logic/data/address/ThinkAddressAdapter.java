/*
 * Shows each suggested address as a two-line entry, with the name above and the address below in
 * grey.
 */
package com.lorvato.fsyuncai.logic.data.address;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.entity.address.ThinkAddressEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThinkAddressAdapter extends BaseQuickAdapter<ThinkAddressEntity, BaseViewHolder> {
    
    public ThinkAddressAdapter(@NotNull ArrayList<ThinkAddressEntity> list) {
        super(R.layout.item_think_address, list);
        Intrinsics.checkNotNullParameter(list, "list");
    }
    
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ThinkAddressEntity item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        SpannableString value = new SpannableString(item.getName() + "\n" + item.getAddress());
        // The grey span starts at the name's length, so it covers the line break and the address.
        // For example, name "Park" with address "X Rd" gives 9 characters, span 4 to 9, and only
        // "Park" keeps the default colour.
        value.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), item.getName().length(), value.length(), 0);
        helper.setText(R.id.addressTv, value);
    }
}
