/*
 * Shows ShuCaiItem entries as labelled icons. The row layout is chosen once, in the constructor,
 * from the account's platform flag. convert copies each item's name and icon resource id into the
 * row, so both layouts need tvCategory and ivCategory views.
 */
package com.lorvato.fsyuncai.main.ui.home.shucai;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.main.R;

import model.ShuCaiItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;

public final class HomeShuCaiAdapter extends BaseQuickAdapter<ShuCaiItem, BaseViewHolder> {
    // The gp platform has its own item layout
    public HomeShuCaiAdapter(@NotNull List<ShuCaiItem> data) {
        // The flag is read only here, so a later change of platform does not change the layout of
        // an adapter that already exists.
        super(AccountHelper.INSTANCE.isGongpinPlatform() ? R.layout.item_gp_main_top_category : R.layout.item_main_top_category, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ShuCaiItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvCategory, item.getName());
        // getIconRes must return a drawable resource id, not a URL.
        holder.setImageResource(R.id.ivCategory, item.getIconRes());
    }
}
