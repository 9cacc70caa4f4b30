/*
 * Shows the checkout screen's white title bar with the order number and the amount due.
 * bindOrderInfo writes the order text, then formats the needed price with the shared two-decimal
 * pattern and renders it through UIUtils price styling; on one platform it also recolours the
 * price. setIsOnlinePay stores a flag that the three-argument constructor sets to true and nothing
 * in this class reads. Every constructor ends in the three-argument one, which inflates the layout
 * into this view and creates the format before any bind call can use it.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo;
import com.lorvato.fsyuncai.paysdk.databinding.ViewCheckStandTitleBinding;

import java.text.DecimalFormat;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network2.AccountHelper;

public final class CheckStandTitleBarView extends RelativeLayout {

    @NotNull
    public final ViewCheckStandTitleBinding viewBinding;

    @Nullable
    public Boolean onlinePay;
    @NotNull
    public final DecimalFormat format;

    public final void bindOrderInfo(@Nullable TitleBarInfo titleBarInfo, @Nullable String platformOrderNo) {
        this.viewBinding.tvOrder.setText("订单号：" + platformOrderNo);
        TextView priceView = this.viewBinding.tvPrice;
        DecimalFormat decimalFormat = this.format;
        Double needPrice = titleBarInfo != null ? titleBarInfo.getNeedPrice() : null;
        // Missing info and a missing price both fall back to 0.0, which "#0.00" renders as "0.00";
        // 12.5 becomes "12.50".
        double price = 0.0;
        if (needPrice != null) {
            price = needPrice.doubleValue();
        }
        String priceText = decimalFormat.format(price);
        priceView.setText(UIUtils.getSpanned(UIUtils.setPriceCss(priceText)));
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            // Only the colour differs on that platform; the price text is the same on every
            // platform.
            this.viewBinding.tvPrice.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }
    }

    public final void setIsOnlinePay(@Nullable Boolean isOnlinePay) {
        this.onlinePay = isOnlinePay;
    }

    public CheckStandTitleBarView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the forwarding constructor passes null attributes and style
        // 0.
        this(context, null, 0, 6, null);
    }

    public CheckStandTitleBarView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and forces defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public CheckStandTitleBarView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Passing this as the parent attaches the inflated layout as children of this
        // RelativeLayout.
        this.viewBinding = ViewCheckStandTitleBinding.inflate(LayoutInflater.from(context), this);
        setBackgroundColor(Color.WHITE);
        this.format = new DecimalFormat("#0.00");
        this.onlinePay = true;
    }

    public CheckStandTitleBarView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 replaces the attributes with null and bit 4 replaces the style with 0; any other
        // mask bits are ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
