package com.lorvato.fsyuncai.order

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import com.lorvato.fsyuncai.order.ui.balance.invoice.InvoiceActitivty
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Calls the backend stand-in as the buyer who logged in last. */
fun standInCall(backend: StandInBackend, path: String, json: String): JSONObject =
    JSONObject(OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/" + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string())

fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** Signs in as the seeded buyer, as an account of [accountType] (20 ordinary, 30 verified), with an address. */
fun signInWithAddress(backend: StandInBackend, accountType: String) {
    signInAsSeededBuyer(backend.url)
    val reply = OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/loginServiceV3")
        .post(FormBody.Builder().add("loginAccount", "13800000000").add("password", "abc12345").build()).build())
        .execute().body!!.string()
    AccountManager.useLocalData.saveUser(reply.replace("\"accountType\":\"20\"", "\"accountType\":\"$accountType\""))
    OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/adminAddMemberShoppingAddress.jhtml")
        .post(FormBody.Builder().add("detailAddress", "示例路1号").add("provinceId", "1").add("cityId", "2").add("districtId", "3")
            .add("isDefaultAddress", "1").add("shipAddPersonJson", """[{"name":"张三","mobile":"13800000000"}]""").build())
        .build()).execute().close()
}

/** The checkout of one SKU100101, once the settle answer is shown. */
fun openCheckout(): BalanceActivity {
    EventBus.getDefault().postSticky(BalanceGoodListMsg("""[{"skuCode":"SKU100101","number":"1"}]"""))
    val activity = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
    val page = activity.balanceFragment!!.viewBinding
    waitUntil { page.goodsPriceNumTv.text.isNotEmpty() && page.deliveryTypeAndTimeTv.text.contains("【") }
    return activity
}

/** A view of the invoice form the screen hosts (its hidden InvoiceInfoView has views of the same ids). */
fun InvoiceActitivty.form(id: Int): TextView = findViewById<android.view.View>(R.id.container)!!.findViewById(id)!!

/** Taps the checkout's invoice row and opens the invoice screen it starts; returns the request and the screen. */
fun openInvoiceScreen(checkout: BalanceActivity): Pair<Intent, InvoiceActitivty> {
    checkout.balanceFragment!!.viewBinding.invoiceLayout.performClick()
    val request = shadowOf(checkout).nextStartedActivity
    assertEquals(InvoiceActitivty::class.java.name, request.component?.className)
    return request to Robolectric.buildActivity(InvoiceActitivty::class.java, request).setup().get()
}

/** The screen closes with its result; the checkout takes it; submitting places the order; the order as stored. */
fun handBackAndSubmit(backend: StandInBackend, checkout: BalanceActivity, request: Intent, screen: InvoiceActitivty, title: String): JSONObject {
    waitUntil { screen.isFinishing }
    assertEquals(6, shadowOf(screen).resultCode)
    shadowOf(checkout).receiveResult(request, 6, shadowOf(screen).resultIntent)
    val page = checkout.balanceFragment!!.viewBinding
    assertTrue(page.isInvoiceTv.text.toString(), page.isInvoiceTv.text.contains(title))
    app.network2.ClickThrottle.lastClickTime = 0
    page.commitTv.performClick()
    waitUntil { shadowOf(checkout).peekNextStartedActivity() != null }
    val orderId = backend.server.lastOrderId()
    return standInCall(backend, "order/orderstore/queryStoreOrderDetails", """{"order_id":"$orderId"}""").getJSONObject("data")
}

/**
 * Checkout's invoice: the invoice screen opened from the checkout hands the chosen invoice back,
 * the checkout shows it and the order is placed with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class InvoiceTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun anOrdinaryCompanyInvoiceIsHandedBackAndSentWithTheOrder() {
        signInWithAddress(backend, "20")
        val checkout = openCheckout()
        val (request, screen) = openInvoiceScreen(checkout)
        screen.form(R.id.goods_details).performClick()
        screen.form(R.id.company).performClick()
        // The saved company details are asked for first; what is typed after they are in is what counts.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        screen.form(R.id.company_name).text = "示例科技有限公司"
        screen.form(R.id.taxpayer_identification_number).text = "91440101MA5ABCDE1X"
        screen.form(R.id.tvConfirm).performClick()

        val order = handBackAndSubmit(backend, checkout, request, screen, "示例科技有限公司")
        assertEquals("20", order.getString("invoice_flag"))
        assertEquals("20", order.getString("invoice_kind"))
        assertEquals("示例科技有限公司", order.getString("invoice_title"))
        assertEquals("91440101MA5ABCDE1X", order.getString("taxpayer_code"))
        // The company title was kept with the account's invoice details.
        val saved = standInCall(backend, "membership/crm-invoice/query", "{}").getJSONObject("data").getJSONArray("invoiceIftResList")
        assertEquals("示例科技有限公司", saved.getJSONObject(saved.length() - 1).getString("custName"))
    }
}

/** The same for a value-added invoice, with its own backend (the saved invoice details are the account's). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class InvoiceVatTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun aVatInvoiceFilledFromTheSavedDetailsIsHandedBackAndSentWithTheOrder() {
        signInWithAddress(backend, "30")
        standInCall(backend, "membership/crm-invoice/saveOrUpdate", """{"invoiceTitle":"增票公司","custName":"增票公司","taxId":"91440101MA5VAT0001",
            "invoiceAddress":"广州市天河路2号","tel":"02088888888","accountBankC":"示例银行","accountBankNo":"6222000011112222"}""")
        val checkout = openCheckout()
        val (request, screen) = openInvoiceScreen(checkout)
        screen.form(R.id.value_added_invoice).performClick()
        waitUntil { screen.form(R.id.company_name_add).text.isNotEmpty() }
        screen.form(R.id.chcked).performClick()
        screen.form(R.id.tvAddConfirm).performClick()

        val order = handBackAndSubmit(backend, checkout, request, screen, "增票公司")
        assertEquals("20", order.getString("invoice_flag"))
        assertEquals("10", order.getString("invoice_kind"))
        assertEquals("91440101MA5VAT0001", order.getString("taxpayer_code"))
    }
}
