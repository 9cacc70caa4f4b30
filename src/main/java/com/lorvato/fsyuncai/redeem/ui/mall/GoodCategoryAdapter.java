/*
 * Binds category names into item_good_category rows. The selected category gets an ff5533 stroke
 * background and text colour; every other row gets a white solid background and 222 text.
 */
package com.lorvato.fsyuncai.redeem.ui.mall;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.redeem.R;
import com.lorvato.fsyuncai.redeem.data.CategoryItemData;


import java.util.ArrayList;

public final class GoodCategoryAdapter extends BaseQuickAdapter<CategoryItemData, BaseViewHolder> implements LoadMoreModule {

    /**
     * Shared styling fields that convert overwrites on each bind, so after a bind they hold the
     * last bound item's style.
     */
    public int itemBackgroundRes = R.drawable.shape_radius_4_white_solid;
    public int itemTextColor = UIUtils.getColor(R.color.color_222);
    public GoodCategoryAdapter(ArrayList<CategoryItemData> mData) {
        super(R.layout.item_good_category, mData);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CategoryItemData categoryItemData) {
        TextView tv_category_name  = baseViewHolder.getView(R.id.tv_category_name);
        tv_category_name.setText(categoryItemData.getName());
        // Both branches set both values, so a recycled row never keeps the selection style of a
        // previous item.
        if (categoryItemData.isSelect()){
            itemBackgroundRes = R.drawable.shape_radius_4_ff5533_stroke;
            itemTextColor = UIUtils.getColor(R.color.color_ff5533);
        }else {
            itemBackgroundRes = R.drawable.shape_radius_4_white_solid;
            itemTextColor = UIUtils.getColor(R.color.color_222);
        }
        baseViewHolder.itemView.setBackgroundResource(itemBackgroundRes);
        tv_category_name.setTextColor(itemTextColor);
    }

    /**
     * The LoadMoreModule hook, delegated to LoadMoreModule.addLoadMoreModule.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
       return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
