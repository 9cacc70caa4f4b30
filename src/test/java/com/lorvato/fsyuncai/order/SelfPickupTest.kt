/*
 * Drives self pick-up at checkout with Robolectric against a class-rule backend. openSelfPickup
 * signs in, saves a default address over HTTP, posts the cart as a sticky event and opens the
 * checkout on the self pick-up tab. choosePoint then runs the point screen and hands its result
 * back. Screens opened for a result are built by hand from the intent the checkout started, and
 * their results are fed back with receiveResult. The companion helpers are shared with
 * SelfPickupRulesTest, so changing their tab order, row indexes or request codes affects both
 * classes.
 */
package com.lorvato.fsyuncai.order

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.order.databinding.ActivitySelfRaiseTimeBinding
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.SelfRaiseTimeActivity
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.address.SelfRaiseAddressActivity
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.address.StoreSelfRaiseAddressFragment
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Self pick-up at checkout: the buyer picks a pick-up point on SelfRaiseAddressActivity, the
 * checkout shows it with the backend's first pick-up time, and a time picked on
 * SelfRaiseTimeActivity goes with the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class SelfPickupTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()

        /**
         * Polls for up to ten seconds, idling the main looper and sleeping 50 ms between checks.
         * On timeout it returns without failing, so the assertion that follows is what reports the
         * problem.
         */
        fun waitFor(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }

        /** As in CheckoutTest, then the self pick-up tab: the checkout settles again for pick-up. */
        fun openSelfPickup(backend: StandInBackend): BalanceActivity {
            signInAsSeededBuyer(backend.url)
            // The address goes straight to the backend through a plain OkHttpClient, and the
            // response is closed unread. It gives the buyer a default address before the checkout
            // opens.
            OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/adminAddMemberShoppingAddress.jhtml")
                .post(FormBody.Builder().add("detailAddress", "示例路1号").add("provinceId", "1").add("cityId", "2").add("districtId", "3")
                    .add("isDefaultAddress", "1").add("shipAddPersonJson", """[{"name":"张三","mobile":"13800000000"}]""").build())
                .build()).execute().close()
            // Posted sticky before the activity is built, so the checkout can still receive the
            // goods list when it subscribes: one sku, quantity 2.
            EventBus.getDefault().postSticky(BalanceGoodListMsg("""[{"skuCode":"SKU100101","number":"2"}]"""))
            val activity = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
            val page = activity.balanceFragment!!.viewBinding
            // Waits until the goods price is filled in and the delivery line contains 【. Both show
            // that the first settlement has returned before the tab is switched.
            waitFor { page.goodsPriceNumTv.text.isNotEmpty() && page.deliveryTypeAndTimeTv.text.contains("【") }
            page.selfTakeLayout.performClick()
            // The pick-up layout only becomes visible once the checkout has settled again for
            // pick-up.
            waitFor { page.ztLayout.visibility == View.VISIBLE }
            return activity
        }

        /** Taps the pick-up point row of the checkout; the point screen opens for request 69. */
        fun openPoints(activity: BalanceActivity): Pair<ActivityController<SelfRaiseAddressActivity>, android.content.Intent> {
            // Clears the click throttle so the tap on the point row is not ignored.
            app.network2.ClickThrottle.lastClickTime = 0
            activity.balanceFragment!!.viewBinding.ztLayout.viewBinding.rlTakeAddress.performClick()
            // The started intent must target the point screen with request code 69; choosePoint
            // reuses that intent and code when it feeds the result back.
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(SelfRaiseAddressActivity::class.java.name, started.intent.component?.className)
            assertEquals(69, started.requestCode)
            // setup() takes the point screen through create, start and resume; the idle lets its
            // lists load.
            val controller = Robolectric.buildActivity(SelfRaiseAddressActivity::class.java, started.intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            return controller to started.intent
        }

        /** The point list of the shown tab (store pick-up first, logistics centres second). */
        fun pointPage(points: SelfRaiseAddressActivity, tab: Int): StoreSelfRaiseAddressFragment {
            // Switching the pager and idling lets the page's fragment be created. The filtered
            // fragment list is then indexed by tab, so both tabs' fragments must sit in the
            // manager in tab order.
            points.viewBinding.viewPager.currentItem = tab
            shadowOf(Looper.getMainLooper()).idle()
            val page = points.supportFragmentManager.fragments.filterIsInstance<StoreSelfRaiseAddressFragment>()[tab]
            return page
        }

        /** Taps a row as the laid-out list shows it. */
        fun tapRow(list: RecyclerView, position: Int) {
            // A RecyclerView binds no rows until it is measured and laid out, so it gets an exact
            // 1080 by 1920 size first. A row that falls outside that area has no holder, and the
            // !! then throws.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        /** Picks a point and confirms; the checkout receives the point screen's answer. */
        fun choosePoint(activity: BalanceActivity, tab: Int, row: Int) {
            val (controller, intent) = openPoints(activity)
            val points = controller.get()
            val page = pointPage(points, tab)
            tapRow(page.viewBinding.rvAddress, row)
            page.viewBinding.tvConfirm.performClick()
            // After confirm, the point screen finishes with result 69, and its result intent is
            // passed to the checkout under the same starting intent.
            waitFor { points.isFinishing }
            assertEquals(69, shadowOf(points).resultCode)
            shadowOf(activity).receiveResult(intent, 69, shadowOf(points).resultIntent)
            // The pick-up time appears only after the checkout has taken in the chosen point, so
            // its text being non-empty marks the end of the round trip.
            waitFor { activity.balanceFragment!!.viewBinding.ztLayout.viewBinding.tvTakeTime.text.isNotEmpty() }
        }

        /**
         * dayOfWeek runs from 1 for Monday to 7 for Sunday, so value minus one indexes the seven
         * weekday characters; a Sunday gives index 6.
         */
        fun week(d: LocalDate) = "周" + "一二三四五六日"[d.dayOfWeek.value - 1]

        /**
         * Month and day are padded to two digits, so month 3 gives 03, matching the checkout's
         * date text.
         */
        fun chinese(d: LocalDate) = "%d年%02d月%02d日".format(d.year, d.monthValue, d.dayOfMonth)
    }

    @Test
    fun thePickUpPointChosenAtCheckoutIsShownWithItsFirstPickUpTime() {
        val activity = openSelfPickup(backend)
        // Second store: no pick-up hour. The first pick-up is tomorrow morning.
        choosePoint(activity, 0, 1)
        val zt = activity.balanceFragment!!.viewBinding.ztLayout.viewBinding
        assertEquals("西城门店", zt.tvStoreName.text.toString())
        val day = LocalDate.now().plusDays(1)
        assertEquals(chinese(day) + week(day) + " 上午", zt.tvTakeTime.text.toString())
        // userChangeInfo holds what goes with the order: the point's ship_add_id, the contact name
        // also used in the address posted by openSelfPickup, and the time.
        val info = activity.balanceFragment!!.userChangeInfo!!
        assertEquals(9002, info.selfAddressEntity!!.ship_add_id)
        assertEquals("张三", info.selfTakePerson)
        // A morning slot is sent as the day at 12:00:00.
        assertEquals("$day 12:00:00", info.selfTakeTime)
    }

    @Test
    fun thePickUpTimeChosenAtCheckoutGoesWithTheOrder() {
        val activity = openSelfPickup(backend)
        // First store: pick-up after 9 o'clock in the morning.
        choosePoint(activity, 0, 0)
        val zt = activity.balanceFragment!!.viewBinding.ztLayout.viewBinding
        val day = LocalDate.now().plusDays(1)
        assertEquals(chinese(day) + week(day) + " 上午9点后", zt.tvTakeTime.text.toString())

        app.network2.ClickThrottle.lastClickTime = 0
        zt.rlTakeTime.performClick()
        // The picker is opened for a result from the checkout, and that intent is used to build
        // it.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelfRaiseTimeActivity::class.java.name, started.intent.component?.className)
        val times = Robolectric.buildActivity(SelfRaiseTimeActivity::class.java, started.intent).setup().get()
        val binding = times.viewBinding as ActivitySelfRaiseTimeBinding
        // The day after, in the afternoon.
        tapRow(binding.rvSelfTakeDate, 1)
        tapRow(binding.rvSelfTakeTime, 1)
        binding.payRaiseTimeCommit.performClick()
        // Result 68 and its intent are passed back under the picker's starting intent, as
        // choosePoint does with 69.
        assertEquals(68, shadowOf(times).resultCode)
        shadowOf(activity).receiveResult(started.intent, 68, shadowOf(times).resultIntent)

        val next = day.plusDays(1)
        assertEquals(chinese(next) + week(next) + " 下午", zt.tvTakeTime.text.toString())
        // An afternoon slot is sent as 18:00:00, against 12:00:00 for a morning.
        assertEquals("$next 18:00:00", activity.balanceFragment!!.userChangeInfo!!.selfTakeTime)

        // The screens opened for a result are also on the list of started ones.
        while (shadowOf(activity).nextStartedActivity != null) continue
        app.network2.ClickThrottle.lastClickTime = 0
        activity.balanceFragment!!.viewBinding.commitTv.performClick()
        // The order is submitted asynchronously. Since the started list was drained above, the
        // next started screen is the check stand, and it carries the id of the backend's latest
        // order.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(CheckStandActivity::class.java.name, pay.component?.className)
        assertEquals(backend.server.lastOrderId(), pay.getStringExtra("CHECK_STAND_ORDER_ID"))
    }
}
