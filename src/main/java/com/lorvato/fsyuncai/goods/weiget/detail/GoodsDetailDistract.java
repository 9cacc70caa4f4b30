/*
 * A custom ConstraintLayout that inflates its own layout and shows a delivery area, a stock tag
 * and an estimated shipping day count. updateBuyButton styles the tag from the stock string and
 * the platform check, then passes a quantity, the stock text and deliveryDay to setDeliveryDay,
 * which writes the day text. getDistract and setDistract read and write the area text, and
 * setDistract adds a location icon only when isGongpinPlatform is true.
 */
package com.lorvato.fsyuncai.goods.weiget.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.network2.AccountHelper;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.databinding.GoodsLayoutDetailSelectDistractBinding;

import ext.TextViewExt;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the delivery area, the stock tag and the estimated shipping days.
 */
public final class GoodsDetailDistract extends ConstraintLayout {

    /**
     * Shows 1 day when stock is at most actualStock and actualStock is positive; otherwise it
     * shows deliveryDay + 1, capped in two bands. For example deliveryDay 9 gives 10天, 10 gives
     * >10天, and 30 gives >30天. actualStock must parse as a number or parseDouble throws.
     */
    @SuppressLint("SetTextI18n")
    public final void setDeliveryDay(double stock, @NotNull String actualStock, @NotNull TextView mTvDay, int deliveryDay) {
        int days = deliveryDay + 1;
        boolean inStock = false;
        if (stock <= Double.parseDouble(actualStock) && Double.parseDouble(actualStock) > 0.0d) {
            inStock = true;
        }
        if (inStock) {
            mTvDay.setText("预计出货日：1天");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("预计出货日：");
        String valueOf;
        if (days >= 11 && days <= 30) {
            valueOf = ">10";
        } else {
            valueOf = days > 30 ? ">30" : String.valueOf(days);
        }
        sb.append(valueOf);
        sb.append("天");
        mTvDay.setText(sb.toString());
    }

    /**
     * Set in the constructor; gives access to the area, stock tag and day views.
     */
    @NotNull
    public GoodsLayoutDetailSelectDistractBinding viewBinding;

    @JvmOverloads
    public GoodsDetailDistract(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public GoodsDetailDistract(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public GoodsDetailDistract(@NotNull Context context, @Nullable AttributeSet attrs, int flags) {
        super(context, attrs, flags);

        // Passing this as parent attaches the inflated views to this layout.
        viewBinding = GoodsLayoutDetailSelectDistractBinding.inflate(LayoutInflater.from(context), this);
    }

    public final void updateBuyButton(@Nullable Double oneAuctionPrice, @Nullable String stock, @Nullable Integer deliveryDay) {
        // A missing or empty stock shows the order tag with the orange stroke style, whatever the
        // platform.
        if (stock == null || stock.length() == 0){
            viewBinding.stockTagTv.setText(UIUtils.getText(R.string.dinghuo));
            //订货
            viewBinding.stockTagTv.setTextColor(UIUtils.getColor(R.color.color_ff5533));
            viewBinding.stockTagTv.setBackgroundResource(R.drawable.shape_radius_2_ff5533_stroke);
        } else if (Double.parseDouble(stock) > 0) {
            viewBinding.stockTagTv.setText(UIUtils.getText(R.string.xianhuo));
            //现货
            viewBinding.stockTagTv.setTextColor(UIUtils.getColor(R.color.white));
            viewBinding.stockTagTv.setBackgroundResource(AccountHelper.INSTANCE.isGongpinPlatform() ? R.drawable.shape_radius_2_ff0d35_solid :
                    R.drawable.shape_radius_2_ff5533_solid);
        } else {
            //订货
            viewBinding.stockTagTv.setText(UIUtils.getText(R.string.dinghuo));
            viewBinding.stockTagTv.setTextColor(UIUtils.getColor(AccountHelper.INSTANCE.isGongpinPlatform() ?
                    R.color.color_FF0D35 : R.color.color_ff5533));
            viewBinding.stockTagTv.setBackgroundResource(AccountHelper.INSTANCE.isGongpinPlatform() ? R.drawable.shape_radius_2_ff0d35_stroke :
                    R.drawable.shape_radius_2_ff5533_stroke);
        }
        // oneAuctionPrice is the quantity compared against stock in setDeliveryDay; when it is
        // null it becomes 0, so any positive stock gives the 1-day text.
        double stockNum = (oneAuctionPrice != null) ? oneAuctionPrice.doubleValue() : 0.0;
        // A null or empty stock becomes "0.0", which can never count as in stock, so the day count
        // from deliveryDay is shown.
        String stockText = (stock == null || stock.length() == 0) ? "0.0" : stock;
        TextView tvDay = viewBinding.arrivalCycleTv;
        setDeliveryDay(stockNum, stockText, tvDay,(deliveryDay != null) ? deliveryDay.intValue() : 0);
    }

    @NotNull
    public final String getDistract(){
        return TextViewExt.getTextString(viewBinding.areaTv);
    }

    /**
     * The icon is only set when isGongpinPlatform is true; otherwise the existing compound
     * drawables are left as they are.
     */
    public final void setDistract(@NotNull String text){
        viewBinding.areaTv.setText(text);
        if (AccountHelper.INSTANCE.isGongpinPlatform()){
            viewBinding.areaTv.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResDrawable(R.drawable.location_black),
                    null,
                    null,
                    null);
        }
    }


}
