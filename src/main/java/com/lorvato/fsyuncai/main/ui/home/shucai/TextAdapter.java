/*
 * Renders category names as a text list in which the selected entry is highlighted. Every bind
 * sets the name and then sets both colour and weight for whichever state applies, so a recycled
 * row never keeps the styling of the item it showed before.
 */
package com.lorvato.fsyuncai.main.ui.home.shucai;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.CategoryEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public TextAdapter(@NotNull List<CategoryEntity> mData) {
        super(com.lorvato.fsyuncai.main.R.layout.item_text_home, mData);
        Intrinsics.checkNotNullParameter(mData, "mData");
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CategoryEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(com.lorvato.fsyuncai.main.R.id.textView, item.getCategoryName());
        // isSelect returns a Boolean object, and comparing it with areEqual to true treats null as
        // unselected without unboxing. Selected rows get style 1 (Typeface.BOLD) and other rows
        // style 0 (NORMAL).
        if (Intrinsics.areEqual((Object) item.isSelect(), (Object) true)) {
            ((TextView) holder.getView(com.lorvato.fsyuncai.main.R.id.textView)).setTextColor(UIUtils.getColor(com.lorvato.fsyuncai.main.R.color.color_ff5533));
            ((TextView) holder.getView(com.lorvato.fsyuncai.main.R.id.textView)).setTypeface(Typeface.DEFAULT, 1);
            // Returning here keeps the highlight from being overwritten by the default styling
            // below.
            return;
        }
        ((TextView) holder.getView(com.lorvato.fsyuncai.main.R.id.textView)).setTextColor(UIUtils.getColor(com.lorvato.fsyuncai.main.R.color.color_222));
        ((TextView) holder.getView(com.lorvato.fsyuncai.main.R.id.textView)).setTypeface(Typeface.DEFAULT, 0);
    }
}
