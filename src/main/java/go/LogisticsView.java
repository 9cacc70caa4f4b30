package go;

import app.agreement.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the delivery and pick-up time views (XfsSendTimeView, SelfRaiseTimeView).
 */
public final class LogisticsView {

    private LogisticsView() {
    }

    /** The day of a timestamp, as "yyyy-MM-dd". */
    public static String formatDate(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timestamp));
    }

    /** Day and time of a timestamp, as "yyyy年MM月dd日 HH:mm" (the day takes the first 11 characters). */
    public static String formatDateTime(long timestamp) {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(new Date(timestamp));
    }

    /** The weekday of a "yyyy-MM-dd" day, as "周一" to "周日"; "" when the text is no such day. */
    public static String getWeekDay(String date) {
        return DateUtils.getWeekStr(date);
    }

    /** Whether the timestamp falls on today. */
    public static boolean isToday(long timestamp) {
        return formatDate(timestamp).equals(formatDate(System.currentTimeMillis()));
    }

    /** Whether the morning slot is still open at the timestamp: before 12 o'clock. */
    public static boolean isMorningOpen(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.HOUR_OF_DAY) < 12;
    }
}
