/*
 * Renders the products of one inquiry as rows showing name, quantity with unit, image, an optional
 * price and the SKU code. Every row's click opens the inquiry detail using the id and status held
 * in the adapter's fields; the parent list supplies these through the constructor. The showPrice
 * flag decides whether the price cell gets a value or is blanked. For account type 10, the current
 * user's type also swaps in a placeholder while a price is not yet valid.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.agreement.StringUtil;

import com.luck.picture.lib.tools.DoubleUtils;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.enquiry.ProductInfo;
import com.lorvato.fsyuncai.order.R;

import java.util.List;
import java.util.Objects;

import app.common.callback.AppNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InquiryGoodsItemAdapter extends CommonAdapter<ProductInfo> {
    @Nullable
    public String inquiryId;
    @Nullable
    public String inquiryStatus;

    @Nullable
    public String priceLastDate;
    /**
     * When false, convert writes an empty string into the price view instead of a price.
     */
    public boolean showPrice;

    public InquiryGoodsItemAdapter(@NotNull Context context, int layoutId, @NotNull List<ProductInfo> mDatas, boolean showPrice, @Nullable String priceLastDate, @Nullable String inquiryId, @Nullable String inquiryStatus) {
        super(context, layoutId, mDatas);
        this.showPrice = showPrice;
        this.priceLastDate = priceLastDate;
        this.inquiryId = inquiryId;
        this.inquiryStatus = inquiryStatus;
    }

    @SensorsDataInstrumented
    public static final void onLayoutClick(InquiryGoodsItemAdapter adapter, View view) {
        // A click that arrives too soon after the previous one is still reported to tracking but
        // does not navigate.
        if (DoubleUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // String.valueOf turns a null id or status into the text "null" rather than throwing, so
        // the detail screen then receives that text.
        AppNavigator.instance.openEnquiryDetail(String.valueOf(adapter.inquiryId), String.valueOf(adapter.inquiryStatus));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Shows at most three goods per inquiry.
    @Override
    public int getItemCount() {
        // For example, five products give 3 and two products give 2; any count of three or more is
        // capped at 3.
        if (super.getItemCount() > 2) {
            return 3;
        }
        return super.getItemCount();
    }

    @Nullable
    public final String getInquiryId() {
        return this.inquiryId;
    }

    @Nullable
    public final String getInquiryStatus() {
        return this.inquiryStatus;
    }

    @Nullable
    public final String getPriceLastDate() {
        return this.priceLastDate;
    }

    public final boolean getShowPrice() {
        return this.showPrice;
    }

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull ProductInfo productInfo, int position) {
        String productName = productInfo.getProductName();
        if (productName != null) {
            holder.setText(R.id.tv_inquiry_item_name, productName);
        }
        // Built by string concatenation, so a quantity of 5 with unit "pcs" shows as "x5pcs".
        holder.setText(R.id.tv_inquiry_item_count, "x" + productInfo.getQty() + productInfo.getUnit());
        // Only the literal text "null" skips image loading; an actual null pic passes this check
        // and is replaced before loading.
        if (!"null".equals(productInfo.getPic())) {
            LoadImageStrategy loadImageStrategyInstance = LoadImage.Companion.instance();
            ImageView imageView = (ImageView) holder.getView(R.id.iv_inquiry_item_img);
            String pic = productInfo.getPic();
            if (pic == null) {
                pic = "";
            }
            loadImageStrategyInstance.loadImage(imageView, pic);
        }
        // The listener is reattached on every bind, so a recycled row opens this adapter's current
        // inquiry.
        holder.setOnClickListener(R.id.iv_inquiry_item_linerLayout, view -> onLayoutClick(this, view));
        if (this.showPrice) {
            // Accounts of type 10 see a placeholder until the price is marked valid.
            boolean awaitingQuote = false;
            // For account type 10, a priceValid of null or of anything other than 1 means the
            // placeholder is shown. Other account types skip this check and go straight to the
            // price test.
            if (AccountManager.Companion.getUserInfo().accountType() == 10) {
                Integer priceValid = productInfo.getPriceValid();
                awaitingQuote = priceValid == null || priceValid.intValue() != 1;
            }
            if (awaitingQuote) {
                holder.setText(R.id.tv_inquiry_item_price, StringUtil.getLazyInstance().applyDecimalStyle("¥" + UIUtils.getText(R.string.wait_inpuiry), 10.0f));
            } else if (productInfo.getPrice() > 0.0d) {
                String strRoundByScale = StringUtils.roundByScale(productInfo.getPrice(), 2);
                holder.setText(R.id.tv_inquiry_item_price, StringUtil.getLazyInstance().applyDecimalStyle("¥" + strRoundByScale, 10.0f));
            }
        } else {
            holder.setText(R.id.tv_inquiry_item_price, "");
        }
        CharSequence skuCode = productInfo.getSkuCode();
        // A null or empty SKU hides the label. Both GONE and VISIBLE are set explicitly because
        // row views are reused.
        if (skuCode == null || skuCode.length() == 0) {
            ((TextView) holder.getView(R.id.goodsSkuTv)).setVisibility(View.GONE);
        } else {
            int goodsSkuTvId = R.id.goodsSkuTv;
            String skuCode2 = productInfo.getSkuCode();
            // The SKU is read again after the emptiness check; requireNonNull throws if the getter
            // now returns null.
            Objects.requireNonNull(skuCode2);
            holder.setText(goodsSkuTvId, skuCode2);
            ((TextView) holder.getView(goodsSkuTvId)).setVisibility(View.VISIBLE);
        }
    }

    public final void setInquiryId(@Nullable String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public final void setInquiryStatus(@Nullable String inquiryStatus) {
        this.inquiryStatus = inquiryStatus;
    }

    public final void setPriceLastDate(@Nullable String priceLastDate) {
        this.priceLastDate = priceLastDate;
    }

    public final void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }
}
