package com.lorvato.gpyuncai

import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as the GP brand: the manifest's PLATFORM_TYPE meta-data the brand's build carries. */
fun useGpBrand() {
    val app = RuntimeEnvironment.getApplication()
    val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
    info.metaData = (info.metaData ?: Bundle()).apply { putString("PLATFORM_TYPE", "gongpinyuncai") }
}

/** Runs the main looper until [condition] holds (requests go to the backend stand-in on other threads). */
fun waitFor(condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(30)
    }
    return condition()
}
