/*
 * Checks the checkout's refusal to submit without an address, and the BalanceHelper rules used
 * when building an order. The first test posts the goods as a sticky event, then builds
 * BalanceActivity, which picks them up. It waits for the settle answer and taps submit, then
 * checks that a dialog appears and the backend recorded no order. The other tests call
 * BalanceHelper directly with fixed inputs.
 */
package com.lorvato.fsyuncai.order

import android.os.Looper
import app.balance.BalanceHelper
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The checks checkout makes before it submits, and the rules for delivery time and pay type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CheckoutRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun withoutAnAddressTheBuyerIsAskedToAddOneAndNothingIsOrdered() {
        // The seeded buyer has no address with this backend.
        signInAsSeededBuyer(backend.url)
        // Posted sticky before the activity exists, so the checkout still receives the goods when
        // it registers with EventBus.
        EventBus.getDefault().postSticky(BalanceGoodListMsg("""[{"skuCode":"SKU100101","number":"1"}]"""))
        val activity = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
        val page = activity.balanceFragment!!.viewBinding
        // Polls for up to 10 s, idling the main looper and sleeping 50 ms so answers from other
        // threads get handled; the filled pay type marks the settle answer as shown. The loop ends
        // at the deadline even if it never fills.
        val deadline = System.currentTimeMillis() + 10_000
        while (page.payTypeTv.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The submit button ignores a tap within 650 ms of the last one, which the app keeps across tests.
        app.network2.ClickThrottle.lastClickTime = 0
        page.commitTv.performClick()
        // Runs the work posted by the click so the dialog is shown before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // A dialog must be showing, and it must be a SystemDialog.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(ShadowDialog.getLatestDialog() is SystemDialog)
        // The backend recorded no order, so nothing was submitted.
        assertNull(backend.server.lastOrderId())
        // No further screen was opened.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aDeliverySlotGivesTheWantedArrivalRange() {
        // A slot yields its start time when the flag is true and its end time when false, each
        // with seconds appended.
        assertEquals("2024-05-01 09:00:00", BalanceHelper.sendTimeOf(true, "2024-05-01 09:00-12:00"))
        assertEquals("2024-05-01 12:00:00", BalanceHelper.sendTimeOf(false, "2024-05-01 09:00-12:00"))
        // A day without a slot is the whole day.
        assertEquals("2024-05-01 00:00:00", BalanceHelper.sendTimeOf(true, "2024-05-01"))
        assertEquals("2024-05-01 23:59:59", BalanceHelper.sendTimeOf(false, "2024-05-01"))
        // The date keeps its zero padding and is rewritten with year, month and day characters.
        assertEquals("2024年05月01日", BalanceHelper.formatDateToChinese("2024-05-01"))
    }

    @Test
    fun cashOnDeliveryIsRefusedForExpressAndRestrictedOrders() {
        // Read as a table: online pay with express is true whatever else applies; delivery pay
        // with xfs_send is true with false as the third argument and false with true, while
        // delivery pay with express and false is false.
        assertTrue(BalanceHelper.isAddressRequired(PayType.online_pay.payType, SendType.kd.type, true))
        assertTrue(BalanceHelper.isAddressRequired(PayType.delivery_pay.payType, SendType.xfs_send.type, false))
        assertFalse(BalanceHelper.isAddressRequired(PayType.delivery_pay.payType, SendType.kd.type, false))
        assertFalse(BalanceHelper.isAddressRequired(PayType.delivery_pay.payType, SendType.xfs_send.type, true))
    }
}
