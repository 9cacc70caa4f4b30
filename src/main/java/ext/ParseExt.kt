package ext

/** [value] as an Int, or [default] when it is null, empty or not a number. */
fun parseIntOr(value: String?, default: Int = 0): Int = value?.trim()?.toIntOrNull() ?: default
