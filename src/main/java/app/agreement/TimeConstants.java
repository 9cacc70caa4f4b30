package app.agreement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeConstants {

    public static final int ONE_MILLISECOND = 1;

    public static final int MILLIS_PER_SECOND = 1000;

    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;

    public static final int MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;

    /**
     * This is 86,400,000. Multiplying by 25 or more overflows an int, so widen to long before
     * multiplying.
     */
    public static final int MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * <p>Once a time unit is marked as {@code @SourceOnlyMarker},
     * it means it only exists in the source code, not in the .class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }
}
