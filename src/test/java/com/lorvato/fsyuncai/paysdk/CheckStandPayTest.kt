/*
 * Exercises OnlinePayRepository directly, without screens. An order is placed and pre-paid for a
 * payId, then paid by WeChat for a serial number. Its result is queried before and after the
 * backend marks it paid. signIn must run first: it sets the policy flag, sets up the app's
 * network, logs in over plain HTTP and stores the reply as the current user. placeOrder needs that
 * user's member id, and it repeats the steps of the top-level placeOrder in PayScreensTest.kt.
 */
package com.lorvato.fsyuncai.paysdk

import app.checkstand.state.OnlinePayRepository
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.address.repository.AddressControlRepository
import com.lorvato.fsyuncai.paysdk.data.enums.MODE
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ResultState

/** Payment: the check stand starts paying an order, and the order shows as unpaid until it is paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CheckStandPayTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
        /**
         * Getters, so each use reads the class rule's server and url afresh.
         */
        private val server get() = backend.server
        private val url get() = backend.url
    }

    private val http = OkHttpClient()

    @Before
    fun signIn() {
        // The policy flag is stored before initNetwork and before the login.
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        val reply = http.newCall(Request.Builder().url(url + "mobile/membership/loginServiceV3")
            .post(FormBody.Builder().add("loginAccount", "13800000000").add("password", "abc12345").build()).build())
            .execute().body!!.string()
        // The raw login reply is saved as the local user and the login flag is set, so the
        // repositories below act for this buyer.
        AccountManager.useLocalData.saveUser(reply)
        FsyuncaiApp.putSpLogin(true)
    }

    /** An order placed as the order screen does (an address, one sku); returns its id. */
    private fun placeOrder(): String {
        // saveAddress is a suspend call. Running it blocking makes sure the address exists before
        // the order is submitted.
        runBlocking {
            AddressControlRepository().saveAddress(hashMapOf(
                "memberId" to AccountManager.userInfo.memberId().toString(),
                "detailAddress" to "天河路1号", "provinceId" to "440000", "cityId" to "440100", "districtId" to "440106",
                "isDefaultAddress" to "1", "shipAddPersonJson" to """[{"name":"张三","mobile":"13900000000"}]"""))
        }
        // One unit of one sku, sent as JSON; the orderId of the reply is used by every later call.
        val body = """{"skuList":[{"skuCode":"SKU100101","buyyerCount":1}]}""".toRequestBody("application/json".toMediaType())
        val reply = http.newCall(Request.Builder().url(url + "mobile/trade/submitOrder").post(body).build()).execute().body!!.string()
        return JSONObject(reply).getString("orderId")
    }

    @Test
    fun theCheckStandShowsTheOrderUnpaidUntilItIsPaid() = runBlocking {
        val orderId = placeOrder()
        val checkStand = OnlinePayRepository()

        // prePay must come first, because its payId is what pay takes.
        val prePay = checkStand.prePay(payType = "1", orderType = "1", orderId = orderId)
        assertEquals(ResultState.Success, prePay.state)
        val payId = prePay.data!!.data!!.payId
        assertNotNull(payId)

        val pay = checkStand.pay(MODE.ONLINE.WX, payId = payId)
        assertEquals(ResultState.Success, pay.state)
        // The serial number returned by pay is the key that payResult queries.
        val serial = pay.data!!.data!!.paySerialnoId!!

        // Back from the wallet without paying: the result query says the order is unpaid.
        val unpaid = checkStand.payResult(serial)
        // Before markPaid, the query returns an Error state whose message is the unpaid text, not
        // a failed call.
        assertEquals(ResultState.Error, unpaid.state)
        assertEquals("订单未支付", unpaid.msg)

        // Once the backend marks the order paid, the same serial gives Success with the order's
        // id.
        server.markPaid(orderId)
        val paid = checkStand.payResult(serial)
        assertEquals(ResultState.Success, paid.state)
        assertEquals(orderId, paid.data!!.orderId)
    }
}
