package startup

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.agreement.PermissionHelper

/**
 * What the home screen does once the start-up update check found nothing to install: on
 * Android 13 and later it asks once for the permission to post notifications (push messages).
 */
object StartupHelper {

    @JvmStatic
    fun onAppStart(context: Context?) {
        val activity = context as? FragmentActivity ?: return
        PermissionHelper.Companion().fromActivity(activity).checkNotificationPermission(activity) {}
    }
}
