/*
 * Places two orders, has the backend invoice one of them, then opens the invoice center by its
 * route. Each tab's list must name exactly one order: the un-invoiced one on the first tab and the
 * invoiced one on the second. Rows are read from laid-out child views. Each check therefore first
 * waits for the adapter to fill, and on the second tab also for the first row to be shown.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.firstRowShown
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.ui.invoice.InvoiceCenterActivity
import org.json.JSONArray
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

/** Invoice center ("/user/invoiceCenter"): orders still to invoice on the first tab, invoiced ones on the second. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class InvoiceCenterTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun theTabsListTheOrdersToInvoiceAndTheInvoicedOnes() {
        signInAsSeededBuyer(backend.url)
        val toInvoice = placeOrder(backend.url)
        val invoiced = placeOrder(backend.url)
        standIn(backend.url, "order/inovice/makeUpInoviceByUser",
            """{"order_id_list":${JSONArray(listOf(invoiced))},"invoice_title":"示例采购公司"}""")

        ARouter.getInstance().build("/user/invoiceCenter").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // The ?: keeps an intent once found, because each nextStartedActivity read removes it from
        // the queue and a later read would give null.
        idleUntil { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(InvoiceCenterActivity::class.java.name, intent!!.component!!.className)
        val activity = Robolectric.buildActivity(InvoiceCenterActivity::class.java, intent).setup().get()

        val orders = activity.invoiceOrderFragment.viewBinding.invoiceOrderRv
        idleUntil { (orders.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("订单号：$toInvoice"), rowTexts(orders))

        // Setting currentItem to 1 selects the second page; its fragment's list is waited on
        // separately after the switch.
        activity.viewBinding.invoiceViewPager.currentItem = 1
        val records = activity.invoiceRecordFragment.viewBinding.invoiceRecordRv
        idleUntil { (records.adapter?.itemCount ?: 0) > 0 }
        // The rows show on the screen as it lays them out: the list has a height and its first row lies in it.
        idleUntil { firstRowShown(records) }
        assertTrue(firstRowShown(records))
        assertEquals(listOf("订单号：$invoiced"), rowTexts(records))
    }

    private fun rowTexts(list: RecyclerView): List<String> {
        // measure(0, 0) uses unspecified specs. Laying out into 1080x1920 creates child views for
        // the rows that fit, which here is every row: one order and the footer.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The last page ends with a "no more" footer row, which has no order number.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.invoiceOrderNumTv)?.text?.toString() }
    }
}
