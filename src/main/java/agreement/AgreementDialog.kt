package agreement

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Sends the user to the app's page in the system settings, where a denied permission can be
 * granted.
 */
class AgreementDialog(private val context: Context) {

    fun show() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }
}
