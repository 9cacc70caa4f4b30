/*
 * Opens a pending return's detail page the way a push does, by route with an order type and a
 * record id, and cancels it there. paidOrder() and fileReturn() prepare a paid order and one
 * return on it. The page's fragment is waited on until the service number shows, and its fields
 * are then compared with that setup. Cancelling goes through a confirm dialog; afterwards the page
 * shows the closed state and hides the cancel action, and the backend record carries status 60.
 */
package com.lorvato.fsyuncai.user.saled

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.ui.saled.detail.ReturnAndRepairOrderDetailsPageActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Service order detail ("/user/returnOrRepairOrder", as a push opens it): a pending return, cancelled there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AfterSaleDetailTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun aPendingReturnIsShownAndCancelled() {
        signInAsSeededBuyer(backend.url)
        val paid = paidOrder(backend)
        val refundId = fileReturn(backend, paid)

        // orderType 10 matches the type the success screen gives returns; the id is passed as a
        // string.
        ARouter.getInstance().build("/user/returnOrRepairOrder").withString("orderType", "10")
            .withString("refund_or_maintain_id", "$refundId").navigation(RuntimeEnvironment.getApplication())
        val page = startedActivity(ReturnAndRepairOrderDetailsPageActivity::class.java)
        val detail = page.fragment!!.viewBinding
        // The service number fills once the detail has loaded, so it marks when the other fields
        // can be read.
        idleUntil { detail.tvServiceSignleNum.text.isNotEmpty() }
        assertEquals("$refundId", detail.tvServiceSignleNum.text.toString())
        assertEquals(paid, detail.tvOrderId.text.toString())
        assertEquals("待审核", detail.tvDetailOrderStatus.text.toString())
        assertEquals("质量问题", detail.tvRebackReason.text.toString())
        // A pending return shows the cancel action; after the cancel it is GONE.
        assertEquals(View.VISIBLE, detail.cancelTv.visibility)

        detail.cancelTv.performClick()
        // The confirm button of the latest dialog carries out the cancel.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        idleUntil { detail.tvDetailOrderStatus.text.toString() == "已关闭" }
        assertEquals(View.GONE, detail.cancelTv.visibility)
        // The first record is the return filed above, now with refund_status 60.
        assertEquals(60, records(backend, "order/refundrecord/phoneQueryStoreRefundOrderRecord").getJSONObject(0).getInt("refund_status"))
        // Leaving reports the cancel to the list that opened the page (result 2).
        page.onBackPressed()
        assertEquals(2, shadowOf(page).resultCode)
    }
}
