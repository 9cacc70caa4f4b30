/*
 * Builds the backend's state with raw HTTP calls, then checks the recycle bin screen against it.
 * The calls are sign-in, address, order, cancel and move to the bin. They build on one another,
 * because the id read from the server after submitting is the one cancelled and binned. The live
 * order list is fetched before and after the restore. The order must be missing from it once
 * binned and back in it after the screen selects all and restores.
 */
package com.lorvato.fsyuncai.order

import com.dalnevio.repo.art.uitls.SPUtils
import com.google.gson.JsonParser
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.order.ui.recycle.OrderRecycleBinActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import com.lorvato.fsyuncai.logic.waitFor

/** The order recycle bin: a cancelled order moved to the bin is listed there, and "还原" puts it back among the orders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class RecycleBinTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
        /**
         * Getters read the class rule's backend each time rather than holding a copy.
         */
        private val server get() = backend.server
        private val url get() = backend.url

        /**
         * The json flag picks the content type; reading the input stream throws on an error
         * status, so a failed setup call fails the test here.
         */
        private fun post(path: String, body: String, json: Boolean): String {
            val c = URL(url + "mobile/" + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
            // The body is written as UTF-8, the default of Kotlin's toByteArray.
            c.outputStream.use { it.write(body.toByteArray()) }
            return c.inputStream.bufferedReader().readText()
        }

        /**
         * Only values are encoded: form("a" to "x y") gives "a=x+y", so keys must already be
         * plain.
         */
        private fun form(vararg kv: Pair<String, String>) = kv.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
    }

    /**
     * Returns raw text; the checks only look for the order id as a substring.
     */
    private fun liveOrders(): String = post("order/orderstore/queryStoreOrders", "{}", true)

    @Test
    fun anOrderInTheBinIsListedAndRestored() {
        // The backend's state: the seeded buyer orders one item, cancels it and moves it to the bin.
        post("membership/loginServiceV3", form("loginAccount" to "13800000000", "password" to "abc12345"), false)
        post("membership/adminAddMemberShoppingAddress.jhtml", form("detailAddress" to "示例路1号", "provinceId" to "1", "cityId" to "2",
            "districtId" to "3", "shipAddPersonJson" to "[{\"name\":\"张三\",\"mobile\":\"13800000000\"}]"), false)
        post("trade/submitOrder", "{\"skuList\":[{\"skuCode\":\"SKU100101\",\"buyyerCount\":1}]}", true)
        val orderId = server.lastOrderId()
        post("order/cancle/cancleOrder", form("order_id" to orderId), false)
        post("order/orderstore/orderDeleteStatusUpdate", "{\"deleteStatus\":20,\"recycleOrderList\":[{\"orderId\":\"$orderId\"}]}", true)
        // The binned order must be gone from the live list before the screen is opened.
        assertTrue(!liveOrders().contains(orderId))

        // The flag is stored before initNetwork is called, so the network setup runs with it set.
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        val activity = Robolectric.buildActivity(OrderRecycleBinActivity::class.java).setup().get()
        val list = activity.viewBinding.mRvBinList
        // A missing adapter counts as zero rows until the screen sets one.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue((list.adapter?.itemCount ?: 0) > 0)

        // Select-all restores every order listed, which includes the one made above.
        activity.viewBinding.cbSelectAll.performClick()
        activity.viewBinding.tvRestore.performClick()
        waitFor { liveOrders().contains(orderId) }
        // Parsing throws if the reply is not JSON; toString writes it back out for the substring
        // check.
        val live = JsonParser.parseString(liveOrders()).toString()
        assertTrue(live.contains(orderId))
    }
}
