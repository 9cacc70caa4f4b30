/*
 * Gives the number of milliseconds in each time unit; DAY is 24 × HOUR. The annotation has SOURCE
 * retention, so it is not kept in class files.
 */
package app.order.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeConstants {
    public static final int MSEC = 1;
    public static final int SEC = 1000;
    public static final int MIN = 60000;
    public static final int HOUR = 3600000;
    public static final int DAY = 86400000;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnitAnnotation {
    }
}
