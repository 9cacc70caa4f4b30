package com.lorvato.fsyuncai.bridge

import com.lorvato.fsyuncai.logic.FsyuncaiApp
import org.robolectric.Shadows.shadowOf

/**
 * The app as it starts, with a version name on its package (ARouter's start reads it; the test
 * manifest has none) and this part's routes registered as the app registers the logic part's.
 */
class BridgeTestApp : FsyuncaiApp() {
    override fun onCreate() {
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).versionName = "test"
        super.onCreate()
        BridgeRoutes.register()
    }
}
