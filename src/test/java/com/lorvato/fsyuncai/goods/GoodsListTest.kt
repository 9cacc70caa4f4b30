package com.lorvato.fsyuncai.goods

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.goods.ui.detail.DetailActivity
import com.lorvato.fsyuncai.goods.ui.listing.GoodsListActivity
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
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

/** The goods list: loads the search result from the backend, sorts it by price, opens a detail. */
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
        waitFor { names(list).size == 4 }

        val priceSort = activity.requireViewById<View>(R.id.mRlPriceSort)
        priceSort.performClick()
        val ascending = listOf("丁腈防护手套", "十字螺丝刀", "开口扳手", "铜芯电源线")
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
}
