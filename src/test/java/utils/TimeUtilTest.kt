/*
 * Checks TimeUtil.fitTimeSpan, which writes a millisecond span in Chinese units, and
 * stringToMillis, which reads backend time strings.
 */
package utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The times of the goods detail's activity countdown. */
class TimeUtilTest {

    @Test
    fun spansKeepTheLargestUnits() {
        // 90061000 ms is 90061 s, which is 86400 s plus 3661 s: 1 day, 1 hour, 1 minute and 1
        // second. With three units, the seconds are dropped.
        assertEquals("1天1小时1分钟", TimeUtil.fitTimeSpan(90061000, 3))
        assertEquals("2小时5秒", TimeUtil.fitTimeSpan((2 * 3600 + 5) * 1000L, 4))
        assertEquals("0分钟", TimeUtil.fitTimeSpan(0, 3))
    }

    @Test
    fun backendTimesAreRead() {
        val start = TimeUtil.stringToMillis("2026-01-01 10:00:00")
        assertEquals(90 * 1000L, TimeUtil.stringToMillis("2026-01-01 10:01:30") - start)
        assertEquals(-1L, TimeUtil.stringToMillis("not a time"))
        assertEquals(-1L, TimeUtil.stringToMillis(null))
    }
}
