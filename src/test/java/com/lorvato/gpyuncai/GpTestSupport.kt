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

/** Measures and lays out [root] on a 1080 x 1920 screen. */
fun layOut(root: android.view.View) {
    root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
}

/**
 * Signs in as the stand-in's [mobile] on the GP brand, opens its main screen and lays out the home's district
 * entries; gives the screen and the entry at [position], which shows with a size and the name [name].
 */
fun gpHomeDistrictEntry(url: String, mobile: String, position: Int, name: String): Pair<GPMainActivity, android.view.View> {
    com.lorvato.fsyuncai.logic.signInAsSeededBuyer(url, mobile)
    com.dalnevio.repo.art.uitls.SPUtils.setObject("isLogin", true)
    useGpBrand()
    val main = org.robolectric.Robolectric.buildActivity(GPMainActivity::class.java).setup().get()
    waitFor { main.supportFragmentManager.fragments.any { it is GPHomeFragment && it.view != null } }
    val districts = main.supportFragmentManager.fragments.filterIsInstance<GPHomeFragment>().single().viewBinding.homeConfigGpRV
    org.junit.Assert.assertTrue(waitFor { districts.adapter?.itemCount == 11 })
    layOut(main.window.decorView)
    districts.scrollToPosition(position)
    main.window.decorView.layout(0, 0, 1080, 1920)
    val entry = districts.findViewHolderForAdapterPosition(position)!!.itemView
    org.junit.Assert.assertEquals(name, entry.findViewById<android.widget.TextView>(com.lorvato.fsyuncai.main.R.id.tvDistrictName)!!.text.toString())
    org.junit.Assert.assertTrue(entry.width > 0 && entry.height > 0)
    return main to entry
}
