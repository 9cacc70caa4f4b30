package com.lorvato.fsyuncai.bridge.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Helpers of the web pages: which links the page opens itself, and the intents for a phone call
 * and for the app's settings page.
 */
object WebViewUtil {

    @JvmStatic
    fun isNetworkUrl(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://")
    }

    fun getCallIntent(phone: String?): Intent {
        return Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: "")))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun getAppDetailSettingIntent(context: Context): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
