/*
 * Binds category entries into grid cells that show a possibly shortened label next to an image.
 * BaseQuickAdapter inflates the fixed item layout and calls convert once for each bound row. The
 * data list starts as null, so items are supplied later through the base adapter.
 */
package com.lorvato.fsyuncai.main.ui.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.CategoryTopEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryGridAdapter extends BaseQuickAdapter<CategoryTopEntity, BaseViewHolder> {

    public CategoryGridAdapter() {
        super(R.layout.item_main_category_home, null);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CategoryTopEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Names longer than five characters are cut to four followed by "..."
        if ((item.getDisplayContent() != null ? item.getDisplayContent().length() : 0) > 5) {
            // Example: "ABCDEFG" (length 7) is shown as "ABCD...", and a six-character name is cut
            // the same way. Five characters or fewer are shown whole, and a null name takes the
            // else branch and reaches setText as null.
            holder.setText(R.id.tvCategory, (item.getDisplayContent() != null ? item.getDisplayContent().substring(0, 4) : null) + "...");
        } else {
            holder.setText(R.id.tvCategory, item.getDisplayContent());
        }
        // A picture URL equal to "more" shows a bundled drawable instead of loading an image from
        // the network.
        if ("more".equals(item.getPictureUrl())) {
            holder.setImageResource(R.id.ivCategory, R.drawable.img20);
        } else {
            // A null URL is passed as an empty string, so the loader is never handed null.
            LoadImage.Companion.instance().loadRoundImage((ImageView) holder.getView(R.id.ivCategory),
                    item.getPictureUrl() == null ? "" : item.getPictureUrl());
        }
    }
}
