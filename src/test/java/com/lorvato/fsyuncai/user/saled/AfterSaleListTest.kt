/*
 * Walks the after-sale list screen through its three pager tabs against the StandInBackend that
 * the class rule shares. The test signs in, creates a paid order and an unpaid one, and files one
 * return and one repair on the paid order. It then opens "/user/saleList" through ARouter. For
 * each tab it finds the fragment in the fragment manager and runs the main looper until that
 * fragment's RecyclerView adapter has rows. It reads the row texts after forcing a layout. It also
 * follows the return button and a repair row to the screens they start, and checks what those
 * screens receive.
 */
package com.lorvato.fsyuncai.user.saled

import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.firstRowShown
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.ui.saled.detail.ReturnAndRepairOrderDetailsPageActivity
import com.lorvato.fsyuncai.user.ui.saled.list.ReturnMaintenanceListActivity
import com.lorvato.fsyuncai.user.ui.saled.list.SaledListActivity
import com.lorvato.fsyuncai.user.ui.saled.list.apply.SaledApplyFragment
import com.lorvato.fsyuncai.user.ui.saled.list.tui.SaledTHistoryFragment
import com.lorvato.fsyuncai.user.ui.saled.list.xiu.SaledXHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** After-sale lists ("/user/saleList", from the personal page): paid orders, then the returns and the repairs filed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AfterSaleListTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun theTabsListPaidOrdersReturnsAndRepairs() {
        // The sign-in must come first, because the helpers below call the backend as the account
        // that last logged in.
        signInAsSeededBuyer(backend.url)
        // The unpaid order made next is what gives weight to the single-row check of the first tab
        // below.
        val paid = paidOrder(backend)
        order(backend) // not paid: no after-sale
        // Both records are filed on the same paid order; their ids come back as Ints and are
        // compared below as strings.
        val refundId = fileReturn(backend, paid)
        val repairId = fileRepair(backend, paid)

        // Under Robolectric, navigation only records the started intent; startedActivity then
        // waits for that intent and builds and sets up the activity from it.
        ARouter.getInstance().build("/user/saleList").navigation(RuntimeEnvironment.getApplication())
        val activity = startedActivity(SaledListActivity::class.java)

        val orders = activity.fragmentOf<SaledApplyFragment>().viewBinding.rvSaled
        // The list loads on another thread, so the looper runs until the adapter reports at least
        // one item; a missing adapter counts as 0.
        idleUntil { (orders.adapter?.itemCount ?: 0) > 0 }
        // The rows show on the screen as it lays them out: the list has a height and its first row lies in it.
        idleUntil { firstRowShown(orders) }
        // idleUntil returns quietly after its 10 s limit, so this assert is what turns a timeout
        // into a failure.
        assertTrue(firstRowShown(orders))
        // Only the paid order is expected here; the unpaid order must not appear.
        assertEquals(listOf(paid), rowTexts(orders, R.id.tvOrderNumber))
        // An order's return button opens its lines to apply for.
        orders.getChildAt(0).findViewById<android.view.View>(R.id.tvSaledTui)!!.performClick()
        // The return button starts the lines screen for this very order, seen through its orderId.
        assertEquals(paid, startedActivity(ReturnMaintenanceListActivity::class.java).orderId)

        // Setting the pager to item 1 shows the returns tab; its fragment may only be made after
        // that, which is why the next line waits for it.
        activity.viewBinding.vpSaled.currentItem = 1
        idleUntil { activity.supportFragmentManager.fragments.any { it is SaledTHistoryFragment } }
        val returns = activity.fragmentOf<SaledTHistoryFragment>().viewBinding.rvSaled
        idleUntil { (returns.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("$refundId"), rowTexts(returns, R.id.tvOrderNumber))
        // A freshly filed return is expected to show the status "待审核".
        assertEquals(listOf("待审核"), rowTexts(returns, R.id.tvStatus))

        activity.viewBinding.vpSaled.currentItem = 2
        idleUntil { activity.supportFragmentManager.fragments.any { it is SaledXHistoryFragment } }
        val repairs = activity.fragmentOf<SaledXHistoryFragment>().viewBinding.rvSaled
        idleUntil { (repairs.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("$repairId"), rowTexts(repairs, R.id.tvOrderNumber))
        // A record opens its service order's detail.
        app.network2.ClickThrottle.lastClickTime = 0 // taps less than 650 ms apart count as one
        // The earlier tap on the return button set the throttle's time; zeroing it lets this row
        // tap through.
        repairs.getChildAt(0).performClick()
        val detail = startedActivity(ReturnAndRepairOrderDetailsPageActivity::class.java)
        // The detail screen receives "20" as orderType for a repair, and the repair id as a
        // string.
        assertEquals(listOf("20", "$repairId"), listOf(detail.intent.getStringExtra("orderType"), detail.intent.getStringExtra("refund_or_maintain_id")))
    }
}
