package com.lorvato.fsyuncai.logic

import org.robolectric.Shadows.shadowOf

/**
 * The app as it starts, with a version name on its package (ARouter's start reads it; the test
 * manifest has none yet).
 */
class LogicTestApp : FsyuncaiApp() {
    override fun onCreate() {
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).versionName = "test"
        super.onCreate()
    }
}
