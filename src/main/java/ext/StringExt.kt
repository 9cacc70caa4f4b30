@file:JvmName("StringExtKt")

package ext

/**
 * String helpers for Java callers (Kotlin's own orEmpty is inline and cannot be called from Java).
 */
fun orEmpty(text: String?): String = text ?: ""
