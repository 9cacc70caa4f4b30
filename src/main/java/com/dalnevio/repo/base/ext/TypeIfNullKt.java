/*
 * Null-safe unwrapping of boxed numbers and strings into defaults, plus fixed-pattern decimal
 * formatting for discounts and prices. The ifNull overloads map null to zero or to empty text,
 * while the ifNullSpecial variants map null to one. The formatters return zero text for null and
 * "-" if formatting throws.
 */
package com.dalnevio.repo.base.ext;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * String、Float、Integer判空扩展
 */

public final class TypeIfNullKt {
    @NotNull
    public static final String ifNull(@Nullable String str) {
        return str == null ? "" : str;
    }

    public static final float ifNull(@Nullable Float f) {
        if (f == null) {
            return 0.0f;
        }
        return f.floatValue();
    }

    public static final int ifNull(@Nullable Integer num) {
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final int ifNullSpecial(@Nullable Integer num) {
        if (num == null) {
            // Null becomes 1 rather than 0; non-null values, including 0, pass through unchanged.
            return 1;
        }
        return num.intValue();
    }

    @Nullable
    public static final String zeroToNull(@Nullable Integer num) {
        // Both null and 0 map to null; 5 gives "5".
        if (num == null || num.intValue() == 0) {
            return null;
        }
        return String.valueOf(num);
    }

    public static final double ifNull(@Nullable Double d) {
        if (d == null) {
            return 0.0d;
        }
        return d.doubleValue();
    }

    public static final double ifNullSpecial(@Nullable Double d) {
        if (d == null) {
            return 1.0d;
        }
        return d.doubleValue();
    }

    @NotNull
    public static final String formatDiscount(@Nullable BigDecimal bigDecimal) {
        try {
            // DecimalFormat rounds half-even by default, so 8.25 gives "8.2"; the decimal
            // separator follows the default locale.
            return bigDecimal == null ? "0.0" : new DecimalFormat("#0.0").format(bigDecimal);
        } catch (Exception unused) {
            return "-";
        }
    }

    @NotNull
    public static final String formatPrice(@Nullable Double d) {
        try {
            // Always shows two decimals: 3.0 gives "3.00".
            return d == null ? "0.00" : new DecimalFormat("#0.00").format(d.doubleValue());
        } catch (Exception unused) {
            return "-";
        }
    }

    @NotNull
    public static final String formatPrice(@Nullable BigDecimal bigDecimal) {
        try {
            // Half-even rounding applies here too: 2.675 gives "2.68".
            return bigDecimal == null ? "0.00" : new DecimalFormat("#0.00").format(bigDecimal);
        } catch (Exception unused) {
            return "-";
        }
    }
}
