/*
 * Opens the check stand for a freshly placed order with the delivery_pay type, then mounts a
 * CheckStandDeliveryFragment into it by hand together with a CheckStandPresenter. The end time
 * passed in decides the case. An end an hour ahead lets a way be chosen and paid; an end already
 * past gives the expired toast and refuses payment. placeOrder and openCheckStand are the
 * top-level helpers in PayScreensTest.kt. Each test signs in first, because placeOrder reads the
 * signed-in member's id.
 */
package com.lorvato.fsyuncai.paysdk

import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.paysdk.ui.callback2.pay.CallbackPayActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandPresenter
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.CheckStandDeliveryFragment
import com.lorvato.fsyuncai.redeem.waitFor
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    /** The check stand as an order opens it to pay on delivery, with the delivery fragment and its presenter. */
    private fun openDelivery(orderId: String, endTime: Long): CheckStandDeliveryFragment {
        val activity = openCheckStand(orderId, "delivery_pay", endTime)
        // The fragment gets the same delivery_pay type as the check stand.
        val fragment = CheckStandDeliveryFragment.newInstance("delivery_pay")
        // The presenter is created for the fragment before commitNow adds it, so it exists before
        // the fragment's lifecycle starts.
        CheckStandPresenter(fragment)
        // commitNow adds the fragment to R.id.container synchronously, so requireView works as
        // soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        return fragment
    }

    @Test
    fun aWayChosenPaysOnToTheResultPage() {
        val orderId = placeOrder(backend.url)
        // The end is one hour on, so the countdown runs and a way of paying can be chosen.
        val fragment = openDelivery(orderId, System.currentTimeMillis() + 3600_000)
        val timer = fragment.requireView().requireViewById<TextView>(R.id.tvTimerDown)
        // The timer text changes to its please-pay prefix once the countdown is running.
        waitFor { timer.text.startsWith("请在") }
        val pay = fragment.requireView().requireViewById<Button>(R.id.btnPay)
        fragment.requireView().requireViewById<RadioButton>(R.id.cbPospay).performClick()
        // Choosing the POS way is what enables the pay button.
        assertTrue(pay.isEnabled)
        pay.performClick()
        waitFor { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(CallbackPayActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }

    /**
     * Reads the standard android.R.id.message of the latest toast; null when there is no toast or
     * no such view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun anExpiredOrderCannotBePaid() {
        val orderId = placeOrder(backend.url)
        // An end one second in the past makes the order already expired when the fragment opens.
        val fragment = openDelivery(orderId, System.currentTimeMillis() - 1000)
        waitFor { toast() == "订单已过期" }
        // No way can be chosen then, and paying without one is refused.
        fragment.requireView().requireViewById<RadioButton>(R.id.cbPospay).performClick()
        fragment.requireView().requireViewById<Button>(R.id.btnPay).performClick()
        assertEquals("请选择支付类型", toast())
        // Written as assertFalse on an equality, so having started no screen at all also passes.
        assertFalse(shadowOf(fragment.requireActivity()).peekNextStartedActivity()?.component?.className == CallbackPayActivity::class.java.name)
    }

    @Test
    fun aPaidOrderIsNotOfferedAgain() {
        val orderId = placeOrder(backend.url)
        // The order is marked paid before the screen opens, so the status check refuses it and the
        // countdown text stays empty.
        backend.server.markPaid(orderId)
        val fragment = openDelivery(orderId, System.currentTimeMillis() + 3600_000)
        waitFor { toast()?.startsWith("订单当前状态不能支付") == true }
        assertEquals("", fragment.requireView().requireViewById<TextView>(R.id.tvTimerDown).text.toString())
    }
}
