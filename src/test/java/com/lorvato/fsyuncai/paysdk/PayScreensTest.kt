/*
 * Holds two helpers shared by the paysdk tests, then the pay screens' tests. placeOrder saves a
 * default address for the signed-in member and submits a one-sku order. openCheckStand navigates
 * the /pay/checkStand route, takes the intent started on the application and builds the check
 * stand from it. The tests cover the online fragment's timer, amount and back dialog, and WeChat's
 * answers through WXPayEntryActivity. They also cover the pay ways' prices, the bill fragment's
 * pre-pay amount seen through a network interceptor, and the failure page. Each test signs in
 * first, since placeOrder reads the member id.
 */
package com.lorvato.fsyuncai.paysdk

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.address.repository.AddressControlRepository
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.paysdk.ui.callback2.failure.PayFailureActivity
import com.lorvato.fsyuncai.paysdk.ui.callback2.pay.CallbackPayActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import com.lorvato.fsyuncai.redeem.waitFor
import com.lorvato.fsyuncai.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import app.network.NetworkHelper
import com.lorvato.fsyuncai.paysdk.weigets.CheckStandOnlineView
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** An order placed as the order screen does (an address, one sku); returns its id. */
internal fun placeOrder(backendUrl: String): String {
    // Run blocking so the address is saved before submitOrder; AccountManager must already hold a
    // signed-in user for memberId.
    runBlocking {
        AddressControlRepository().saveAddress(hashMapOf(
            "memberId" to AccountManager.userInfo.memberId().toString(),
            "detailAddress" to "天河路1号", "provinceId" to "440000", "cityId" to "440100", "districtId" to "440106",
            "isDefaultAddress" to "1", "shipAddPersonJson" to """[{"name":"张三","mobile":"13900000000"}]"""))
    }
    // One unit of one sku; the reply's orderId is returned.
    val body = """{"skuList":[{"skuCode":"SKU100101","buyyerCount":1}]}""".toRequestBody("application/json".toMediaType())
    val reply = OkHttpClient().newCall(Request.Builder().url(backendUrl + "mobile/trade/submitOrder").post(body).build()).execute().body!!.string()
    return JSONObject(reply).getString("orderId")
}

