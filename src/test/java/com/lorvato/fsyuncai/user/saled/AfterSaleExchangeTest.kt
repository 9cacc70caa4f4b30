/*
 * Files a repair for all three lines of an order and checks the folded list on the apply screen.
 * The order is paid with three skus, and the line list is waited on until it holds three rows.
 * Each row gets a count of 1, and llXiu opens the apply screen. There the total reads 3, the arrow
 * shows the lines are folded, and tapping the product card opens ExchangeListActivity with every
 * line name in order. The reason popup is confirmed without waiting, the submit reaches the
 * success screen with type 20, and the backend's repair record is checked for three items.
 */
package com.lorvato.fsyuncai.user.saled

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.ReturnAndRepairelusReduceMedicinesView
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.ui.saled.exchange.ExchangePurchaseActivity
import com.lorvato.fsyuncai.user.ui.saled.list.ExchangeListActivity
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
 * Repair of three lines: the apply screen (ExchangePurchaseActivity) folds them into a card that
 * opens the full list (ExchangeListActivity); the repair is filed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AfterSaleExchangeTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun threeLinesAreListedAndARepairIsFiled() {
        signInAsSeededBuyer(backend.url)
        // Quantities 1, 2 and 1 are bought, and the repair asks for 1 of each, so the total shown
        // is 3 rather than the 4 bought.
        val paid = paidOrder(backend, "SKU100101" to 1, "SKU100102" to 2, "SKU100201" to 1)
        ARouter.getInstance().build("/user/sale/ReturnMaintenanceListActivity").withString("orderId", paid)
            .navigation(RuntimeEnvironment.getApplication())
        val lines = startedActivity(ReturnMaintenanceListActivity::class.java)
        idleUntil { (lines.viewBinding.recycleView.adapter?.itemCount ?: 0) == 3 }
        rowTexts(lines.viewBinding.recycleView, R.id.etName)
        for (i in 0 until 3) {
            // Setting each of the three rows to 1 gives the sum of 3 on the apply screen.
            lines.viewBinding.recycleView.getChildAt(i).findViewById<ReturnAndRepairelusReduceMedicinesView>(R.id.addReduceView)!!.countEv.setText("1")
        }
        lines.viewBinding.llXiu.performClick()

        val apply = startedActivity(ExchangePurchaseActivity::class.java)
        assertEquals("申请数量: 3", apply.viewBinding.applyTotalCountText.text.toString())
        // With several lines the arrow is visible, and the card opens the full list.
        assertEquals(View.VISIBLE, apply.viewBinding.rightArrow.visibility)
        apply.viewBinding.productListLayout.performClick()
        // The full list is a separate screen; apply stays in hand for the submit below.
        val all = startedActivity(ExchangeListActivity::class.java)
        assertEquals("维修清单", all.viewBinding.titleBar.findViewById<TextView>(R.id.mTitleTv)!!.text.toString())
        assertEquals(listOf("开口扳手 8-10mm", "开口扳手 12-14mm", "十字螺丝刀 PH2x100"), rowTexts(all.viewBinding.listRecycler, R.id.tvProductName))

        // Repair reasons are the picker's own list (no request); the first is preselected.
        apply.viewBinding.exchangeReasonText.performClick()
        // Confirmed straight after the click, with no wait, since the repair reasons need no
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        // No description is typed here, unlike in the return test.
        apply.viewBinding.submitButton.performClick()
        val success = startedActivity(ApplyCommitSuccessActivity::class.java)
        assertEquals(20, success.intent.getIntExtra("type", 0))
        val filed = records(backend, "order/maintainrecord/phoneQueryStoreMaintainOrderRecord").getJSONObject(0)
        // All three lines go into the one repair record.
        assertEquals(3, filed.getJSONArray("listOrderRefundMaintainItems").length())
    }
}
