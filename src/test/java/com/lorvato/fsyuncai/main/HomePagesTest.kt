/*
 * Robolectric tests for the banner page (BannerUrlActivity) and the video page (VideoActivity).
 * signIn runs before each test: it signs in, sets the login flag and warehouse 1, and gives the
 * active network a validated capability. bannerPage builds the banner page with the activity id
 * and route URL as extras. The banner tests check the error text the page picks from the URL and
 * the stored warehouse, and that a valid page opens WebActivity with the activity's rich text and
 * finishes. The video test opens VideoActivity by its route and checks the path it plays.
 */
package com.lorvato.fsyuncai.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.bridge.webview.WebActivity
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.main.ui.home.banner.BannerUrlActivity
import com.lorvato.fsyuncai.main.ui.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import com.lorvato.fsyuncai.logic.waitFor

/** The pages the home screen opens: the banner activity page and the video page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class HomePagesTest {

    /**
     * One backend per class through the ClassRule.
     */
    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun signIn() {
        // Routes are registered before signing in, and the login flag and warehouse are stored
        // after it.
        MainRoutes.register()
        signInAsSeededBuyer(backend.url)
        SPUtils.setObject("isLogin", true)
        // The stand-in's warehouse, as choosing the location stores it.
        SPUtils.setObject(app.constant.PreferenceKeys.warehouseIdKey(), 1)
        // A validated network (the banner page checks it before it asks the backend).
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        // The capability is attached to the active network, which is the one the page checks.
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * setup runs the page's create, start and resume, so its first checks have run by the time it
     * returns.
     */
    private fun bannerPage(id: String, url: String): BannerUrlActivity =
        Robolectric.buildActivity(BannerUrlActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BannerUrlActivity::class.java)
            .putExtra("BANNER_ACTIVITY_ID", id).putExtra("BANNER_ROUTE_URL", url)).setup().get()

    @Test
    fun theBannerPageShowsTheActivityAndOpensItsContent() {
        // The URL has equipment=h5 and no /vip, so the URL rules let it through.
        val page = bannerPage("1", "https://h5.example/activity?equipment=h5")
        // The page finishes only once it has opened the web page, so waiting for that also waits
        // for the backend's answer.
        waitFor { page.isFinishing }
        // The activity's title, and its rich text opened in the web page (the banner page closes).
        assertEquals("五金工具节", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.toolbar)!!.visibility)
        // Read from the application's shadow, which records the start.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The rich text handed on includes the activity's title.
        assertTrue(web.getStringExtra("h5_url")!!.contains("五金工具节"))
        assertEquals("1", web.getStringExtra("h5_type"))
    }

    @Test
    fun aBannerPageForOtherUsersIsRefused() {
        // A page for signed members (/vip) is refused to a buyer; a pc-only page to everyone.
        val vip = bannerPage("1", "https://h5.example/vip/activity?equipment=h5")
        // Asserted right after setup, without waiting, so the URL rules are applied before any
        // backend answer.
        assertEquals("该活动为签约会员专属！", vip.findViewById<TextView>(R.id.tvErrorMsg)!!.text.toString())
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.inHasError)!!.visibility)
        val pc = bannerPage("1", "https://h5.example/activity")
        // No equipment=h5, so this URL gets the pc-only message.
        assertEquals("该活动为pc端用户专属！", pc.findViewById<TextView>(R.id.tvErrorMsg)!!.text.toString())
        // An activity of another region's warehouse.
        SPUtils.setObject(app.constant.PreferenceKeys.warehouseIdKey(), 2)
        val other = bannerPage("1", "https://h5.example/activity?equipment=h5")
        // Unlike the URL checks, this one waits, since the region rule shows only after the
        // backend answers.
        waitFor { other.findViewById<TextView>(R.id.tvErrorMsg)!!.text.isNotEmpty() }
        assertEquals("该活动为广州仓区域专属！", other.findViewById<TextView>(R.id.tvErrorMsg)!!.text.toString())
    }

    @Test
    fun theVideoPageOpensFromItsRouteAndPlaysThePath() {
        // Built without setup; it only serves as the context for navigation.
        val host = Robolectric.buildActivity(BannerUrlActivity::class.java).get()
        RouterHelper.getInstance().build("/mainLibrary/video").withString("path", "http://127.0.0.1/video/intro.mp4").navigation(host)
        // The route starts VideoActivity from host, so host's shadow holds the intent.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, started.component?.className)
        val video = Robolectric.buildActivity(VideoActivity::class.java, started).setup().get()
        assertEquals("视频播放", video.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The path extra reaches the VideoView unchanged.
        assertEquals("http://127.0.0.1/video/intro.mp4", shadowOf(video.viewBinding.videoView).videoPath)
    }
}
