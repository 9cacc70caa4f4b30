/*
 * Walks the points-mall screens end to end under Robolectric: the mall lists, load-more paging,
 * the rules page, the goods detail, redeeming through the address pick and the confirm page to the
 * success page, and the redemption records with their tabs and detail. Screens open the way the
 * app opens them, through AppNavigator or ARouter routes; nextStarted takes each started intent
 * from the application, and the test builds it into an activity. Before each test the buyer signs
 * in and a default address is saved, which redeem() later picks from the address list. The
 * top-level waitFor, also used by PointsMallRulesTest and RedeemRecordsOlderTest, pumps the main
 * looper until a condition holds.
 */
package com.lorvato.fsyuncai.redeem

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import app.common.callback.AppNavigator
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus2
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lorvato.fsyuncai.bridge.webview.WebActivity
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.address.AddressActivity
import com.lorvato.fsyuncai.logic.data.address.repository.AddressControlRepository
import com.lorvato.fsyuncai.logic.firstRowShown
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.redeem.ui.call.RedeemSuccessActivity
import com.lorvato.fsyuncai.redeem.ui.mall.IntegralMallActivity
import com.lorvato.fsyuncai.redeem.ui.mall.RedeemListAdapter
import com.lorvato.fsyuncai.redeem.ui.mall.ShuCaiIntegralMallActivity
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity
import com.lorvato.fsyuncai.redeem.ui.mall.order.IntegralConfirmOrderActivity
import com.lorvato.fsyuncai.redeem.ui.record.RedeemRecordActivity
import com.lorvato.fsyuncai.redeem.ui.record.RedeemRecordFragment
import com.lorvato.fsyuncai.redeem.ui.record.details.RedeemDetailActivity
import kotlinx.coroutines.runBlocking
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

