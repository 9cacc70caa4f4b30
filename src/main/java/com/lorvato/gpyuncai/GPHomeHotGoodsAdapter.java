/*
 * Binds product rows for a home-screen hot-goods list. The adapter is generic, but convert fills a
 * row only when the item is a HotSaleActivityProductEntity and leaves other items untouched. For
 * such a product it toggles the sold-out, stock and discount views from the entity's fields and
 * loads or clears the cover image. It then picks the price text from the login state in
 * LoginGuardKt and the account type in AccountManager.
 */
package com.lorvato.gpyuncai;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.agreement.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.HotSaleActivityProductEntity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ext.LoginGuardKt;

public final class GPHomeHotGoodsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public GPHomeHotGoodsAdapter(ArrayList<T> mData) {
        super(R.layout.item_gp_home_goods, mData);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(BaseViewHolder holder, T item) {
        LinearLayout lableLl = holder.getView(R.id.lableLl);

        if (item instanceof HotSaleActivityProductEntity) {
            // The label row is shown only to logged-in users.
            if (!LoginGuardKt.isLoggedIn()) {
                lableLl.setVisibility(View.GONE);
            } else {
                lableLl.setVisibility(View.VISIBLE);
            }

            HotSaleActivityProductEntity product = (HotSaleActivityProductEntity) item;
            Double progressBar = product.getProgressBar();
            // A missing progress value counts as 0, and the sold-out tag shows from 100 upward.
            if ((progressBar != null ? progressBar.doubleValue() : 0.0d) >= 100.0d) {
                ((TextView) holder.getView(R.id.tvSoldOut)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) holder.getView(R.id.tvSoldOut)).setVisibility(View.GONE);
            }

            // Spot-goods flag "10" shows the in-stock tag, while null or any other value shows the
            // no-stock tag, so exactly one of the two is visible.
            if (Intrinsics.areEqual(product.getSpotGoods(), "10")) {
                ((TextView) holder.getView(R.id.tvStock)).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tvNoStock)).setVisibility(View.GONE);
            } else {
                ((TextView) holder.getView(R.id.tvStock)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tvNoStock)).setVisibility(View.VISIBLE);
            }

            int tvDiscount = R.id.tvDiscount;
            CharSequence discount = product.getDiscount();
            // A null or empty discount hides the tag; otherwise the value is rounded to two
            // decimals and put into the sale_discount format string.
            if (discount == null || discount.length() == 0) {
                ((TextView) holder.getView(R.id.tvDiscount)).setVisibility(View.GONE);
            } else {

                String discountText = String.format(Locale.getDefault(), UIUtils.getText(R.string.sale_discount), StringUtil.Companion.getInstance().roundDecimal(product.getDiscount(), 2));
                holder.setText(tvDiscount, discountText);
                (holder.getView(tvDiscount)).setVisibility(View.VISIBLE);
            }

            // Image loading is skipped when there is no SPU image; the cover is cleared instead.
            if (product.getSpuImage() != null) {
                LoadImage.Companion.instance().loadImage((ImageView) holder.getView(R.id.ivCover), product.getSpuImage(), PictureType.style200);
            } else {
                ((ImageView) holder.getView(R.id.ivCover)).setImageDrawable(null);
            }
            holder.setText(R.id.tvSpuName, product.getSkuName());
            // Price text has three cases, checked in order: logged-out users see a login prompt,
            // accounts of type 39 see a certification prompt, and everyone else sees the activity
            // price with its unit as formatted by getGPHomeHotPrice.
            if (!LoginGuardKt.isLoggedIn()) {
                holder.setText(R.id.tvPrice, "价格登录可见");
            } else if (AccountManager.Companion.getUserInfo().accountType() == 39) {
                holder.setText(R.id.tvPrice, "价格认证可见");
            } else {
                holder.setText(R.id.tvPrice, UIUtils.INSTANCE.getGPHomeHotPrice(product.getActivityPrice(), product.getUnitName()));
            }

        }
    }

}
