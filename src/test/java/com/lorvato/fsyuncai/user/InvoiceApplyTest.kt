/*
 * Walks one invoice application end to end, handing each intent from screen to screen by hand.
 * Three intents are each taken from Robolectric's record and used to build the next activity: the
 * center's start intent, the apply intent with orderIdList, and the title list's for-result
 * intent. The list's result code and intent are then passed back to the apply screen with
 * receiveResult. The outcome is checked through the backend's invoiced-order query rather than the
 * UI.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.order.ui.balance.invoice.InvoiceListActivity
import com.lorvato.fsyuncai.user.ui.invoice.InvoiceApplyActivity
import com.lorvato.fsyuncai.user.ui.invoice.InvoiceCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Applying for an invoice from the invoice center ("/user/invoiceCenter"): tick an order, apply
 * ("/user/invoiceApply"), choose an ordinary personal invoice, pick the title from the account's
 * list, give the e-mail and confirm; the apply screen closes and the order is invoiced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class InvoiceApplyTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun aTickedOrderIsInvoicedUnderThePickedTitle() {
        signInAsSeededBuyer(backend.url)
        val order = placeOrder(backend.url)
        // Saves a personal header for the account first, so the title list opened later has a row
        // to pick.
        standIn(backend.url, "membership/crm-invoice/saveOrUpdate", """{"invoiceTitle":"张三","invoiceType":"1"}""")
        ARouter.getInstance().build("/user/invoiceCenter").navigation(RuntimeEnvironment.getApplication())
        val center = Robolectric.buildActivity(InvoiceCenterActivity::class.java, nextStarted()).setup().get()

        val fragment = center.invoiceOrderFragment
        val orders = fragment.viewBinding.invoiceOrderRv
        waitFor { (orders.adapter?.itemCount ?: 0) > 0 }
        // Ticking the first order's check box is what puts its id into the orderIdList that the
        // apply tap sends.
        row(orders, 0).findViewById<TextView>(R.id.cbInvoiceOrder)!!.performClick()
        fragment.viewBinding.applyInvoicingTv.performClick()
        val applyIntent = nextStarted()
        assertEquals(arrayListOf(order), applyIntent.getStringArrayListExtra("orderIdList"))

        val apply = Robolectric.buildActivity(InvoiceApplyActivity::class.java, applyIntent).setup().get()
        apply.viewBinding.tvGeneralInvoice.performClick()
        apply.viewBinding.tvPerson.performClick()
        apply.viewBinding.tvCompanyName.performClick()
        val listIntent = shadowOf(apply).nextStartedActivityForResult
        val list = Robolectric.buildActivity(InvoiceListActivity::class.java, listIntent.intent).setup().get()
        val titles = list.viewBinding.recyclerViewList
        waitFor { (titles.adapter?.itemCount ?: 0) > 0 }
        row(titles, 0).performClick()
        list.viewBinding.btnConfirm.performClick()
        // Robolectric does not deliver one built activity's result to another on its own, so the
        // list's result code and intent are handed to the apply screen here.
        shadowOf(apply).receiveResult(listIntent.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("张三", apply.viewBinding.tvCompanyName.text.toString())

        apply.viewBinding.etEmailAddress.setText("buyer@example.com")
        apply.viewBinding.tvConfirm.performClick()
        waitFor { apply.isFinishing }
        assertTrue(apply.isFinishing)
        // page_num 1 with page_size 10 reads the first page. Only one order is placed in this
        // test, so its first entry is expected to be that order.
        val invoiced = standIn(backend.url, "order/inovice/queryStoreHasInvoiced", """{"page_num":1,"page_size":10}""")
            .getJSONObject("data").getJSONArray("result").getJSONObject(0)
        assertEquals(order, invoiced.getString("order_id"))
        assertEquals(20, invoiced.getInt("invoice_type"))
    }

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // Each read takes the intent off Robolectric's queue, so the non-null read is the one kept
        // and returned; if intent is still null once waitFor returns, the !! throws.
        waitFor { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun row(list: RecyclerView, index: Int): android.view.View {
        // The 1080x1920 frame makes the list create child views for its rows. index counts
        // laid-out children, which matches the adapter position only while the list is at its top.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.getChildAt(index)
    }
}
