/*
 * Gathers small string and number helpers: Base64 over UTF-8, digit and number checks, parsing
 * with fallbacks for null or empty input, price and two-digit formatting, a toast for empty input,
 * and suffix trimming. They share no state and each works only on its arguments, apart from the
 * toast and the shared price format.
 */
package app.ext;

import app.agreement.DebugLog;

import java.util.Base64;
import com.dalnevio.repo.art.uitls.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParsePosition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.network2.PriceFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringExtKt2 {
    @NotNull
    public static final String base64Decode(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The basic decoder throws IllegalArgumentException on characters outside the Base64
        // alphabet; the decoded bytes are read as UTF-8.
        byte[] decoded = Base64.getDecoder().decode(str);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(this)");
        return new String(decoded, Charsets.UTF_8);
    }

    @NotNull
    public static final String base64Encode(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        String encoded = Base64.getEncoder().encodeToString(bytes);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(this.toByteArray())");
        return encoded;
    }

    /**
     * Null or empty gives false; otherwise every char must pass Character.isDigit, which also
     * accepts non-ASCII digits, so "12a" is false and "0042" is true.
     */
    public static final boolean isDigitsOnly(@Nullable String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char[] charArray = str.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
            if (!Character.isDigit(charArray[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses with the default-locale NumberFormat and is true only if parsing consumed the whole
     * string. Example: "12a" stops at index 2 against length 3, so false; a string that fails at
     * its first char leaves index 0 and is also false.
     */
    public static final boolean isNumeric(@Nullable String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        NumberFormat numberFormat = NumberFormat.getInstance();
        Intrinsics.checkNotNullExpressionValue(numberFormat, "getInstance()");
        ParsePosition parsePosition = new ParsePosition(0);
        numberFormat.parse(str, parsePosition);
        return str.length() == parsePosition.getIndex();
    }

    public static /* synthetic */ double parseDoubleOr$default(String str, double def, int mask, Object obj) {
        if ((mask & 1) != 0) {
            def = 0.0d;
        }
        return parseDoubleOr(str, def);
    }

    /**
     * Null or empty input is replaced by def's text before parsing, so parseDoubleOr(null, 1.5)
     * returns 1.5; any other non-numeric text throws NumberFormatException.
     */
    public static final double parseDoubleOr(@Nullable String str, double def) {
        if (str == null || str.length() == 0) {
            str = String.valueOf(def);
        }
        return Double.parseDouble(str);
    }

    public static /* synthetic */ int parseIntOr$default(String str, int def, int mask, Object obj) {
        if ((mask & 1) != 0) {
            def = 0;
        }
        return parseIntOr(str, def);
    }

    /**
     * Uses the same fallback as parseDoubleOr: parseIntOr("", 3) parses "3" and returns 3, while
     * "3.0" or text outside the int range throws NumberFormatException.
     */
    public static final int parseIntOr(@Nullable String str, int def) {
        if (str == null || str.length() == 0) {
            str = String.valueOf(def);
        }
        return Integer.parseInt(str);
    }

    public static /* synthetic */ String orDefault$default(String str, String def, int mask, Object obj) {
        if ((mask & 1) != 0) {
            def = "";
        }
        return orDefault(str, def);
    }

    @NotNull
    public static final String orDefault(@Nullable String str, @NotNull String def) {
        Intrinsics.checkNotNullParameter(def, "def");
        // Empty counts like null, so orDefault("", "x") returns "x".
        return (str == null || str.length() == 0) ? def : str;
    }

    @NotNull
    public static final String formatPrice(@NotNull BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        String formatted = PriceFormatter.INSTANCE.getPriceFormat().format(bigDecimal);
        Intrinsics.checkNotNullExpressionValue(formatted, "DecimalUtils.FORMAT_PRICE.format(this)");
        return formatted;
    }

    /**
     * Values below 10 get a leading zero: 7 gives "07", while 12 gives "12".
     */
    @NotNull
    public static final String twoDigits(long value) {
        if (value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    /**
     * Shows msg and returns true when str is null or empty, so callers can stop early; otherwise
     * shows nothing and returns false.
     */
    public static final boolean showToastIfEmpty(@Nullable String str, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (str == null || str.length() == 0) {
            ToastUtil.INSTANCE.showToast(msg);
            return true;
        }
        return false;
    }

    /**
     * Drops only the one final suffix character when it is present; other strings come back
     * unchanged.
     */
    @NotNull
    public static final String trimCitySuffix(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!str.endsWith("市")) {
            return str;
        }
        String trimmed = str.substring(0, StringsKt.getLastIndex(str));
        Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String…ing(startIndex, endIndex)");
        return trimmed;
    }

    /**
     * Returns str after a round trip through UTF-8 bytes; unpaired surrogates come back as '?',
     * and other text is unchanged.
     */
    @Nullable
    public static final String reencodeUtf8(@NotNull String text, @NotNull String str) {
        String result;
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(str, "str");
        try {
            // never taken; keeps the checked catch below legal
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            result = new String(bytes, Charsets.UTF_8);
        } catch (UnsupportedEncodingException e) {
            DebugLog.logVerbose(e.getMessage());
            result = null;
        }
        return result;
    }
}
