/*
 * Shows a list of brands. Each row gets the brand name as text and the brand logo loaded into an
 * image through the shared image loader. Implementing LoadMoreModule makes a load-more module
 * available for appending further pages.
 */
package com.lorvato.fsyuncai.main.ui.category.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.BrandEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class BrandAdapter extends BaseQuickAdapter<BrandEntity, BaseViewHolder> implements LoadMoreModule {
    public BrandAdapter(@NotNull ArrayList<BrandEntity> list) {
        super(R.layout.item_brand, list);
    }

    @Override
    @NotNull
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BrandEntity item) {
        holder.setText(R.id.tvBrandName, item.getBrandName());
        ImageView view = (ImageView)holder.getView(R.id.imageBrandIcon);
        LoadImageStrategy strategy = LoadImage.Companion.instance();
        String brandLogo = item.getBrandLogo();
        // A null logo becomes an empty string, so the loader always receives a non-null URL and
        // each row still makes exactly one load call.
        if (brandLogo == null) {
            brandLogo = "";
        }
        strategy.loadBannerImage(view, brandLogo);
    }
}
