/*
 * Opens BillListActivity through the "/user/invoice" route and checks its two pages against a
 * StandInBackend class rule. open signs in, navigates with ARouter, waits for the recorded intent
 * and builds the activity from it. The first test seeds one invoice header, checks its row, edits
 * it in InvoiceDetailActivity and then deletes it. The second switches the pager to its second
 * page and saves an email through the header bar's toggle button.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.user.ui.account.bill.InvoiceDetailActivity
import com.lorvato.fsyuncai.user.ui.account.bill.list.BillListActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Bills ("/user/invoice"): the invoice headers on the first page; the e-mail page edits and saves the address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class BillListTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private fun open(): BillListActivity {
        signInAsSeededBuyer(backend.url)
        ARouter.getInstance().build("/user/invoice").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // intent ?: keeps the first intent found, since nextStartedActivity takes it off the queue
        // and a later poll would return null.
        idleUntil { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(BillListActivity::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(BillListActivity::class.java, intent).setup().get()
    }

    @Test
    fun theHeadersOfTheBuyerAreListed() {
        signInAsSeededBuyer(backend.url)
        // The header is saved on the backend before the screen opens, so the first load lists it.
        standIn(backend.url, "membership/crm-invoice/saveOrUpdate", """{"invoiceTitle":"示例采购公司","invoiceType":"1","taxId":"91440101MA5XXXXXXX"}""")
        val activity = open()
        val rows = activity.findViewById<RecyclerView>(R.id.mRvBill)!!
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // The RecyclerView has no children until measured and laid out, so getChildAt(0) would be
        // null without this.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        assertEquals("抬头名称：示例采购公司", rows.getChildAt(0).findViewById<TextView>(R.id.tv_company_head)!!.text.toString())

        // The header opens its edit screen; the edited title replaces it.
        rows.getChildAt(0).performClick()
        // The row click's intent is taken once and used for both InvoiceDetailActivity builds
        // below, so the editor and the deleter open the same header.
        val edit = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val editor = Robolectric.buildActivity(InvoiceDetailActivity::class.java, edit).setup().get()
        editor.viewBinding.tvCompanyName.setText("示例采购公司华南分部")
        editor.viewBinding.tvConfirm.performClick()
        idleUntil { editor.isFinishing }
        val headers = { standIn(backend.url, "membership/crm-invoice/query", "{}").getJSONObject("data").getJSONArray("invoiceIftResList") }
        // Exactly one header afterwards shows the edit replaced the title instead of adding a
        // second header.
        assertEquals(1, headers().length())
        assertEquals("示例采购公司华南分部", headers().getJSONObject(0).getString("invoiceTitle"))

        // Deleting it (confirmed) removes it.
        val deleter = Robolectric.buildActivity(InvoiceDetailActivity::class.java, edit).setup().get()
        // The header bar's right view starts the delete; the header is removed only after the
        // SystemDialog's confirm click.
        deleter.viewBinding.mHeaderBar.getRightView().performClick()
        (ShadowDialog.getLatestDialog() as SystemDialog).viewBinding.tvConfirm.performClick()
        idleUntil { deleter.isFinishing }
        assertEquals(0, headers().length())
    }

    @Test
    fun theEmailIsEditedAndSaved() {
        val activity = open()
        // Page 1 of the pager holds the e-mail field; idleFor lets it attach before cet_send_email
        // is looked up by id.
        activity.viewBinding.viewPager.currentItem = 1
        idleFor(300)
        val button = activity.viewBinding.headerBar.getRightView()
        // The same button toggles. Its first click enters edit mode and changes its text, and the
        // second click saves. After the save the text returns to the edit label, which the test
        // waits for.
        button.performClick()
        assertEquals("保存", button.text.toString())
        activity.findViewById<EditText>(R.id.cet_send_email)!!.setText("buyer@example.com")
        button.performClick()
        idleUntil { button.text.toString() == "编辑" }
        assertEquals("编辑", button.text.toString())
        assertEquals("buyer@example.com", standIn(backend.url, "membership/invoiceEmail/queryMemberInvoiceEmail", "{}")
            .getJSONObject("data").getString("mainEmail"))
    }
}
