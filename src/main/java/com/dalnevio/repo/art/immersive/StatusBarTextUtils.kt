package com.dalnevio.repo.art.immersive

import android.app.Activity
import android.os.Build
import android.view.View

/** Status bar text color. */
object StatusBarTextUtils {
    /** [dark] true: dark text and icons on a light status bar; false: light ones. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            val flags = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
