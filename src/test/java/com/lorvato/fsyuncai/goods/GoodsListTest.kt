package com.lorvato.fsyuncai.goods

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.goods.ui.detail.DetailActivity
import com.lorvato.fsyuncai.goods.ui.listing.GoodsListActivity
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.jpush.PushManager
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The goods list: loads the search result from the backend, sorts it by price, opens a detail; a pushed list sorts and filters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GoodsListTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun setUp() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        ARouter.getInstance().addRouteGroup(GoodsRoutes())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The goods names the list shows, top to bottom. */
    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10_000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvSpuName)?.text?.toString() }
    }

    private fun open(keyword: String?): GoodsListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsListActivity::class.java)
        if (keyword != null) intent.putExtra("SEARCH_NAME_KEY", keyword)
        return Robolectric.buildActivity(GoodsListActivity::class.java, intent).setup().get()
    }

    @Test
    fun keywordListsTheMatchingGoods() {
        val activity = open("扳手")
        val list = activity.requireViewById<RecyclerView>(R.id.mRvList)
        waitFor { names(list).isNotEmpty() }
        assertEquals(listOf("开口扳手"), names(list))
    }

    @Test
    fun priceSortOrdersTheListBothWaysAndATapOpensTheDetail() {
        val activity = open(null)
        val list = activity.requireViewById<RecyclerView>(R.id.mRvList)
        waitFor { names(list).size == 5 }

        val priceSort = activity.requireViewById<View>(R.id.mRlPriceSort)
        priceSort.performClick()
        val ascending = listOf("丁腈防护手套", "十字螺丝刀", "开口扳手", "高压电力电缆", "铜芯电源线")
        waitFor { names(list) == ascending }

        priceSort.performClick()
        waitFor { names(list) == ascending.reversed() }

        // The first row (the dearest goods) opens its detail with its spu code.
        list.getChildAt(0).performClick()
        // ARouter runs its interceptors on a pool thread before it starts the page.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, next.component!!.className)
        assertEquals("SPU3001", next.getStringExtra("DETAIL_SPU_CODE_KEY"))
    }

    /** Draws the screen a frame at a time for a second, so that the filter drawer slides in or out. */
    private fun frames(activity: GoodsListActivity) {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.window.decorView.draw(canvas)
        }
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** Taps a view as a user can: one that shows, with a size, as the screen lays it out. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("${view.id} can't be tapped", view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
    }

    /**
     * A push naming a category (jumpType 9) opens the list on it, filling the page under its bar: its
     * loading dialog closes once the goods show, and the bar sorts by price and filters through the drawer's choices.
     */
    @Test
    fun aPushedCategoryListLoadsSortsAndFilters() {
        signInAsSeededBuyer(backend.url)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PushManager.getInstance().handlePushJump(host, 9, """{"param1":"1","param2":""}""")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(GoodsListActivity::class.java, app.nextStartedActivity).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.mRvList)
        waitFor { names(list) == listOf("开口扳手", "十字螺丝刀") }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
        val bar = activity.requireViewById<ViewGroup>(R.id.mLayCommand)
        assertEquals(listOf("综合", "价格", "有货", "促销", "筛选"),
            listOf(R.id.mCbAllSort, R.id.cbPriceSort, R.id.cbStock, R.id.cbPromotion, R.id.cbFilter).map { bar.requireViewById<TextView>(it).text.toString() })
        // The list fills the page from under the bar to the bottom of the screen.
        val page = activity.requireViewById<View>(R.id.mSpringView)
        val content = activity.requireViewById<View>(android.R.id.content)
        assertEquals(top(bar) + bar.height, top(page))
        assertEquals(top(content) + content.height, top(page) + page.height)

        tap(bar.requireViewById<View>(R.id.mRlPriceSort))
        waitFor { names(list) == listOf("十字螺丝刀", "开口扳手") }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })

        tap(bar.requireViewById<View>(R.id.cbFilter))
        frames(activity)
        assertTrue(activity.getClickAble())
        val options = activity.requireViewById<RecyclerView>(R.id.mRvSifting)
        val wrench = (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView?>(R.id.cbOption) }.single { it?.text == "扳手" }!!
        tap(wrench)
        tap(activity.requireViewById<View>(R.id.mTvConfirm))
        frames(activity)
        waitFor { names(list) == listOf("开口扳手") }
        assertTrue(bar.requireViewById<CheckBox>(R.id.cbFilter).isChecked)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
