/*
 * Checks the invoice form's checks through a real checkout, using the sign-in, checkout and
 * invoice-screen helpers declared beside InvoiceTest. Each test picks an invoice kind, confirms
 * with fields missing and reads the toast. It then fills or ticks the field that was named and
 * confirms again. The second toast names the next missing field, so the checks run one at a time
 * in order, and the screen stays open throughout.
 */
package com.lorvato.fsyuncai.order

import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The checks the invoice forms make before handing a choice back: nothing is handed back while a field is empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class InvoiceRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /** The text of the newest toast once [expected] shows, or of the newest one after waiting for it. */
    private fun toastOf(expected: String): String? {
        // Null when no toast has been shown yet.
        fun text() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        // Polls for up to ten seconds, idling the main looper; if the text never shows, the
        // assertion below fails with the newest toast's text.
        waitUntil { text() == expected }
        return text()
    }

    @Test
    fun aCompanyInvoiceNeedsTheCompanyNameAndTheTaxpayerNumber() {
        // The company invoice is tried on an ordinary account (20), the value-added one on a
        // verified account (30).
        signInWithAddress(backend, "20")
        val (_, screen) = openInvoiceScreen(openCheckout())
        screen.form(R.id.goods_details).performClick()
        screen.form(R.id.company).performClick()
        screen.form(R.id.tvConfirm).performClick()
        assertEquals("请输入单位名称", toastOf("请输入单位名称"))
        // Set directly on the view, as the other fields stay empty, so the next check is the
        // taxpayer number.
        screen.form(R.id.company_name).text = "示例科技有限公司"
        screen.form(R.id.tvConfirm).performClick()
        assertEquals("请输入纳税人识别号", toastOf("请输入纳税人识别号"))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aVatInvoiceNeedsTheAgreementAndTheRegisteredAddress() {
        signInWithAddress(backend, "30")
        val (_, screen) = openInvoiceScreen(openCheckout())
        screen.form(R.id.value_added_invoice).performClick()
        screen.form(R.id.tvAddConfirm).performClick()
        assertEquals("请阅读并同意增票资质确认书", toastOf("请阅读并同意增票资质确认书"))
        // Ticking the agreement lets the form reach the next check, the registered address.
        screen.form(R.id.chcked).performClick()
        screen.form(R.id.tvAddConfirm).performClick()
        assertEquals("请输入注册地址", toastOf("请输入注册地址"))
        assertFalse(screen.isFinishing)
    }
}
