/*
 * Shared two-decimal formatter with no grouping, e.g. 3.5 gives "3.50" and 12345.6 gives
 * "12345.60"; it is reached through the static field or INSTANCE.getPriceFormat().
 */
package app.network2;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

/**
 * 两位小数格式化工具类
 */
public final class PriceFormatter {

    /** 两位小数格式器 */
    @NotNull
    public static final DecimalFormat priceFormat = new DecimalFormat("#0.00");

    @NotNull
    public static final PriceFormatter INSTANCE = new PriceFormatter();

    @NotNull
    public final DecimalFormat getPriceFormat() {
        return priceFormat;
    }
}
