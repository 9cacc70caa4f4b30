/*
 * Provides one lazily built, shared calculator for order prices. It computes the freight share of
 * a goods total, and an untaxed profit figure that formatProfit derives from a SKU's sale price,
 * promotion price, tax rate and buyer count. buildProfitSpannable wraps that figure in styled
 * text, colored by the account's platform. The static getInstance and Companion.getInstance both
 * read the same synchronized Lazy, whose factory is PriceCalculatorInitializer.
 */
package app.order.util;

import android.content.Context;
import android.text.SpannableString;

import app.agreement.NumberUtils;
import app.network2.AccountHelper;

import com.dalnevio.repo.art.uitls.SpannableUtils;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.SkuModelListBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

/**
 * Price calculation helpers.
 */
public final class PriceCalculator {

    @NotNull
    public static final PriceCalculator.Companion Companion = new PriceCalculator.Companion((DefaultConstructorMarker) null);
    /**
     * SYNCHRONIZED mode means that even concurrent first reads build only one PriceCalculator, and
     * every later read returns that object.
     */
    @NotNull
    public static final Lazy<PriceCalculator> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, PriceCalculatorInitializer.INSTANCE);

    /**
     * Hands the nested Companion the Lazy holder itself, not the calculator.
     */
    public static final Lazy access$getInstance$cp() {
        return instance;
    }

    /**
     * Kotlin callers reach the shared calculator as PriceCalculator.getInstance().
     */
    @NotNull
    public static PriceCalculator getInstance() {
        // Forces the Lazy, so the calculator is created here or in Companion.getInstance,
        // whichever runs first.
        return instance.getValue();
    }

    /**
     * Calculates the freight share from totalFreight and goodsTotalMoney.
     */
    public final double calculateFreightShare(@NotNull String totalFreight, @NotNull String goodsTotalMoney) {
        Intrinsics.checkNotNullParameter(totalFreight, "totalFreight");
        Intrinsics.checkNotNullParameter(goodsTotalMoney, "goodsTotalMoney");
        double share = 0.0;
        try {
            // No scale is passed here, unlike the two-decimal calls in formatProfit. Any exception
            // from the division leaves share at 0.0, so callers cannot tell a failure from a true
            // zero.
            share = NumberUtils.divide(totalFreight, goodsTotalMoney);
        } catch (Exception e) {
            // falls back to 0.0
        }
        return share;
    }

    @NotNull
    public final SpannableString buildProfitSpannable(@NotNull Context context, double goodsNum, @NotNull SkuModelListBean goodInfo, boolean isNextTime) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(goodInfo, "goodInfo");
        // Example: a profit of "5.31" gives profitAll "(未税价：¥5.31)" and profitText "¥5.31".
        String profit = formatProfit(goodsNum, goodInfo, isNextTime);
        // profitText is the trailing part of profitAll. The color argument depends on the account
        // theme.
        String profitAll = "(未税价：¥" + profit + ")";
        String profitText = "¥" + profit;

        return SpannableUtils.Companion
                .getInstance()
                .spannableOne(context, profitAll, profitText, AccountHelper.INSTANCE.isGongpinPlatform() ? R.color.color_FF0D35 : R.color.color_ff5533);
    }

    /**
     * Parse errors are not caught here. A non-numeric sale price, promotion price, rate or buyer
     * count throws NumberFormatException, and a null buyer count fails the not-null check.
     */
    public final String formatProfit(double goodsNum, SkuModelListBean goodInfo, boolean isNextTime) {
        // Empty or missing prices are written back into goodInfo as "0.0" before parsing, so the
        // caller's bean is changed as well.
        CharSequence salePrice = goodInfo.getSalePrice();
        if (salePrice == null || salePrice.length() == 0) {
            goodInfo.setSalePrice("0.0");
        }

        CharSequence promotionPrice = goodInfo.getPromotionPrice();
        if (promotionPrice == null || promotionPrice.length() == 0) {
            goodInfo.setPromotionPrice("0.0");
        }

        String salePriceText = goodInfo.getSalePrice();
        Intrinsics.checkNotNullExpressionValue(salePriceText, "goodInfo.salePrice");
        double sale = Double.parseDouble(salePriceText);
        String promotionPriceText = goodInfo.getPromotionPrice();
        Intrinsics.checkNotNullExpressionValue(promotionPriceText, "goodInfo.promotionPrice");
        double profit = goodsNum * (sale - Double.parseDouble(promotionPriceText));
        salePriceText = goodInfo.getSalePrice();
        Intrinsics.checkNotNullExpressionValue(salePriceText, "goodInfo.salePrice");
        sale = Double.parseDouble(salePriceText);
        promotionPriceText = goodInfo.getPromotionPrice();
        Intrinsics.checkNotNullExpressionValue(promotionPriceText, "goodInfo.promotionPrice");
        // Adding one more unit margin makes profitss equal (goodsNum + 1) × (sale − promotion).
        // For example, sale 12.0, promotion 10.0 and goodsNum 2 give profit 4.0 and profitss 6.0.
        double profitss = profit + (sale - Double.parseDouble(promotionPriceText));

        // default tax rate, used when revenueRate is missing or not positive
        double serviceRate = 0.13;
        // A rate is used only when it is non-empty and parses above zero. "0" or "-0.05" keep
        // 0.13, while text that does not parse throws.
        CharSequence revenueRate = goodInfo.getRevenueRate();
        if (revenueRate != null && revenueRate.length() != 0) {
            String rateText = goodInfo.getRevenueRate();
            Intrinsics.checkNotNullExpressionValue(rateText, "goodInfo.revenueRate");
            if (Double.parseDouble(rateText) > 0.0) {
                rateText = goodInfo.getRevenueRate();
                Intrinsics.checkNotNullExpressionValue(rateText, "goodInfo.revenueRate");
                serviceRate = Double.parseDouble(rateText);
            }
        }

        // Removes tax from the margin. With profitss 6.0 and rate 0.13, 6.0 / 1.13 is about
        // 5.3097, which divide keeps to two decimals.
        double unitPrice = NumberUtils.divide(profitss, 1 + serviceRate, 2);
        String buyyerCount = goodInfo.getBuyyerCount();
        Intrinsics.checkNotNullExpressionValue(buyyerCount, "goodInfo.buyyerCount");
        // The total is the untaxed unit figure times the buyer count, also kept to two decimals.
        // For example, a count of "3" gives three times unitPrice.
        double totalPrice = NumberUtils.multiply(unitPrice, Double.parseDouble(buyyerCount), 2);
        // String.valueOf on a double always prints at least one decimal place, so 5.0 is shown as
        // "5.0".
        return isNextTime ? String.valueOf(totalPrice) : String.valueOf(unitPrice);
    }

    /**
     * Holds no state of its own, and both constructors produce an equivalent object.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PriceCalculator getInstance() {
            return (PriceCalculator) PriceCalculator.access$getInstance$cp().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
