package app.agreement;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exact decimal arithmetic for quantities and prices. An operand may be a number, a numeric text
 * or a BigDecimal; null and empty text count as 0. With a scale, the result is rounded half up to
 * that many decimals.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    @NotNull
    private static BigDecimal big(@Nullable Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        String text = value.toString().trim();
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static double scaled(@NotNull BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double add(@Nullable Object a, @Nullable Object b) {
        return big(a).add(big(b)).doubleValue();
    }

    public static double add(@Nullable Object a, @Nullable Object b, int scale) {
        return scaled(big(a).add(big(b)), scale);
    }

    public static double subtract(@Nullable Object a, @Nullable Object b) {
        return big(a).subtract(big(b)).doubleValue();
    }

    public static double subtract(@Nullable Object a, @Nullable Object b, int scale) {
        return scaled(big(a).subtract(big(b)), scale);
    }

    public static double multiply(@Nullable Object a, @Nullable Object b) {
        return big(a).multiply(big(b)).doubleValue();
    }

    public static double multiply(@Nullable Object a, @Nullable Object b, int scale) {
        return scaled(big(a).multiply(big(b)), scale);
    }

    /** a / b to 10 decimals; a zero divisor gives 0. */
    public static double divide(@Nullable Object a, @Nullable Object b) {
        return divide(a, b, 10);
    }

    /** a / b rounded half up to scale decimals; a zero divisor gives 0. */
    public static double divide(@Nullable Object a, @Nullable Object b, int scale) {
        BigDecimal divisor = big(b);
        if (divisor.signum() == 0) {
            return 0;
        }
        return big(a).divide(divisor, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** The remainder of a / b, rounded half up to scale decimals. */
    @NotNull
    public static BigDecimal remainder(@NotNull BigDecimal a, @NotNull BigDecimal b, int scale) {
        return a.remainder(b).setScale(scale, RoundingMode.HALF_UP);
    }

    /** value × multiple (a power of ten), e.g. 0.35 and 100 give 35. */
    public static double scaleUp(@Nullable Object value, int multiple) {
        return big(value).multiply(BigDecimal.valueOf(multiple)).doubleValue();
    }

    /** value ÷ multiple (a power of ten), e.g. 35 and 100 give 0.35. */
    public static double scaleDown(@Nullable Object value, int multiple) {
        return big(value).divide(BigDecimal.valueOf(multiple)).doubleValue();
    }

    public static boolean isEqual(@Nullable Object a, @Nullable Object b) {
        return big(a).compareTo(big(b)) == 0;
    }

    public static boolean isGreaterThan(@Nullable Object a, @Nullable Object b) {
        return big(a).compareTo(big(b)) > 0;
    }

    public static boolean isLessOrEqual(@Nullable Object a, @Nullable Object b) {
        return big(a).compareTo(big(b)) <= 0;
    }

    public static double minValue(@Nullable Object a, @Nullable Object b) {
        return big(a).min(big(b)).doubleValue();
    }

    /** a times b as text rounded half up to scale decimals: ("2.5", "3", 2) gives "7.50". */
    @NotNull
    public static String formatProduct(@Nullable Object a, @Nullable Object b, int scale) {
        return big(a).multiply(big(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
