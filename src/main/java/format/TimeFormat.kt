package format

/**
 * Two-digit time parts for countdowns: 5 gives "05", 12 gives "12".
 */
object TimeFormat {
    fun format(value: Long): String = String.format("%02d", value)
}
