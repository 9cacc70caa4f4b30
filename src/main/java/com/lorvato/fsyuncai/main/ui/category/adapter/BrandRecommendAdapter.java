/*
 * Shows recommended brands by binding each item's name to a text view and its picture URL to an
 * image through the shared image loader. Unlike BrandAdapter, it does not implement load-more.
 */
package com.lorvato.fsyuncai.main.ui.category.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.BrandRecommendEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class BrandRecommendAdapter extends BaseQuickAdapter<BrandRecommendEntity, BaseViewHolder> {
    public BrandRecommendAdapter(@NotNull ArrayList<BrandRecommendEntity> list) {
        super(R.layout.item_brand_recommend, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BrandRecommendEntity item) {
        holder.setText(R.id.tvBrandRecommendName, item.getBrandName());
        ImageView view = (ImageView)holder.getView(R.id.imageBrandRecommendIcon);
        LoadImageStrategy strategy = LoadImage.Companion.instance();
        String brandPictureUrl = item.getBrandPictureUrl();
        // A missing picture URL is passed on as an empty string rather than null, so every row
        // still makes one load call on its image view.
        if (brandPictureUrl == null) {
            brandPictureUrl = "";
        }
        strategy.loadBannerImage(view, brandPictureUrl);
    }
}
