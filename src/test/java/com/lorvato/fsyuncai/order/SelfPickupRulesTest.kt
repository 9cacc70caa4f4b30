/*
 * Checks the refusals on the self pick-up path. The point form's contact, phone and point checks
 * are each tested through the toast they show. A logistics centre's first pick-up day comes later
 * than a store's. The checkout and the time picker refuse to go on without a point or a slot.
 * Every test starts from openSelfPickup and reuses SelfPickupTest's companion helpers, so the
 * checkout is already on the self pick-up tab before any point or time screen is driven.
 */
package com.lorvato.fsyuncai.order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.order.SelfPickupTest.Companion.chinese
import com.lorvato.fsyuncai.order.SelfPickupTest.Companion.choosePoint
import com.lorvato.fsyuncai.order.SelfPickupTest.Companion.openPoints
import com.lorvato.fsyuncai.order.SelfPickupTest.Companion.openSelfPickup
import com.lorvato.fsyuncai.order.SelfPickupTest.Companion.pointPage
import com.lorvato.fsyuncai.order.SelfPickupTest.Companion.tapRow
import com.lorvato.fsyuncai.order.SelfPickupTest.Companion.week
import com.lorvato.fsyuncai.order.databinding.ActivitySelfRaiseTimeBinding
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.SelfRaiseTimeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The checks of the self pick-up screens and of the checkout before a pick-up order goes out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class SelfPickupRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /** The text of the latest toast, whichever layout the app gave it. */
    private fun toast(): String {
        // Idles the main looper first, so a toast posted by the last click has been shown before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Collects the text of every TextView under the toast's view, depth first, because a
        // custom toast layout may put its message in any nested child.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // With no toast, or a toast without a view, this gives an empty string rather than null,
        // so a missing toast fails as a plain text mismatch.
        return ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("") } ?: ""
    }

    /**
     * Each call fills both fields and gets back only the toast of the first rule that fails. Each
     * case therefore satisfies all earlier rules and breaks just one.
     */
    @Test
    fun thePointFormWantsAContactOfTwoCharactersAValidMobileAndAPoint() {
        val activity = openSelfPickup(backend)
        // openPoints returns the controller and the intent; only the started point screen is
        // needed here.
        val points = openPoints(activity).first.get()
        // Tab 0 is the store list. No row is ever tapped on it, so the last case gets past the
        // name and phone checks and reaches the missing-point check.
        val form = pointPage(points, 0).viewBinding
        fun confirmWith(name: String, phone: String): String {
            form.etPersonName.setText(name)
            form.etTelNumber.setText(phone)
            form.tvConfirm.performClick()
            return toast()
        }
        // The empty name is refused even though the phone is valid. A single character then fails
        // the two-character rule, and a five-digit number fails the mobile format.
        assertEquals("自提人姓名不能为空", confirmWith("", "13800000000"))
        assertEquals("联系人姓名至少两个字", confirmWith("张", "13800000000"))
        assertEquals("自提人电话不能为空", confirmWith("张三", ""))
        assertEquals("请输入正确的手机号码", confirmWith("张三", "12345"))
        // All filled in, but no point chosen.
        assertEquals("自提地址不能为空", confirmWith("张三", "13800000000"))
        // The screen stays open after a refusal, so no result goes back to the checkout.
        assertFalse(points.isFinishing)
    }

    @Test
    fun aLogisticsCentreHasItsFirstPickUpTimeLaterThanAStore() {
        val activity = openSelfPickup(backend)
        // The logistics centres' tab: goods reach the centre two days later.
        choosePoint(activity, 1, 0)
        // The logistics centre is tab 1, row 0. The expected day below is three days on, against
        // one day for a store in SelfPickupTest.
        val zt = activity.balanceFragment!!.viewBinding.ztLayout.viewBinding
        assertEquals("顺义物流中心", zt.tvStoreName.text.toString())
        // The expected text is built from the device's date, e.g. run on a Monday this is a
        // Thursday, so it ends with 周四 上午.
        val day = LocalDate.now().plusDays(3)
        assertEquals(chinese(day) + week(day) + " 上午", zt.tvTakeTime.text.toString())
    }

    @Test
    fun aPickUpOrderNeedsAPointFirstAndThePickerNeedsASlotOfTheChosenDay() {
        val activity = openSelfPickup(backend)
        val page = activity.balanceFragment!!.viewBinding
        // No point yet: neither the time picker nor the order goes ahead.
        page.ztLayout.viewBinding.rlTakeTime.performClick()
        // The time row is refused while no point is set.
        assertEquals("请先选择自提点", toast())
        // Clears the throttle's last click time, so this click is not dropped as too close to the
        // previous one.
        app.network2.ClickThrottle.lastClickTime = 0
        page.commitTv.performClick()
        assertEquals("请先选择自提点", toast())
        // lastOrderId still being null shows that no order reached the backend.
        assertNull(backend.server.lastOrderId())

        // Store tab, second row: a store without a pick-up hour.
        choosePoint(activity, 0, 1)
        // A choice that names none of the listed days leaves nothing chosen.
        val unknown = Intent(activity, SelfRaiseTimeActivity::class.java).putExtra("choiceTime", "2000-01-01 上午")
        // The time screen is built directly from an intent whose choiceTime matches none of its
        // listed days, not opened from the checkout.
        val stale = Robolectric.buildActivity(SelfRaiseTimeActivity::class.java, unknown).setup().get()
        (stale.viewBinding as ActivitySelfRaiseTimeBinding).payRaiseTimeCommit.performClick()
        assertEquals("请选择正确的自提时间", toast())
        assertFalse(stale.isFinishing)
        // A day and a slot picked there are taken.
        val staleBinding = stale.viewBinding as ActivitySelfRaiseTimeBinding
        tapRow(staleBinding.rvSelfTakeDate, 1)
        tapRow(staleBinding.rvSelfTakeTime, 1)
        staleBinding.payRaiseTimeCommit.performClick()
        // After a date row and a slot row are tapped, the same screen finishes with result code
        // 68, the code the checkout's own picker returns in SelfPickupTest.
        assertEquals(68, shadowOf(stale).resultCode)

        // Another day drops the slot chosen for the first one.
        app.network2.ClickThrottle.lastClickTime = 0
        // The stale screen's result was never delivered, so the checkout still holds the point's
        // first pick-up time when its picker opens here.
        page.ztLayout.viewBinding.rlTakeTime.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val times = Robolectric.buildActivity(SelfRaiseTimeActivity::class.java, started.intent).setup().get()
        val binding = times.viewBinding as ActivitySelfRaiseTimeBinding
        // Only the date is changed, to row 2. Committing without tapping a new slot is refused
        // with the choose-a-time toast, and the screen stays open.
        tapRow(binding.rvSelfTakeDate, 2)
        binding.payRaiseTimeCommit.performClick()
        assertEquals("请选择自提时间", toast())
        assertFalse(times.isFinishing)
    }
}
