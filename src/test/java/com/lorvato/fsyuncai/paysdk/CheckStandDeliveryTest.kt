package com.lorvato.fsyuncai.paysdk

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.data.address.repository.AddressControlRepository
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.paysdk.ui.callback2.pay.CallbackPayActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandPresenter
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.CheckStandDeliveryFragment
import com.lorvato.fsyuncai.redeem.waitFor
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** The check stand's pay-on-delivery fragment: the time left to pay, a way to pay, and paying on to the result page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CheckStandDeliveryTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun signIn() {
        signInAsSeededBuyer(backend.url)
    }

    /** An order placed as the order screen does (an address, one sku); returns its id. */
    private fun placeOrder(): String {
        runBlocking {
            AddressControlRepository().saveAddress(hashMapOf(
                "memberId" to AccountManager.userInfo.memberId().toString(),
                "detailAddress" to "天河路1号", "provinceId" to "440000", "cityId" to "440100", "districtId" to "440106",
                "isDefaultAddress" to "1", "shipAddPersonJson" to """[{"name":"张三","mobile":"13900000000"}]"""))
        }
        val body = """{"skuList":[{"skuCode":"SKU100101","buyyerCount":1}]}""".toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/trade/submitOrder").post(body).build()).execute().body!!.string()
        return JSONObject(reply).getString("orderId")
    }

    /** The check stand as an order opens it to pay on delivery, with the delivery fragment and its presenter. */
    private fun openDelivery(orderId: String, endTime: Long): CheckStandDeliveryFragment {
        // The route a web page's "go pay" opens the check stand by (JsInterface).
        ARouter.getInstance().build("/pay/checkStand").withString("CHECK_STAND_ORDER_ID", orderId).withString("CHECK_STAND_TOTAL_PRICE", "12.50")
            .withLong("CHECK_STAND_ORDER_END_TIME", endTime).withString("CHECK_STAND_OFFLINE_TYPE", "delivery_pay").navigation()
        var intent: Intent? = null
        waitFor { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(CheckStandActivity::class.java.name, intent!!.component!!.className)
        val activity = Robolectric.buildActivity(CheckStandActivity::class.java, intent).setup().get()
        val fragment = CheckStandDeliveryFragment.newInstance("delivery_pay")
        CheckStandPresenter(fragment)
        activity.supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        return fragment
    }

    @Test
    fun aWayChosenPaysOnToTheResultPage() {
        val orderId = placeOrder()
        val fragment = openDelivery(orderId, System.currentTimeMillis() + 3600_000)
        val timer = fragment.requireView().requireViewById<TextView>(R.id.tvTimerDown)
        waitFor { timer.text.startsWith("请在") }
        val pay = fragment.requireView().requireViewById<Button>(R.id.btnPay)
        fragment.requireView().requireViewById<RadioButton>(R.id.cbPospay).performClick()
        assertTrue(pay.isEnabled)
        pay.performClick()
        waitFor { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(CallbackPayActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun anExpiredOrderCannotBePaid() {
        val orderId = placeOrder()
        val fragment = openDelivery(orderId, System.currentTimeMillis() - 1000)
        waitFor { toast() == "订单已过期" }
        // No way can be chosen then, and paying without one is refused.
        fragment.requireView().requireViewById<RadioButton>(R.id.cbPospay).performClick()
        fragment.requireView().requireViewById<Button>(R.id.btnPay).performClick()
        assertEquals("请选择支付类型", toast())
        assertFalse(shadowOf(fragment.requireActivity()).peekNextStartedActivity()?.component?.className == CallbackPayActivity::class.java.name)
    }

    @Test
    fun aPaidOrderIsNotOfferedAgain() {
        val orderId = placeOrder()
        backend.server.markPaid(orderId)
        val fragment = openDelivery(orderId, System.currentTimeMillis() + 3600_000)
        waitFor { toast()?.startsWith("订单当前状态不能支付") == true }
        assertEquals("", fragment.requireView().requireViewById<TextView>(R.id.tvTimerDown).text.toString())
    }
}
