/*
 * Shows a list of plain strings, writing each one into the ruleTv text of an item_promotion row.
 * The constructor passes null as the initial data, so the items must be supplied later through the
 * base adapter.
 */
package com.lorvato.fsyuncai.goods.weiget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.goods.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PromotionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PromotionAdapter() {
        super(R.layout.item_promotion, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.ruleTv, item);
    }
}
