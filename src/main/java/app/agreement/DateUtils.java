package app.agreement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dates as the date pickers and search forms use them: today's year, month (1 to 12) and day,
 * the days of a month, and "yyyy-MM-dd" texts.
 */
public final class DateUtils {
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** The number of days of month (1 to 12) in year. */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Today as "yyyy-MM-dd". */
    @NotNull
    public static String today() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(new Date());
    }

    /** A "yyyy-MM-dd" text (a time after it is ignored) as a calendar, or null when it is not one. */
    @Nullable
    public static Calendar parseCalendar(@Nullable String text) {
        if (text == null || text.length() < DAY_PATTERN.length()) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).parse(text.substring(0, DAY_PATTERN.length()));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /** A "yyyy-MM-dd" text as the number yyyyMMdd, so dates compare as numbers; 0 when empty. */
    public static int toDateInt(@Nullable String text) {
        if (text == null) {
            return 0;
        }
        String digits = text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits.length() > 8 ? digits.substring(0, 8) : digits);
    }

    public static int dateValue(@Nullable String text) {
        return toDateInt(text);
    }

    /** The weekday ("周一" .. "周日") of a "yyyy-MM-dd" text; "" when it is not one. */
    @NotNull
    public static String getWeekStr(@Nullable String text) {
        Calendar calendar = parseCalendar(text);
        if (calendar == null) {
            return "";
        }
        return "周" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }
}
