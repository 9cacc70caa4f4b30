/*
 * Walks a return from an order's line list to the success screen. The test signs in, takes a paid
 * order id from paidOrder(), routes to the line list with that id and waits for its rows. It then
 * sets a count of 1 on the first row and taps the return action. The apply screen's title and
 * count are checked, a reason is confirmed in the popup and a description typed, and the submit
 * leads to the success screen. Last, the backend's refund records are read to check that exactly
 * one was filed for that order.
 */
package com.lorvato.fsyuncai.user.saled

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.ReturnAndRepairelusReduceMedicinesView
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.ui.saled.exchange.ExchangePurchaseActivity
import com.lorvato.fsyuncai.user.ui.saled.list.ReturnMaintenanceListActivity
import com.lorvato.fsyuncai.user.ui.saled.sucess.ApplyCommitSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Apply for a return: the order's lines ("/user/sale/ReturnMaintenanceListActivity", as the order
 * page opens it), a count, the apply screen with a reason, and on to the success screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AfterSaleApplyTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun aReturnIsFiledFromTheOrdersLines() {
        signInAsSeededBuyer(backend.url)
        // The order is placed on this class's backend, so its id means something only there.
        val paid = paidOrder(backend)

        ARouter.getInstance().build("/user/sale/ReturnMaintenanceListActivity").withString("orderId", paid)
            .navigation(RuntimeEnvironment.getApplication())
        val lines = startedActivity(ReturnMaintenanceListActivity::class.java)
        idleUntil { (lines.viewBinding.recycleView.adapter?.itemCount ?: 0) > 0 }
        // One row name shows the order holds a single line.
        assertEquals(listOf("开口扳手 8-10mm"), rowTexts(lines.viewBinding.recycleView, R.id.etName))
        val row = lines.viewBinding.recycleView.getChildAt(0)
        // The count typed into the row is what the apply screen then shows as 申请数量: 1.
        row.findViewById<ReturnAndRepairelusReduceMedicinesView>(R.id.addReduceView)!!.countEv.setText("1")
        // llTui starts the return application; the repair test taps llXiu instead.
        lines.viewBinding.llTui.performClick()

        val apply = startedActivity(ExchangePurchaseActivity::class.java)
        assertEquals("申请退货", apply.viewBinding.titleBar.findViewById<TextView>(R.id.mTitleTv)!!.text.toString())
        assertEquals("申请数量: 1", apply.viewBinding.applyTotalCountText.text.toString())
        // The reasons load with the screen; the picker preselects the first one.
        apply.viewBinding.exchangeReasonText.performClick()
        // The reasons load with the screen, so the popup is waited on before its confirm button is
        // used.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        apply.viewBinding.etExchangeReason.setText("拧不动")
        apply.viewBinding.submitButton.performClick()

        val success = startedActivity(ApplyCommitSuccessActivity::class.java)
        // Type 10 marks a return here; the repair test expects 20.
        assertEquals(10, success.intent.getIntExtra("type", 0))
        val filed = records(backend, "order/refundrecord/phoneQueryStoreRefundOrderRecord")
        assertEquals(1, filed.length())
        // order_id ties the one record to the order placed above.
        assertEquals(paid, filed.getJSONObject(0).getString("order_id"))
    }
}
