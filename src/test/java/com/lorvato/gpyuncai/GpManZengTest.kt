package com.lorvato.gpyuncai

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.bridge.webview.gpActivity.ManZengWebFragment
import com.lorvato.fsyuncai.bridge.webview.gpActivity.ManZengWebViewActivity
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The GP home's 满赠专区 entry (district module 30) as the seeded dealer (account type 40): the full-gift page
 * with its 满赠 and 满返 tabs, each loading its page; 筛选 opens the drawer with the statuses and the stand-in's
 * groups, and 确定 hands the choice to the 满赠 page and closes the drawer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class, qualifiers = "w360dp-h640dp-xxhdpi")
class GpManZengTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()

        const val DEALER = "13800000020"
    }

    private val screen by lazy { android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)) }

    /** One frame of the page: the clock moves on a frame and the page is drawn (the drawer slides as it is drawn). */
    private fun frame(page: android.app.Activity) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        page.window.decorView.draw(screen)
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.width > 0 && it.height > 0 }

    private fun name(row: View) = row.findViewById<TextView>(com.lorvato.fsyuncai.bridge.R.id.tv_name)!!.text.toString()

    @Test
    fun theEntryOpensTheFullGiftPageAndItsFilter() {
        val entry = gpHomeDistrictEntry(backend.url, DEALER, 2, "满赠专区").second
        val started = shadowOf(RuntimeEnvironment.getApplication())
        started.clearNextStartedActivities()
        app.network2.ClickThrottle.lastClickTime = 0
        entry.performClick()
        // The district label tells of both kinds of activity, so the page opens with both tabs, 满赠 first.
        assertTrue(waitFor { started.peekNextStartedActivity() != null })
        val open = started.nextStartedActivity
        assertEquals(ManZengWebViewActivity::class.java.name, open.component?.className)
        assertEquals(3, open.getIntExtra("fullGiftActivityTag", 0))

        val page = Robolectric.buildActivity(ManZengWebViewActivity::class.java, open).setup().get()
        val v = page.viewBinding
        assertEquals(2, v.tabLayout.tabCount)
        assertEquals(listOf("满赠", "满返"), (0 until 2).map {
            v.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(com.lorvato.fsyuncai.bridge.R.id.tv_tab)!!.text.toString()
        })
        val tabs = page.supportFragmentManager.fragments.filterIsInstance<ManZengWebFragment>()
        assertTrue(waitFor { tabs.size == 2 && tabs.all { it.view != null } })
        val pages = tabs.map { webView(it.requireView())!! }
        val urls = pages.map { shadowOf(it).lastLoadedUrl ?: "" }
        assertTrue(urls.toString(), urls.all { it.contains("giftCenter/giftCenterNew.html") && it.contains("accountType=40") })
        assertEquals(listOf("0", "1"), urls.map { it.substringAfter("content_index=") })

        // 筛选: the drawer with the four statuses and the 满赠 goods' brand and categories, all ticked.
        layOut(page.window.decorView)
        assertTrue(v.tvScreening.width > 0 && v.tvScreening.height > 0)
        v.tvScreening.performClick()
        assertTrue(waitFor { frame(page); v.drawerLayout.isDrawerOpen(v.nvActivityFilter) })
        layOut(page.window.decorView)
        val header = v.nvActivityFilter.getHeaderView(0)
        val statuses = header.findViewById<RecyclerView>(com.lorvato.fsyuncai.bridge.R.id.rv_statue)!!
        val groups = header.findViewById<RecyclerView>(com.lorvato.fsyuncai.bridge.R.id.rv_group)!!
        assertTrue(waitFor { layOut(page.window.decorView); rows(statuses).size == 4 && rows(groups).size == 3 })
        assertEquals(listOf("未开始", "已开始", "待兑奖", "已兑奖"), rows(statuses).map { name(it) })
        assertEquals(listOf("坚力", "扳手", "螺丝刀"), rows(groups).map { name(it) })
        val statueAll = header.findViewById<TextView>(com.lorvato.fsyuncai.bridge.R.id.tv_statue_all)!!
        assertEquals("取消全选", statueAll.text.toString())

        // 已兑奖 is left out; 确定 hands the statuses and groups to the shown 满赠 page and closes the drawer.
        rows(statuses)[3].performClick()
        assertEquals("全选", statueAll.text.toString())
        val sure = header.findViewById<TextView>(com.lorvato.fsyuncai.bridge.R.id.tv_sure)!!
        assertTrue(sure.width > 0 && sure.height > 0)
        sure.performClick()
        val giftPage = pages[urls.indexOfFirst { it.endsWith("content_index=0") }]
        assertTrue(waitFor {
            frame(page)
            shadowOf(giftPage).lastEvaluatedJavascript?.contains("mobileGiftSearchCallBack") == true && !v.drawerLayout.isDrawerOpen(v.nvActivityFilter)
        })
        val sent = shadowOf(giftPage).lastEvaluatedJavascript
        assertTrue(sent, sent.contains("""\"activityStatusList\":[10,20,30]"""))
        assertTrue(sent, sent.contains("""\"mappingName\":\"坚力\""""))
    }
}
