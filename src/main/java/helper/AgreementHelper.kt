package helper

import android.content.Context
import android.content.Intent
import android.provider.Settings
import java.security.MessageDigest

/**
 * Opens the system's location settings, and encodes a signature hash under a key (SHA-256 of
 * key, ':' and value, in hex) for the start screens' signature check.
 */
class AgreementHelper(private val context: Context) {

    fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun encode(key: String, value: String?): String {
            val digest = MessageDigest.getInstance("SHA-256").digest("$key:${value ?: ""}".toByteArray())
            return digest.joinToString("") { "%02x".format(it) }
        }

        @JvmStatic
        fun verifySignature(key: String, value: String?): String = encode(key, value)
    }
}
