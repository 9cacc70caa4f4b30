package check;

import java.util.regex.Pattern;

/**
 * Checks that a text is a plain decimal number ("12", "0.5", "-3.25").
 */
public final class NumberChecker {
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    private NumberChecker() {
    }

    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }
}
