/*
 * Binds redeemable goods into redeem_item_list rows: cover image, name and price text. The price
 * text depends on stock status and exchange type.
 */
package com.lorvato.fsyuncai.redeem.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.agreement.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.redeem.R;
import com.lorvato.fsyuncai.redeem.data.RedeemItemEntity;

import app.ext.StringExtKt2;


import java.util.ArrayList;

public final class RedeemListAdapter extends BaseQuickAdapter<RedeemItemEntity, BaseViewHolder> implements LoadMoreModule {

    public RedeemListAdapter(ArrayList<RedeemItemEntity> mDatas) {
        super(R.layout.redeem_item_list,mDatas);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RedeemItemEntity integralItemBean) {
        TextView mTvFloridian = baseViewHolder.getView(R.id.mTvFloridian);
        // A skuStatus that cannot be parsed falls back to 1, so the item is shown as sold out.
        int skuStatus = StringExtKt2.parseIntOr(integralItemBean.getSkuStatus(), 1);
        // 1 已售罄
        if (skuStatus == 1){
            mTvFloridian.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.mTvScore,"已售罄");
        }else {
            mTvFloridian.setVisibility(View.GONE);
            // Exchange type 1 uses the spanned integral price at size 16. Other types, including
            // null, append "积分" and highlight that suffix at 12f. A null skuIntegral becomes "",
            // so the text is only "积分".
            if (null != integralItemBean.getExchangeType() && 1 == integralItemBean.getExchangeType()) {
                baseViewHolder.setText(R.id.mTvScore, UIUtils.INSTANCE.getPriceTextColorSpannedIntegral(integralItemBean.getSkuIntegral(), 16));
            } else {
                baseViewHolder.setText(R.id.mTvScore, StringUtil.Companion.getInstance().highlightKeyText((integralItemBean.getSkuIntegral() != null ? integralItemBean.getSkuIntegral() : "") + "积分", "积分", 12f));
            }
        }
        ImageView imageView = baseViewHolder.getView(R.id.mIvCover);
        // A null picture URL is passed as "", and images load at style350.
        LoadImage.Companion.instance().loadImage(imageView,integralItemBean.getSkuPic()  != null ? integralItemBean.getSkuPic() : "", PictureType.style350);
        baseViewHolder.setText(R.id.mTvTitle,integralItemBean.getSkuName());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
