/*
 * Checks what the after-sale screens and the backend refuse. The tests cover an unpaid order's
 * lines, applying without a count or a reason, a second cancel of a repair and the detail after
 * it, and search dates given singly. Screens are reached either by an ARouter route followed by
 * startedActivity, or built directly by Robolectric with the extras they read. Refusals show up
 * through lastToast, which reads the latest toast's message view, and through no next started
 * activity or no filed records. All tests share one StandInBackend through the class rule.
 */
package com.lorvato.fsyuncai.user.saled

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndRefundAndMaintain
import com.lorvato.fsyuncai.user.data.saled.TXGoodsListChoiceEntity
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody
import com.lorvato.fsyuncai.user.ui.saled.detail.ReturnAndRepairOrderDetailsPageActivity
import com.lorvato.fsyuncai.user.ui.saled.exchange.ExchangePurchaseActivity
import com.lorvato.fsyuncai.user.ui.saled.list.ReturnMaintenanceListActivity
import com.lorvato.fsyuncai.user.ui.saled.search.SaledSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the after-sale screens rest on: what may be applied for, what must be filled in, what may be cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AfterSaleRulesTest {

    /**
     * One backend for all tests of this class; records filed by one test stay visible to the
     * others.
     */
    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * The getter reads the application again on each use, since Robolectric gives each test its
     * own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Routes to the lines screen with the order's id as the "orderId" extra, and returns the
     * activity set up from the started intent.
     */
    private fun linesOf(order: String): ReturnMaintenanceListActivity {
        ARouter.getInstance().build("/user/sale/ReturnMaintenanceListActivity").withString("orderId", order).navigation(app)
        return startedActivity(ReturnMaintenanceListActivity::class.java)
    }

    @Test
    fun anUnpaidOrderTakesNoApplicationAndACountIsNeeded() {
        signInAsSeededBuyer(backend.url)
        val unpaid = linesOf(order(backend))
        // The unpaid refusal comes back from a load on another thread, so the looper runs until a
        // toast exists.
        idleUntil { lastToast() != null }
        assertEquals("订单未支付，不能申请售后", lastToast())
        assertEquals(0, unpaid.viewBinding.recycleView.adapter?.itemCount ?: 0)

        val paid = linesOf(paidOrder(backend))
        idleUntil { (paid.viewBinding.recycleView.adapter?.itemCount ?: 0) > 0 }
        // No apply count has been entered, so tapping the return action must stop at the count
        // toast. startedActivity has already consumed the earlier intents, so a null next activity
        // shows this tap started nothing.
        paid.viewBinding.llTui.performClick()
        assertEquals("请输入申请数量", lastToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aReasonIsNeededToApply() {
        signInAsSeededBuyer(backend.url)
        val paid = paidOrder(backend)
        // A single line of the paid order with its count set to "1" leaves the reason as the only
        // missing input.
        val goods = TXGoodsListChoiceEntity().apply {
            listBaseAndRefund = arrayListOf(ListBaseAndRefundAndMaintain().apply {
                order_id = paid; sku_id = 100101; product_name = "开口扳手 8-10mm"; sale_price = "12.50"; user_applay_count = "1"
            })
        }
        // Each exchange_order_type code is paired with the reason message expected for it; the
        // screen is built fresh for each code.
        for ((type, message) in listOf(10 to "请您选择退货原因!", 20 to "请您选择维修原因!", 30 to "请您选择取消原因!", 40 to "请您选择拒收原因!")) {
            val apply = Robolectric.buildActivity(ExchangePurchaseActivity::class.java, Intent(app, ExchangePurchaseActivity::class.java)
                .putExtra("list_order_items", goods).putExtra("exchange_order_type", type)).setup().get()
            apply.viewBinding.submitButton.performClick()
            assertEquals(message, lastToast())
        }
        // The refund records must stay empty. This holds only while no test of this shared-backend
        // class files a return; the cancel test files a repair.
        assertEquals(0, records(backend, "order/refundrecord/phoneQueryStoreRefundOrderRecord").length())
    }

    @Test
    fun onlyAPendingServiceOrderMayBeCancelled() {
        signInAsSeededBuyer(backend.url)
        val repairId = fileRepair(backend, paidOrder(backend))
        // The first cancel is taken to succeed, and its reply is not checked.
        standIn(backend, "order/maintainrecord/cancelMaintainOrder", """{"maintain_id":"$repairId"}""")
        // A second cancel is refused.
        assertEquals("售后单当前状态不能取消",
            standIn(backend, "order/maintainrecord/cancelMaintainOrder", """{"maintain_id":"$repairId"}""").getString("msg"))

        // The detail route is given the same orderType and id extras that a repair row passes on
        // the list screen.
        ARouter.getInstance().build("/user/returnOrRepairOrder").withString("orderType", "20")
            .withString("refund_or_maintain_id", "$repairId").navigation(app)
        val detail = startedActivity(ReturnAndRepairOrderDetailsPageActivity::class.java).fragment!!.viewBinding
        // A filled service number marks that the detail has loaded.
        idleUntil { detail.tvServiceSignleNum.text.isNotEmpty() }
        // After the cancel, the order reads "已关闭" and its cancel action is hidden.
        assertEquals("已关闭", detail.tvDetailOrderStatus.text.toString())
        assertEquals(View.GONE, detail.cancelTv.visibility)
    }

    @Test
    fun searchDatesGoInPairs() {
        // The screen is built directly with search key 1 and an empty SaledJsonBody, and this test
        // never signs in.
        val search = Robolectric.buildActivity(SaledSearchActivity::class.java, Intent(app, SaledSearchActivity::class.java)
            .putExtra("N_SEARCH_KEY", 1).putExtra("N_SEARCH_VALUE", SaledJsonBody())).setup().get()
        search.viewBinding.tvStartDate.text = "2026-01-01"
        // A start date alone asks for the end date. An end date alone then asks for the start
        // date. In both cases the screen stays open.
        search.viewBinding.tvFinish.performClick()
        assertEquals("请输入结束日期", lastToast())
        search.viewBinding.tvStartDate.text = ""
        search.viewBinding.tvEndDate.text = "2026-01-31"
        search.viewBinding.tvFinish.performClick()
        assertEquals("请输入开始日期", lastToast())
        assertFalse(search.isFinishing)
    }
}
