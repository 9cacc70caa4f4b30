package app.network2

import java.security.MessageDigest

/**
 * The MD5 digest of a text (UTF-8) as 32 lower-case hex digits.
 */
object HashEncoder {
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
