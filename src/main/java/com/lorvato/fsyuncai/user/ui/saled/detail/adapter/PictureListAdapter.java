/*
 * Binds each PictureBean to an item_picture row by loading its pic_url into the R.id.picture
 * ImageView through the shared LoadImage strategy.
 */
package com.lorvato.fsyuncai.user.ui.saled.detail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.order.repair.PictureBean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PictureListAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {

    public PictureListAdapter() {
        // No initial list is passed, so the adapter starts without data.
        super(R.layout.item_picture, (List) null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PictureBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.picture);
        LoadImageStrategy strategy = LoadImage.Companion.instance();
        // A null pic_url becomes an empty string, so loadImage always gets a non-null path; how an
        // empty path is shown depends on the strategy.
        String picUrl = item.getPic_url() == null ? "" : item.getPic_url();
        Intrinsics.checkNotNullExpressionValue(picUrl, "if (item.pic_url == null) \"\" else item.pic_url");
        strategy.loadImage(imageView, picUrl);
    }
}
