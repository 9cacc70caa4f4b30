package com.lorvato.fsyuncai.logic

import org.robolectric.Shadows.shadowOf

/**
 * The app as it starts, with a version name on its package (ARouter's start reads it; the test
 * manifest has none yet).
 */
class LogicTestApp : FsyuncaiApp() {
    override fun onCreate() {
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).versionName = "test"
        // The event bus is one for the process: screens an earlier test left open (perhaps under the
        // other brand) would still get this test's events. Each test's app starts with a bus of its own.
        bus.EventBus2::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .set(bus.EventBus2.getInstance(), io.reactivex.subjects.PublishSubject.create<Any>().toSerialized())
        super.onCreate()
        // Each test has a new Application but ARouter starts once per process and keeps the first
        // one, where it would start the pages that a navigation without a context opens.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
        // The signed-in user is kept in memory across the tests of one run: each test starts signed out.
        app.network2.AccountHelper.logout()
    }
}

/**
 * Accepts the policy, so the network is set up as the app does then, and signs in as one of the backend
 * stand-in's seeded buyers (by default the one of account type 20; [ENTERPRISE_BUYER] is of type 10),
 * keeping the account as the login screen does.
 */
fun signInAsSeededBuyer(url: String, mobile: String = "13800000000") {
    com.dalnevio.repo.art.uitls.SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
    FsyuncaiApp.getInstance().initNetwork()
    val reply = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url + "mobile/membership/loginServiceV3")
        .post(okhttp3.FormBody.Builder().add("loginAccount", mobile).add("password", "abc12345").build()).build())
        .execute().body!!.string()
    com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager.useLocalData.saveUser(reply)
    FsyuncaiApp.putSpLogin(true)
}

/** The stand-in's seeded buyer of account type 10 (an enterprise's purchaser). */
const val ENTERPRISE_BUYER = "13800000010"

/**
 * Starts the backend stand-in for one test class and points the base URL setting at it:
 * `companion object { @JvmField @ClassRule val backend = StandInBackend() }`.
 */
class StandInBackend : org.junit.rules.ExternalResource() {
    val server = standin.backend.StandInServer()
    lateinit var url: String

    override fun before() {
        url = server.start(0)
        System.setProperty("fsyuncai.baseUrl", url)
    }

    override fun after() {
        server.stop()
    }
}

/** Whether [list]'s first row shows on the laid-out screen: the list has a height and the row, with its own, lies in it. */
fun firstRowShown(list: android.view.ViewGroup) =
    list.height > 0 && list.childCount > 0 && list.getChildAt(0).let { it.height > 0 && it.top < list.height }

/** Runs the main looper until [condition] holds, for ten seconds at the most. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}