/** The check stand as a web page's "go pay" opens it (the /pay/checkStand route), for the given pay type and end of the time to pay. */
internal fun openCheckStand(orderId: String, payType: String, endTime: Long = System.currentTimeMillis() + 3600_000): CheckStandActivity {
    // The total is passed as 12.50 here, the amount the online tests expect on the pay button.
    // endTime defaults to one hour from now.
    ARouter.getInstance().build("/pay/checkStand").withString("CHECK_STAND_ORDER_ID", orderId).withString("CHECK_STAND_TOTAL_PRICE", "12.50")
        .withLong("CHECK_STAND_ORDER_END_TIME", endTime).withString("CHECK_STAND_OFFLINE_TYPE", payType).navigation()
    var intent: Intent? = null
    // The route starts its screen from the application, so the intent is read from the
    // application's shadow. The elvis keeps the first intent found while polling.
    waitFor { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
    assertEquals(CheckStandActivity::class.java.name, intent!!.component!!.className)
    // The check stand is then built and resumed from that same intent.
    return Robolectric.buildActivity(CheckStandActivity::class.java, intent).setup().get()
}

/** The pay screens: the check stand's online and bill fragments, WeChat's pay return, and the failure page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class PayScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun signIn() {
        signInAsSeededBuyer(backend.url)
    }


    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Peeks without removing, so waitFor can poll it repeatedly; null when nothing has been
     * started.
     */
    private fun nextStarted(activity: android.app.Activity): String? = shadowOf(activity).peekNextStartedActivity()?.component?.className

    @Test
    fun theOnlineFragmentShowsTheTimeAndAmountAndAsksBeforeLeaving() {
        val activity = openCheckStand(placeOrder(backend.url), "online_pay")
        val fragment = activity.onlineFragment!!
        val timer = fragment.requireView().requireViewById<TextView>(R.id.mTvTimerDown)
        waitFor { timer.text.startsWith("请在") }
        val pay = fragment.requireView().requireViewById<Button>(R.id.mBtnPay)
        waitFor { pay.text.toString() == "立即支付12.50元" }
        assertTrue(pay.isEnabled)
        // Back on the check stand shows a dialog and does not finish the activity.
        activity.onBackPressed()
        assertTrue(activity.dialog!!.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun weChatsAnswerGoesOnToTheResultPageOnlyOnceTheOrderIsPaid() {
        val orderId = placeOrder(backend.url)
        val activity = openCheckStand(orderId, "online_pay")
        val pay = activity.onlineFragment!!.requireView().requireViewById<Button>(R.id.mBtnPay)
        waitFor { pay.text.toString() == "立即支付12.50元" }
        pay.performClick() // WeChat is the default way
        // paySerialNo being set shows that the pay request has returned, so WeChat's answer has a
        // payment to check.
        waitFor { activity.onlineFragment!!.mViewModel.paySerialNo != null }

        // WeChat answers "paid" through the SDK's entry screen, which closes itself.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // errCode 0 is the WeChat SDK's success code. The order is still unpaid, so the unpaid
        // toast shows and no result page starts.
        entry.onResp(PayResp().apply { errCode = 0 })
        assertTrue(entry.isFinishing)
        waitFor { toast() == "订单未支付" }
        assertFalse(nextStarted(activity) == CallbackPayActivity::class.java.name)

        backend.server.markPaid(orderId)
        // A new entry screen gives the same answer. Now that the order is paid, it leads on to
        // CallbackPayActivity.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        waitFor { nextStarted(activity) == CallbackPayActivity::class.java.name }

        // The result page asks for the order three seconds on and shows it paid.
        val result = Robolectric.buildActivity(CallbackPayActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // idleFor moves the main looper's clock on three seconds, so the result page's delayed
        // query runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        waitFor { result.viewBinding.toolbar.tvTitle.text.toString() == "支付成功" }
        assertEquals("支付成功", result.viewBinding.toolbar.tvTitle.text.toString())
        // CartScreen's texts gathers the texts under the callback view. The check needs the amount
        // line, the order line and some line naming online pay.
        val paid = com.lorvato.fsyuncai.main.CartScreen(backend).texts(result.viewBinding.payCallbackView)
        assertTrue(paid.toString(), paid.containsAll(listOf("恭喜您成功支付¥12.50", "订单号：$orderId")) && paid.any { it.contains("在线支付") })
    }

    @Test
    fun aCancelledWeChatPayOnlySaysSo() {
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // errCode -2 is the WeChat SDK's user-cancel code; only the cancel toast is shown, and the
        // entry closes.
        entry.onResp(PayResp().apply { errCode = -2 })
        assertEquals("支付取消", toast())
        assertTrue(entry.isFinishing)
    }

    /** The check stand's online pay for a new order of 12.50, once its pay button shows the amount. */
    private fun openOnlinePay() = openCheckStand(placeOrder(backend.url), "online_pay").onlineFragment!!.also { fragment ->
        waitFor { fragment.requireView().requireViewById<Button>(R.id.mBtnPay).text.toString() == "立即支付12.50元" }
    }

    @Test
    fun aBlankOrderPriceCountsAsZeroInThePayWays() {
        val fragment = openOnlinePay()
        val pay = fragment.requireView().requireViewById<Button>(R.id.mBtnPay)
        fragment.requireView().requireViewById<CheckStandOnlineView>(R.id.mOnlineView)
            .setData(fragment.requireActivity(), "online_pay", "", 0.0, 0, "", "", "", 0.0)
        // The button shows 0.00 and is disabled, so a blank price is read as zero rather than
        // failing.
        waitFor { pay.text.toString() == "立即支付0.00元" }
        assertEquals("立即支付0.00元", pay.text.toString())
        assertFalse(pay.isEnabled)
    }

    @Test
    fun aPayWayReportsItsExactPriceAndShowsItsCheckboxAfterAccountPay() {
        val fragment = openOnlinePay()
        val pay = fragment.requireView().requireViewById<Button>(R.id.mBtnPay)
        val online = fragment.requireView().requireViewById<CheckStandOnlineView>(R.id.mOnlineView)
        // Account pay with no credit left hides its row's checkbox; the same row then shows WeChat.
        online.setData(fragment.requireActivity(), "account_pay", "12.35", 0.0, 10, "", "12.35", "", 0.0)
        // The account_pay data must show 12.35 on the button first, so the switch below starts
        // from an account-pay row.
        waitFor { pay.text.toString() == "立即支付12.35元" }
        // Switching back to online_pay reuses the first row, which must then read 微信支付 with its
        // checkbox shown, laid out, clickable and checked.
        online.setData(fragment.requireActivity(), "online_pay", "12.35", 0.0, 0, "", "12.35", "", 0.0)
        val row = { online.viewBinding.rvPay.getChildAt(0) }
        waitFor { row()?.requireViewById<TextView>(R.id.payTypeTv)?.text.toString() == "微信支付" }
        // Compared as BigDecimal, so scale counts: BigDecimal("12.350") would not equal
        // BigDecimal("12.35").
        assertEquals(BigDecimal("12.35"), online.payPrice)
        val box = row().requireViewById<CheckBox>(R.id.mCbPay)
        assertTrue(box.isShown && box.height > 0 && box.isClickable && box.isChecked)
    }

    @Test
    fun theBillFragmentShowsThePayeeAndGoesOnToTheResultPage() {
        // The pre-pay request carries the order's amount.
        val amounts = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Records the totalAmount of each request whose path ends with pre-pay. The body is
        // written into a Buffer to be read, and the request is then passed on unchanged.
        val spy = Interceptor { chain ->
            val request = chain.request()
            if (request.url.encodedPath.endsWith("pre-pay")) {
                amounts.add(JSONObject(Buffer().also { request.body!!.writeTo(it) }.readUtf8()).optString("totalAmount"))
            }
            chain.proceed(request)
        }
        // Added only while the check stand opens and removed in finally, so a failure cannot leave
        // it on the shared interceptor list for later tests.
        NetworkHelper.interceptors.add(spy)
        val activity = try {
            openCheckStand(placeOrder(backend.url), "bank_pay").also { waitFor { amounts.isNotEmpty() } }
        } finally {
            NetworkHelper.interceptors.remove(spy)
        }
        // Exactly one pre-pay went out, and it carried 12.5 for the 12.50 order.
        assertEquals(listOf("12.5"), amounts)
        assertEquals("线下汇款", activity.requireViewById<TextView>(R.id.tvTitle).text.toString())
        val view = activity.billFragment!!.requireView()
        // The account number is filled in asynchronously, so it is awaited before the bank name is
        // read.
        waitFor { view.requireViewById<TextView>(R.id.mTvAccountNum).text.toString() == "6222000000000000" }
        assertEquals("示例银行广州分行", view.requireViewById<TextView>(R.id.mTvBank).text.toString())
        view.requireViewById<Button>(R.id.btnConfirm).performClick()
        waitFor { nextStarted(activity) == CallbackPayActivity::class.java.name }
    }

    @Test
    fun theFailurePageShowsTheOrderAndGoesBackToTheHomeTabs() {
        // As the online fragment opens it when a payment fails.
        val intent = Intent(RuntimeEnvironment.getApplication(), PayFailureActivity::class.java)
            .putExtra("INTENT_ORDER_ID", "O1001").putExtra("INTENT_NEED_PAY_PRICE", 12.5).putExtra("INTENT_END_TIME", 3600L)
        // Built directly with the extras the online fragment passes: order id, 12.5 as a double,
        // and an end time of 3600.
        val activity = Robolectric.buildActivity(PayFailureActivity::class.java, intent).setup().get()
        assertEquals("支付失败", activity.viewBinding.toolbar.tvTitle.text.toString())
        // The double 12.5 is shown with two decimals, as ¥12.50.
        assertEquals("订单号：O1001\n订单金额：¥12.50", activity.viewBinding.tvOrderNum.text.toString())
        activity.viewBinding.toolbar.tvRight.performClick()
        waitFor { activity.isFinishing }
        // The right toolbar button finishes the page and starts one with select set to 2; -1 is
        // the default that would show the extra missing.
        assertEquals(2, shadowOf(activity).nextStartedActivity.getIntExtra("select", -1))
    }
}
