/*
 * Binds search results into rows of item_search_image_data, and takes part in load-more paging
 * through LoadMoreModule. Each result is a product with images, a name, a price range and a count
 * of variants. Each call to convert fills one recycled row from the item it is given.
 */
package com.lorvato.fsyuncai.camera.ui.imagesearch;

import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.camera.R;
import com.lorvato.fsyuncai.camera.data.ImageSearchData;

import java.util.ArrayList;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;

public final class ImageSearchDataAdapter extends BaseQuickAdapter<ImageSearchData.SearchResultBean.SpuListBean, BaseViewHolder> implements LoadMoreModule {

    public ImageSearchDataAdapter(@NotNull ArrayList<ImageSearchData.SearchResultBean.SpuListBean> dataList) {
        super(R.layout.item_search_image_data, dataList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, @NotNull ImageSearchData.SearchResultBean.SpuListBean item) {
        // The first image serves as the cover; with no images the drawable is cleared, so a
        // recycled row does not keep the previous item's cover.
        if (item.getSpuimages() != null && !item.getSpuimages().isEmpty()) {
            // 封面
            LoadImageStrategy instance = LoadImage.Companion.instance();
            // 封面
            instance.loadImage((ImageView) viewHolder.getView(R.id.ivCover), item.getSpuimages().get(0), PictureType.style350);
        } else {
            ((ImageView) viewHolder.getView(R.id.ivCover)).setImageDrawable(null);
        }
        // 配件名称
        viewHolder.setText(R.id.tvSpuName, UIUtils.getSpanned(item.getSpu_name()));
        // The price range is styled through setPriceRangeCss and turned into a Spanned before its
        // length is checked.
        Spanned priceRange = UIUtils.getSpanned(UIUtils.setPriceRangeCss(item.getPriceRange()));
        // 配件价格
        TextView tvPrice = viewHolder.getView(R.id.tvPrice);
        // A range of 16 or more characters gets a 14sp text size so it fits; shorter ones keep the
        // size from the layout.
        if (priceRange != null && priceRange.length() != 0 && priceRange.length() >= 16) {
            tvPrice.setTextSize(14f);
        }
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            tvPrice.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }
        tvPrice.setText(priceRange);
        // 配件规格数量
        viewHolder.setText(R.id.tvNum, "规格数量：" + item.getSkuNum() + "个");
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        // Returns the interface's default load-more module unchanged.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
