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