/** The points mall screens, from the mall to the redemption records, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class PointsMallScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun signIn() {
        // Must run before the address is saved, since that save takes its memberId from the
        // signed-in account.
        signInAsSeededBuyer(backend.url)
        // Saved through the app's own repository and marked as the default, so the address list
        // opened in redeem() has a row to tap.
        runBlocking {
            AddressControlRepository().saveAddress(hashMapOf("memberId" to AccountManager.userInfo.memberId().toString(),
                "detailAddress" to "天河路1号", "provinceId" to "440000", "cityId" to "440100", "districtId" to "440106",
                "isDefaultAddress" to "1", "shipAddPersonJson" to """[{"name":"张三","mobile":"13900000000"}]"""))
        }
    }

    /** The screen the app started last (ARouter starts screens from its own thread). */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // The ?: keeps an intent once found, so a later poll that returns null cannot lose it.
        // Each call consumes one intent from the application's started list, and the test fails
        // after waitFor's 10 s if none arrives.
        waitFor { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun theMallListsItsGoods() {
        // The points tab (index 1), as the person tab opens the mall.
        AppNavigator.openRedeemFragment(true, 1)
        // The intent is only checked here; the activity is built from it on the next line.
        val intent = nextStarted()
        assertEquals(IntegralMallActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(IntegralMallActivity::class.java, intent).setup().get()
        // The cast holds only while the mall list uses RedeemListAdapter. Its data fills
        // asynchronously once the first page comes back, hence the wait that follows.
        val adapter = activity.viewBinding.mallList.adapter as RedeemListAdapter
        waitFor { adapter.data.isNotEmpty() }
        assertTrue(adapter.data.any { it.skuCode == "P1001" })
        // As the screen lays them out: the list has a size and a row shows within it.
        val list = activity.viewBinding.mallList
        // Items in the adapter are not enough: childCount stays 0 until the RecyclerView has been
        // laid out with rows in it.
        waitFor { list.childCount > 0 }
        assertTrue(firstRowShown(list))
    }

    /** The mall on the points tab, once its first page and the (empty) next one have come. */
    private fun mallPastPageOne(): RedeemListAdapter {
        AppNavigator.openRedeemFragment(true, 1)
        val mall = Robolectric.buildActivity(IntegralMallActivity::class.java, nextStarted()).setup().get()
        val adapter = mall.viewBinding.mallList.adapter as RedeemListAdapter
        waitFor { adapter.data.isNotEmpty() }
        // Forces the request for the second page. Because that page comes back empty, load-more
        // ends with status End, and the mall is then past page one.
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        return adapter
    }

    @Test
    fun switchingTheAddressReloadsTheMallFromPageOne() {
        val adapter = mallPastPageOne()
        // A copy of the rows now shown; it is compared by identity below, so rows fetched anew
        // count as new even when their fields are equal.
        val shown = adapter.data.toList()
        // Posting the USER_SWITCH_ADDRESS string on EventBus2 is what makes the mall reload from
        // page one.
        EventBus2.getInstance().post("USER_SWITCH_ADDRESS")
        // The goods of page one, fetched anew, replace those shown.
        waitFor { adapter.data.isNotEmpty() && adapter.data.none { item -> shown.any { it === item } } }
    }

    @Test
    fun aSecondLoadMoreFailingAlikeIsMarkedFailedToo() {
        val adapter = mallPastPageOne()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network info makes the next load-more fail instead of reaching End.
        shadowOf(manager).setActiveNetworkInfo(null)
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        // The same "暂无网络" again.
        adapter.loadMoreModule.loadMoreToLoading()
        // The second failure must set Fail again, rather than leave the module in Loading because
        // its status was already Fail.
        waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
    }

    @Test
    fun theRulesRowOpensTheRulesPageWithItsTitle() {
        AppNavigator.openRedeemFragment(true, 1)
        val mall = Robolectric.buildActivity(IntegralMallActivity::class.java, nextStarted()).setup().get()
        // The rules row starts WebActivity with an intent that carries both the title the toolbar
        // shows and the h5_url.
        mall.viewBinding.exchangeRuleLayout.performClick()
        val intent = nextStarted()
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("积分兑换规则", page.viewBinding.webviewToolbar.tvTitle.text.toString())
        // Only the end of the path is checked, so the assertion holds whatever base url comes
        // before it.
        assertTrue(intent.getStringExtra("h5_url")!!.endsWith("YcPointsExchangeRule/index.html"))
    }

    @Test
    fun theShuCaiMallListsItsGoods() {
        // The route the app opens for a 收菜 account (AppNavigator.openRedeemFragment).
        ARouter.getInstance().build("/sc/redeem/mall/fragment").navigation()
        val intent = nextStarted()
        assertEquals(ShuCaiIntegralMallActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ShuCaiIntegralMallActivity::class.java, intent).setup().get()
        // The adapter is read from the activity's mAdapter field, not from a view binding.
        waitFor { activity.mAdapter.data.isNotEmpty() }
        assertTrue(activity.mAdapter.data.any { it.skuCode == "P1001" })
    }

    /**
     * Unlike the helper in PointsMallRulesTest, this one does not wait for the title; callers wait
     * themselves.
     */
    private fun openDetail(sku: String) = Robolectric.buildActivity(GoodsDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java).putExtra("REDEEM_INTENT_DETAIL_SKU", sku)).setup().get()

    @Test
    fun aMallItemShowsItsNameAndPoints() {
        // The route a banner or a web page opens an item by (OpenIntegralDetailAction).
        ARouter.getInstance().build("/integral/goods/detail").withString("REDEEM_INTENT_DETAIL_SKU", "P1001").navigation()
        val intent = nextStarted()
        assertEquals(GoodsDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        waitFor { detail.viewBinding.mTvTitle.text.isNotEmpty() }
        assertEquals("商品编码：P1001", detail.viewBinding.mTvCode.text.toString())
        // startsWith allows text after P1001's 200 points, such as a unit.
        assertTrue(detail.viewBinding.mTvScore.text.toString().startsWith("200"))
        // This label, rather than a sold-out or not-enough-points one, means this buyer can redeem
        // P1001.
        assertEquals("立即兑换", detail.viewBinding.mBtnConvert.text.toString())
    }

    /** Redeems P1001 from its detail page: redeem, confirm with an address, submit; gives the success page. */
    private fun redeem(): RedeemSuccessActivity {
        val detail = openDetail("P1001")
        waitFor { detail.viewBinding.mTvTitle.text.isNotEmpty() }
        // The tap runs the redeem check first, so the confirm page's intent is waited for, not
        // read at once.
        detail.viewBinding.mBtnConvert.performClick()
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(IntegralConfirmOrderActivity::class.java.name, next.component!!.className)
        val confirm = Robolectric.buildActivity(IntegralConfirmOrderActivity::class.java, next).setup().get()
        // The address card opens the address list for request 2; the buyer taps the saved address.
        app.network2.ClickThrottle.lastClickTime = 0
        confirm.viewBinding.viewAddress.binding.addAddressDetail.performClick()
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // As in nextStarted, the ?: holds the first result-intent found while the looper keeps
        // running.
        waitFor { pick = pick ?: shadowOf(confirm).nextStartedActivityForResult; pick != null }
        assertEquals(2, pick!!.requestCode)
        val addresses = Robolectric.buildActivity(AddressActivity::class.java, pick!!.intent).setup().get()
        val rows = addresses.findViewById<RecyclerView>(com.lorvato.fsyuncai.logic.R.id.rv_address_data)!!
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        // The address list has no window to lay it out, so it is measured and laid out by hand at
        // 1080×1920; that creates the row views before the first row is tapped.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).performClick()
        // Tapping a row ends the address screen with result code 2, and receiveResult then hands
        // its result intent to the confirm page as if the address screen had closed.
        assertEquals(2, shadowOf(addresses).resultCode)
        shadowOf(confirm).receiveResult(pick!!.intent, 2, shadowOf(addresses).resultIntent)
        // The card shows more than the saved detailAddress: 天河区 is put before 天河路1号.
        assertEquals("天河区天河路1号", confirm.viewBinding.viewAddress.binding.addressDetail.text.toString())
        // The screens opened for a result are also on the list of started ones.
        while (shadowOf(confirm).nextStartedActivity != null) continue
        // With the queue drained, the intent peeked next can only come from this submit.
        confirm.viewBinding.integralCommit.performClick()
        waitFor { shadowOf(confirm).peekNextStartedActivity() != null }
        val done = shadowOf(confirm).nextStartedActivity
        assertEquals(RedeemSuccessActivity::class.java.name, done.component!!.className)
        return Robolectric.buildActivity(RedeemSuccessActivity::class.java, done).setup().get()
    }

    @Test
    fun confirmAndRedeemEndOnTheSuccessPage() {
        // waitIntegral is read by turning the repository's data back into JSON, so the test does
        // not depend on the data's declared type.
        fun points() = runBlocking { org.json.JSONObject(com.dalnevio.repo.art.uitls.GsonUtil.gson()
            .toJson(app.redeem.order.RedeemMallRepository().queryIntegerAndCoinNum().data)).getInt("waitIntegral") }
        val before = points()
        val success = redeem()
        // The balance must drop by exactly P1001's 200 points; for example, 1000 before gives 800
        // after.
        assertEquals(before - 200, points())
        assertEquals("积分兑换礼品成功", success.viewBinding.mTvSuccess.text.toString())
        assertEquals("200积分", success.viewBinding.tvExchangeCost.text.toString())
        assertTrue(success.viewBinding.tvExchangeOrderNum.text.isNotEmpty())
    }

    @Test
    fun theRecordsListTheRedemptionAndItsDetailShowsIt() {
        val success = redeem()
        // The order number on the success page is the key that ties the records list and the
        // detail page to this redemption.
        val orderNo = success.viewBinding.tvExchangeOrderNum.text.toString()
        // "查看兑换记录" on the success page.
        success.viewBinding.mBtnOrder.performClick()
        val recordsIntent = nextStarted()
        assertEquals(RedeemRecordActivity::class.java.name, recordsIntent.component!!.className)
        val records = Robolectric.buildActivity(RedeemRecordActivity::class.java, recordsIntent).setup().get()
        // The test waits for a RedeemRecordFragment whose view exists, then takes the RecyclerView
        // from the first such fragment.
        waitFor { records.supportFragmentManager.fragments.filterIsInstance<RedeemRecordFragment>().any { it.view != null } }
        val list = records.supportFragmentManager.fragments.filterIsInstance<RedeemRecordFragment>().first { it.view != null }
            .requireView().requireViewById<RecyclerView>(R.id.mRecyclerView)
        // The rows as the screen lays them out: the list inside its SpringView has a size, a row within it.
        waitFor { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        assertTrue(firstRowShown(list))
        // The record's "查看详情" (taps within a second of another are dropped).
        Thread.sleep(1100)
        list.getChildAt(0).requireViewById<TextView>(R.id.tv_see_detail).performClick()
        val detailIntent = nextStarted()
        assertEquals(RedeemDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(RedeemDetailActivity::class.java, detailIntent).setup().get()
        waitFor { detail.viewBinding.tvRedeemId.text.isNotEmpty() }
        // The detail page opened from the first record shows the order just made.
        assertEquals(orderNo, detail.viewBinding.tvRedeemId.text.toString())

        // By tab: 待发货 (orderStatus 50) lists the redemption, 已完成 (80) nothing.
        val pages = records.viewBinding.viewPager
        // Selects page i on the ViewPager, takes getItem(i) from its FragmentPagerAdapter as the
        // page to check, and waits until that fragment has a view.
        fun tab(i: Int): RecyclerView {
            pages.currentItem = i
            val page = (pages.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(i) as RedeemRecordFragment
            waitFor { page.view != null }
            return page.requireView().requireViewById(R.id.mRecyclerView)
        }
        // Index 1 is the 待发货 tab, where a fresh redemption is listed.
        val toShip = tab(1)
        waitFor { toShip.adapter!!.itemCount > 0 }
        // Laid out by hand, so that getChildAt(0) returns a row.
        toShip.measure(0, 0); toShip.layout(0, 0, 1080, 1920)
        assertEquals("待发货", toShip.getChildAt(0).requireViewById<TextView>(R.id.tv_integral_order_status).text.toString())
        val done = tab(3)
        // An empty list gives nothing to wait for, so the looper runs for 1.5 s to let the 已完成
        // tab's request answer before zero rows is required.
        val end = System.currentTimeMillis() + 1_500
        waitFor { System.currentTimeMillis() > end }
        assertEquals(0, done.adapter!!.itemCount)
    }
}

/** Runs the main looper until the condition holds (10 s at most). */
fun waitFor(condition: () -> Boolean) {
    // The deadline runs on wall-clock time; because the condition is checked first, one that
    // already holds returns at once without idling.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Fails the test with "timed out" once 10 s pass while the condition is still false.
        assertTrue("timed out", System.currentTimeMillis() < end)
        // idle() runs the tasks already queued on the paused main looper, such as callbacks posted
        // from background work.
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives background threads, such as network calls and ARouter's, time to
        // progress between polls.
        Thread.sleep(20)
    }
}
