/*
 * Formats numeric strings and sizes parts of display text. Rounding runs roundDecimal to
 * roundDecimalString to formatDecimal, which builds a DecimalFormat from buildDecimalPattern, and
 * the result is tidied by trimDecimalZerosSafe and trimDecimalZeros. The span helpers wrap text in
 * a SpannableStringBuilder and set AbsoluteSizeSpan ranges whose dp size is converted to pixels.
 * The methods keep no state; one shared instance is reached through getLazyInstance or
 * Companion.getInstance.
 */
package app.agreement;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.dalnevio.repo.base.ext.TypeIfNullKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dimen.DimenConvert;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StringUtil {

    // shared instance, created on first access
    public static final Lazy<StringUtil> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new StringUtil());

    public static final Companion Companion = new Companion();

    public static StringUtil getLazyInstance() {
        return lazyInstance.getValue();
    }

    public static final class Companion {

        public Companion() {
        }

        public final StringUtil getInstance() {
            return StringUtil.lazyInstance.getValue();
        }
    }

    public final String roundDecimalString(String str, int n, boolean roundDown) {
        if (n == 0) {
            return str;
        }
        try {
            double value = Double.parseDouble(str);
            if (StringsKt.contains(str, ".", false)) {
                // Rounds only when the fraction has more than n digits: "3.14159" with n 2 and
                // roundDown false gives "3.15", while "3.10" with n 2 is only trimmed to "3.1".
                if (n < new Regex("\\.").split(str, 0).toArray(new String[0])[1].length()) {
                    str = trimDecimalZerosSafe(formatDecimal(value, n, roundDown));
                } else {
                    str = trimDecimalZerosSafe(str);
                }
            } else {
                str = trimDecimalZerosSafe(str);
            }
            return str;
        } catch (Exception exception) {
            // A parse failure falls back to dropping a trailing ".0" by keeping the text before
            // the first dot; other strings come back as given.
            DebugLog.logDebug(exception.toString());
            return StringsKt.endsWith(str, ".0", false)
                    ? new Regex("\\.").split(str, 0).toArray(new String[0])[0] : str;
        }
    }

    public final String toQueryString(Map<String, ? extends Object> map) {
        String string = "";
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder = stringBuilder.append("?");
            // Pairs follow the map's iteration order and keys and values are not encoded; an empty
            // map leaves "?", which the cut turns into an empty string, and a null map fails
            // inside the try and also yields an empty string.
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                Object key = entry.getKey();
                stringBuilder.append(key);
                stringBuilder = stringBuilder.append("=");
                Object value = entry.getValue();
                stringBuilder.append(value);
                stringBuilder = stringBuilder.append("&");
            }
            String query = stringBuilder.toString();
            int n = query.length();
            // drop the trailing separator
            string = query.substring(0, n - 1);
        } catch (Exception exception) {
            // an empty string is returned on failure
        }
        return string;
    }

    /**
     * Removes trailing zeros of the fractional part, or the whole fractional part when it is only zeros.
     */
    public final String trimDecimalZeros(String str) {
        // Integer part followed by an optional dot and only zeros, e.g. "12.00" and "12" both give
        // "12".
        Matcher matcher = Pattern.compile("^(-?\\d*)(\\.?0*)$").matcher(str);
        if (matcher.find()) {
            return matcher.group(1);
        }
        // Keeps the fraction up to its last nonzero digit, e.g. "1.2300" gives "1.23"; anything
        // matching neither pattern, such as "1e5", is returned unchanged.
        Matcher fractionMatcher = Pattern.compile("^(-?\\d*\\.\\d*[1-9])(0*)$").matcher(str);
        return fractionMatcher.find() ? fractionMatcher.group(1) : str;
    }

    public final String normalizeDecimal(String value) {
        // stripTrailingZeros then toPlainString prints without an exponent, so "1.500" gives "1.5"
        // and "100" stays "100"; a non-numeric value throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.stripTrailingZeros();
        return bigDecimal.toPlainString();
    }

    public final String trimDecimalZerosSafe(String str) {
        str = trimDecimalZeros(str);
        if (str == null) {
            str = "";
        }
        return str;
    }

    public final String formatDecimal(double d, int n, boolean roundDown) {
        String pattern = buildDecimalPattern(n);
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // UP rounds away from zero, so 1.231 with n 2 gives "1.24" and DOWN gives "1.23"; the
        // optional # digits leave trailing zeros unprinted.
        RoundingMode rm = roundDown ? RoundingMode.DOWN : RoundingMode.UP;
        decimalFormat.setRoundingMode(rm);
        return decimalFormat.format(d);
    }

    public final SpannableStringBuilder highlightKeyText(String showText, String keyText, float textSize) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(showText);
        try {
            // If keyText is absent, indexOf returns -1 and setSpan rejects the negative start; the
            // exception is logged and the text is returned without a span.
            int keyIndex = StringsKt.indexOf(showText, keyText, 0, false);
            int endIndex = keyText.length() + keyIndex;
            // SPAN_INCLUSIVE_INCLUSIVE: text inserted at either edge takes the size too.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DimenConvert.dp2px(textSize)), keyIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception exception) {
            DebugLog.logDebug("changeShowTextSize-ExceptionInfo" + exception.getMessage());
        }
        return spannableStringBuilder;
    }

    public final String formatFixed(Integer n, Double d) {
        Locale locale = Locale.getDefault();
        // The pattern becomes e.g. "%.2f", and formatting in the default locale means the decimal
        // separator follows the device setting.
        return String.format(locale, "%." + n + "f", TypeIfNullKt.ifNull(d));
    }

    public final String formatHalfUp(double d, int n) {
        String pattern = buildDecimalPattern(n);
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // Same pattern as formatDecimal with half-up rounding, e.g. 1.25 with n 1 gives "1.3".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(d);
    }

    public final String buildDecimalPattern(int n) {
        int index = 0;
        String init = "0";
        // n 3 builds "0.###"; n 0 or below leaves "0", so formatting drops the fraction.
        while (index < n) {
            init = init + (index == 0 ? ".#" : "#");
            index += 1;
        }
        return init;
    }

    public final String roundDecimal(String str, int n) {
        return roundDecimalString(str, n, false);
    }

    /**
     * Sizes the first character and the fractional part with the given text size.
     */
    public final SpannableStringBuilder applyDecimalStyle(String content, float textSize) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        int decimalLength = 1;
        try {
            // Without a dot, get(1) throws and the length stays 1, so the second span covers the
            // last two characters, e.g. "¥100" sizes "00".
            decimalLength = StringsKt.split(content, new String[]{"."}, false, 0).get(1).length();
        } catch (Exception exception) {
            // keeps the default length
        }
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DimenConvert.dp2px(textSize)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (StringsKt.contains(content, "待询价", false)) {
            return spannableStringBuilder;
        }
        // Covers the dot and the fraction, e.g. "¥12.50" has decimalLength 2, so sizing starts at
        // index 3 on ".50".
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DimenConvert.dp2px(textSize)), content.length() - (decimalLength + 1), content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    public final SpannableStringBuilder applyDefaultStyle(String content) {
        return applyPriceStyle(content, 12.0F);
    }

    /**
     * Sizes a leading "¥" and everything from the first "/" on with the given text size.
     */
    public final SpannableStringBuilder applyPriceStyle(String text, float textSize) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        int slashIndex;
        try {
            slashIndex = StringsKt.indexOf(text, "/", 0, false);
        } catch (Exception exception) {
            DebugLog.logInfo(exception.getMessage());
            slashIndex = 0;
        }
        if (StringsKt.startsWith(text, "¥", false)) {
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DimenConvert.dp2px(textSize)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // With no "/" indexOf returns -1 and only the currency sign is sized; "¥25/吨" sizes "¥"
        // and "/吨".
        if (slashIndex >= 0) spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DimenConvert.dp2px(textSize)), slashIndex, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    public final String trimLeadingZeros(String str, int n) {
        try {
            if (StringsKt.contains(str, ".", false)) {
                // With n 0 a decimal string is rounded up to a whole number, e.g. "2.1" gives "3";
                // for other n it is returned as is.
                if (n == 0) {
                    str = formatDecimal(Double.parseDouble(str), n, false);
                }
                return str;
            }
            // Integer strings longer than one character lose leading zeros, so "007" gives "7" and
            // "000" gives "0".
            if (str.length() > 1) {
                String trimmed = new Regex("^(0+)").replace(str, "");
                return trimmed.length() == 0 ? "0" : trimmed;
            }
        } catch (Exception exception) {
            DebugLog.logDebug(exception.toString());
        }
        return str;
    }

    /**
     * Returns 10 to the power n as text, e.g. n 3 gives "1000"; n 0 or below gives "1".
     */
    public final String buildPowerOfTen(int n) {
        String str = "1";
        int start = 0;
        while (start < n) {
            str += "0";
            start += 1;
        }
        return str;
    }
}
