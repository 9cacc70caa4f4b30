package utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Times as the backend writes them ("yyyy-MM-dd HH:mm:ss") and spans as text.
 */
object TimeUtil {

    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    private val units = arrayOf("天", "小时", "分钟", "秒", "毫秒")

    private val unitMillis = longArrayOf(86400000L, 3600000L, 60000L, 1000L, 1L)

    /** The time in milliseconds, or -1 when the text is no such time. */
    @JvmStatic
    fun stringToMillis(time: String?): Long {
        if (time.isNullOrEmpty()) return -1
        return try {
            SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time)?.time ?: -1
        } catch (e: ParseException) {
            -1
        }
    }

    /**
     * A backend time for display as "yyyy-MM-dd HH:mm:ss": an ISO time ("2024-05-01T08:30:00.000+0000")
     * in the device's zone; any other text as it is, null as "".
     */
    @JvmStatic
    fun dealDateFormat(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(time)
                ?.let { SimpleDateFormat(PATTERN, Locale.getDefault()).format(it) } ?: time
        } catch (e: ParseException) {
            time
        }
    }

    @JvmStatic
    fun nowDate(): Date = Date()

    @JvmStatic
    fun dateToMillis(date: Date): Long = date.time

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * The span in the largest units first, at most precision of them, units that are 0 left out:
     * fitTimeSpan(90061000, 3) is "1天1小时1分钟".
     */
    @JvmStatic
    fun fitTimeSpan(millis: Long, precision: Int): String {
        val count = precision.coerceIn(1, units.size)
        if (millis == 0L) return "0" + units[count - 1]
        val text = StringBuilder()
        var rest = millis
        if (rest < 0) {
            text.append("-")
            rest = -rest
        }
        for (i in 0 until count) {
            if (rest >= unitMillis[i]) {
                val value = rest / unitMillis[i]
                rest -= value * unitMillis[i]
                text.append(value).append(units[i])
            }
        }
        return text.toString()
    }
}
