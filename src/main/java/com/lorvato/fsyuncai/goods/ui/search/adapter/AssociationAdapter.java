/*
 * Binds a list of AssociationEntity rows to the item_search_content layout, putting each row's tip
 * text into the tvHistory view and showing an empty string when the tip text is null.
 */
package com.lorvato.fsyuncai.goods.ui.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.data.AssociationEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AssociationAdapter extends BaseQuickAdapter<AssociationEntity, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data and backs the rows it shows.
     */
    public AssociationAdapter(@NotNull ArrayList<AssociationEntity> histories) {
        super(R.layout.item_search_content, histories);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AssociationEntity item) {
        int tvHistory = R.id.tvHistory;
        String tipText = item.getTipText();
        // A null tip text is replaced with "" so the row never shows stale or null text.
        if (tipText == null) {
            tipText = "";
        }
        holder.setText(tvHistory, tipText);
    }
}
