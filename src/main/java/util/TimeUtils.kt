/*
 * Mostly passes through to utils.TimeUtil; only getNowString formats here, with the same pattern.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Times as "yyyy-MM-dd HH:mm:ss" text, as utils.TimeUtil reads them. */
object TimeUtils {
    fun getNowDate(): Date = utils.TimeUtil.nowDate()

    fun date2Millis(date: Date): Long = utils.TimeUtil.dateToMillis(date)

    /**
     * -1 when time is null, empty or not in that pattern.
     */
    fun string2Millis(time: String?): Long = utils.TimeUtil.stringToMillis(time)

    fun getNowString(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    fun millis2FitTimeSpan(millis: Long, precision: Int): String = utils.TimeUtil.fitTimeSpan(millis, precision)
}
