package com.lorvato.fsyuncai.order

import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.lorvato.fsyuncai.logic.waitFor

/**
 * Checkout from the cart: the chosen goods are settled by the backend, their total is shown, and
 * submitting places the order and opens the check stand for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CheckoutTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /** Signed in with an address, the cart hands these goods to the balance screen, as it does, and the screen opens. */
    private fun openBalance(goods: String): BalanceActivity {
        signInAsSeededBuyer(backend.url)
        OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/adminAddMemberShoppingAddress.jhtml")
            .post(FormBody.Builder().add("detailAddress", "示例路1号").add("provinceId", "1").add("cityId", "2").add("districtId", "3")
                .add("isDefaultAddress", "1").add("shipAddPersonJson", """[{"name":"张三","mobile":"13800000000"}]""").build())
            .build()).execute().close()
        EventBus.getDefault().postSticky(BalanceGoodListMsg(goods))
        val activity = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
        val page = activity.balanceFragment!!.viewBinding
        // The settle answer is shown and the expected delivery time has been filled in.
        waitFor { page.goodsPriceNumTv.text.isNotEmpty() && page.deliveryTypeAndTimeTv.text.contains("【") }
        return activity
    }

    @Test
    fun theCartGoodsAreSettledShownAndSubmittedToPayment() {
        val activity = openBalance("""[{"skuCode":"SKU100101","number":"2"}]""")
        val page = activity.balanceFragment!!.viewBinding
        // SKU100101 costs 12.50: two of them are 25.00.
        assertEquals("¥25.00", page.goodsPriceNumTv.text.toString())
        assertEquals("¥25.00", page.totalPayNumTv.text.toString())

        // The submit button ignores a tap within 650 ms of the last one, which the app keeps across tests.
        app.network2.ClickThrottle.lastClickTime = 0
        page.commitTv.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CheckStandActivity::class.java.name, next.component?.className)
        assertEquals(backend.server.lastOrderId(), next.getStringExtra("CHECK_STAND_ORDER_ID"))
        assertEquals("25.0", next.getStringExtra("CHECK_STAND_TOTAL_PRICE"))
        assertEquals("online_pay", next.getStringExtra("CHECK_STAND_OFFLINE_TYPE"))
    }

    /** Taps a row of a list as it is laid out on the screen. */
    private fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Waits as the user does, until the loading dialog that a tap put up is gone. */
    private fun waitForTheLoading() {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    @Test
    fun theCouponChosenAfterATimeAndAPickUpRoundTripComesOffTheOrder() {
        // 开口扳手 ×1 (12.50) and 丁腈防护手套 ×2 (4.20): 20.90.
        val activity = openBalance("""[{"skuCode":"SKU100101","number":"1"},{"skuCode":"SKU200101","number":"2"}]""")
        val fragment = activity.balanceFragment!!
        val page = fragment.viewBinding
        assertEquals("¥20.90", page.totalPayNumTv.text.toString())

        // A delivery time: the second day, its afternoon.
        page.deliveryTypeAndTimeTv.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val times = fragment.childFragmentManager.fragments.filterIsInstance<com.lorvato.fsyuncai.order.ui.balance.payandsendtype.TimeSelectedPopupWindow>().single()
        val timesView = times.viewBinding
        tapRow(timesView.rvData, 1)
        tapRow(timesView.rvTime, 1)
        timesView.tvConfirm.performClick()
        waitForTheLoading()

        // Self pick-up and back to delivery.
        page.selfTakeLayout.performClick()
        waitForTheLoading()
        page.logisticsSendLayout.performClick()
        waitForTheLoading()

        // The coupon page (its row ignores a tap within 650 ms of the last one): the first coupon tapped or,
        // when the order already uses it, shown checked; then 确定.
        fun couponPage(tap: Boolean) {
            app.network2.ClickThrottle.lastClickTime = 0
            page.couponLayout.performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            val coupons = Robolectric.buildActivity(com.lorvato.fsyuncai.order.ui.balance.coupon.CouponActivity::class.java, started.intent).setup().get()
            val list = (coupons.viewBinding as com.lorvato.fsyuncai.order.databinding.ActivityCouponBinding)
            if (tap) tapRow(list.rvCoupon, 0)
            else assertTrue(list.rvCoupon.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.CheckBox>(R.id.couponCheckBox)!!.isChecked)
            list.btnConfirm.performClick()
            shadowOf(activity).receiveResult(started.intent, 4, shadowOf(coupons).resultIntent)
            waitForTheLoading()
        }
        couponPage(tap = true)
        waitFor { page.totalPayNumTv.text.toString() == "¥15.90" }
        assertEquals("-¥5.00", page.couponNumTv.text.toString())
        assertEquals("¥15.90", page.totalPayNumTv.text.toString())
        // Opened again, the coupon is shown checked, and 确定 keeps it on the order.
        couponPage(tap = false)
        assertEquals("-¥5.00", page.couponNumTv.text.toString())
        assertEquals("¥15.90", page.totalPayNumTv.text.toString())

        while (shadowOf(activity).nextStartedActivity != null) continue
        app.network2.ClickThrottle.lastClickTime = 0
        page.commitTv.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CheckStandActivity::class.java.name, next.component?.className)
        assertEquals("15.9", next.getStringExtra("CHECK_STAND_TOTAL_PRICE"))
        assertEquals("15.90", paidAmount(next.getStringExtra("CHECK_STAND_ORDER_ID")!!))
    }

    /** The amount the backend keeps for an order, as the pay result page reads it. */
    private fun paidAmount(orderId: String): String = org.json.JSONObject(OkHttpClient().newCall(Request.Builder()
        .url(backend.url + "order/orderstore/queryMayArrivedIn").post(FormBody.Builder().add("order_id", orderId).build()).build())
        .execute().body!!.string()).getJSONObject("data").getString("paid_amount")

    @Test
    fun thePointsShownAtCheckoutComeOffTheOrderAndTheBuyersPoints() {
        // 25.00: up to half of it may be paid with points, one point a yuan.
        val activity = openBalance("""[{"skuCode":"SKU100101","number":"2"}]""")
        val page = activity.balanceFragment!!.viewBinding
        assertEquals(android.view.View.VISIBLE, page.integrationView.visibility)
        assertEquals("共1000钾米", page.integrationView.findViewById<TextView>(R.id.integration_num)!!.text.toString())
        assertEquals("本单可用12钾米，抵扣¥12.00", page.integrationView.findViewById<TextView>(R.id.may_dikou)!!.text.toString())
        page.integrationView.findViewById<android.view.View>(R.id.use_integration)!!.performClick()
        assertEquals("¥13.00", page.totalPayNumTv.text.toString())

        app.network2.ClickThrottle.lastClickTime = 0
        page.commitTv.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("13.0", next.getStringExtra("CHECK_STAND_TOTAL_PRICE"))
        assertEquals("13.00", paidAmount(next.getStringExtra("CHECK_STAND_ORDER_ID")!!))
        val points = kotlinx.coroutines.runBlocking { app.redeem.order.RedeemMallRepository().queryIntegerAndCoinNum().data }
        assertEquals(988, org.json.JSONObject(com.dalnevio.repo.art.uitls.GsonUtil.gson().toJson(points)).getInt("waitIntegral"))
    }

    @Test
    fun aPointsDeductionWithAFractionOfAYuanComesOffTheTotalWhole() {
        val activity = openBalance("""[{"skuCode":"SKU100101","number":"2"}]""")
        val fragment = activity.balanceFragment!!
        val points = fragment.viewBinding.integrationView
        // 150 points usable in steps of 50, 100 points a yuan: 1.50 off the 25.00.
        points.setIntegralData(fragment, 150, 1000, 50, 100, "50", 1, 10)
        points.findViewById<android.view.View>(R.id.use_integration)!!.performClick()
        assertEquals("-¥1.50", points.findViewById<TextView>(R.id.integration_use2)!!.text.toString())
        assertEquals("¥23.50", fragment.viewBinding.totalPayNumTv.text.toString())
    }

    @Test
    fun goodsOutOfStockAreNotOrderedAndTheBackendsReasonIsShown() {
        val before = backend.server.lastOrderId()
        // SKU200102 has no stock left.
        val activity = openBalance("""[{"skuCode":"SKU200102","number":"1"}]""")
        app.network2.ClickThrottle.lastClickTime = 0
        activity.balanceFragment!!.viewBinding.commitTv.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(toast, toast.contains("库存不足"))
        assertEquals(before, backend.server.lastOrderId())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
