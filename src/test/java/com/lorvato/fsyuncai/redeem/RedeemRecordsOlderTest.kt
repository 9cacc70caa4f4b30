/*
 * Checks the older record screens, RedempRecordActivity and RedempDetailActivity, whose views are
 * found with requireViewById rather than through view binding. Before each test the seeded buyer
 * signs in and redeems one P1001 through RedeemMallRepository, and the order number is kept, so
 * every test has that record to find. The tests then build the list or the detail page, wait for
 * the data to load, and compare the order number, status, product name and address shown with what
 * was submitted. The tap tests also follow the intent a click starts into the next screen.
 */
package com.lorvato.fsyuncai.redeem

import android.content.Intent
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.redeem.order.RedeemMallRepository
import com.dalnevio.repo.art.uitls.GsonUtil
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.firstRowShown
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderAddress
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderBody
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderSkuModel
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity
import com.lorvato.fsyuncai.redeem.ui.record.RedempRecordActivity
import com.lorvato.fsyuncai.redeem.ui.record.details.RedempDetailActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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

/** The older redemption records and record detail (MVP screens) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class RedeemRecordsOlderTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private lateinit var orderNo: String

    @Before
    fun signInAndRedeem() {
        signInAsSeededBuyer(backend.url)
        // One P1001 at 200 points, sent to the address 天河路1号, in the shape the confirm screen
        // sends.
        val order = YCInternalCommitOrderBody().apply {
            address = YCInternalCommitOrderAddress().apply { detailAddress = "天河路1号" }
            skuModel = YCInternalCommitOrderSkuModel().apply { skuId = "P1001"; buyCount = "1"; salePrice = "200" }
            exchangeType = 0
            usedIntegral = "200"
        }
        // runBlocking because @Before is a plain function; done.data is then round-tripped through
        // JSON to read its orderNo.
        val done = runBlocking { RedeemMallRepository().exchangeGood(order, 1) }
        orderNo = JSONObject(GsonUtil.gson().toJson(done.data)).getString("orderNo")
    }

    @Test
    fun theRecordsListTheRedemption() {
        // Built with no intent extras; the list loads on its own once setup() has run the
        // lifecycle.
        val records = Robolectric.buildActivity(RedempRecordActivity::class.java).setup().get()
        val list = records.requireViewById<RecyclerView>(R.id.mRecyclerView)
        // The rows as the screen lays them out: the list inside its SpringView has a size, a row within it.
        waitFor { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        assertTrue(firstRowShown(list))
        // The asserts on row 0 rely on the redemption made in @Before being the first row listed.
        val row = list.getChildAt(0)
        assertEquals("订单号：$orderNo", row.requireViewById<TextView>(R.id.tv_order_num).text.toString())
        assertEquals("待发货", row.requireViewById<TextView>(R.id.tv_integral_order_status).text.toString())
    }

    @Test
    fun theDetailShowsTheOrder() {
        // The order number goes in the INTENT_REDEEM_INTEGRAL_ORDER_ID extra, and the page loads
        // that order.
        val detail = Robolectric.buildActivity(RedempDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RedempDetailActivity::class.java).putExtra("INTENT_REDEEM_INTEGRAL_ORDER_ID", orderNo)).setup().get()
        val id = detail.requireViewById<TextView>(R.id.tv_redeem_id)
        waitFor { id.text.isNotEmpty() }
        assertEquals(orderNo, id.text.toString())
        assertEquals("签字笔 12支装", detail.requireViewById<TextView>(R.id.tvProductName).text.toString())
        // contains allows other text, such as region names, around the detail line.
        assertTrue(detail.requireViewById<TextView>(R.id.tv_redeem_address).text.toString().contains("天河路1号"))
    }

    @Test
    fun tappingARecordOpensItsOrder() {
        val records = Robolectric.buildActivity(RedempRecordActivity::class.java).setup().get()
        val list = records.requireViewById<RecyclerView>(R.id.mRecyclerView)
        waitFor { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        // A tap on the row itself, not on a button inside it, starts the detail page; the intent
        // is read right away, without waitFor.
        list.getChildAt(0).performClick()
        val intent = shadowOf(records).nextStartedActivity
        assertEquals(RedempDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(RedempDetailActivity::class.java, intent).setup().get()
        val id = detail.requireViewById<TextView>(R.id.tv_redeem_id)
        waitFor { id.text.isNotEmpty() }
        assertEquals(orderNo, id.text.toString())
    }

    @Test
    fun theProductAreaOpensTheOrderedItem() {
        val detail = Robolectric.buildActivity(RedempDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RedempDetailActivity::class.java).putExtra("INTENT_REDEEM_INTEGRAL_ORDER_ID", orderNo)).setup().get()
        // Waits until the order has loaded, as the product name shows, before tapping the product
        // area.
        waitFor { detail.requireViewById<TextView>(R.id.tvProductName).text.isNotEmpty() }
        detail.requireViewById<RelativeLayout>(R.id.rl_content_product).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, intent.component!!.className)
        val item = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        waitFor { item.viewBinding.mTvTitle.text.isNotEmpty() }
        // The goods page shows the code of the item that was ordered, P1001.
        assertEquals("商品编码：P1001", item.viewBinding.mTvCode.text.toString())
    }
}
