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
        // Each test has a new Application but ARouter starts once per process and keeps the first
        // one, where it would start the pages that a navigation without a context opens.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
        // The signed-in user is kept in memory across the tests of one run: each test starts signed out.
        app.network2.AccountHelper.logout()
    }
}
