/*
 * Signs in, opens the invoice header screen through its route, then fills the form in different
 * ways. A complete company header makes the screen finish, and the saved title is read back
 * through the backend's header query. An incomplete form leaves a toast naming the first missing
 * field. Each test calls open, so each one signs in again and gets its own screen.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.ui.account.bill.InvoiceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** An invoice header ("/user/invoiceDetail"): a new company header is saved; the form's checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class InvoiceDetailTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * The ?: keeps the first intent found, since each read of nextStartedActivity takes it off
     * Robolectric's queue.
     */
    private fun open(): InvoiceDetailActivity {
        signInAsSeededBuyer(backend.url)
        ARouter.getInstance().build("/user/invoiceDetail").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        idleUntil { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return Robolectric.buildActivity(InvoiceDetailActivity::class.java, intent).setup().get()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()


    @Test
    fun aNewCompanyHeaderIsSaved() {
        val activity = open()
        activity.viewBinding.tvGeneralInvoice.performClick()
        activity.viewBinding.tvCompany.performClick()
        activity.viewBinding.tvCompanyName.setText("示例采购公司")
        // A company header needs a tax number as well as a name; aCompanyHeaderNeedsItsTaxNumber
        // shows the form refuses one without it.
        activity.viewBinding.tvCompanyNum.setText("91440101MA5XXXXXXX")
        activity.viewBinding.tvConfirm.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The query's invoiceIftResList is read at index 0, so the new header is expected first in
        // the list.
        val saved = standIn(backend.url, "membership/crm-invoice/query", "{}").getJSONObject("data").getJSONArray("invoiceIftResList")
        assertEquals("示例采购公司", saved.getJSONObject(0).getString("invoiceTitle"))
    }

    @Test
    fun anEmptyFormAsksForTheTitle() {
        // The screen starts with an invoice type chosen, so the title is the first thing asked for.
        val activity = open()
        activity.viewBinding.tvConfirm.performClick()
        assertEquals("请输入抬头名称", toast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aCompanyHeaderNeedsItsTaxNumber() {
        val activity = open()
        activity.viewBinding.tvGeneralInvoice.performClick()
        activity.viewBinding.tvCompany.performClick()
        activity.viewBinding.tvCompanyName.setText("示例采购公司")
        // The name is filled but the tax number is not, so the refusal comes from the tax-number
        // check; the toast is read right after the click, without waiting.
        activity.viewBinding.tvConfirm.performClick()
        assertEquals("请输入纳税人识别号", toast())
    }
}
