/*
 * Exercises the refusals and exits of the invoice apply flow against one class-wide backend. Each
 * test signs in as the seeded buyer and opens the screen it needs directly with Robolectric,
 * through center or applyFor; most tests also place a fresh order, whose id placeOrder returns.
 * Outcomes are read from the latest toast, from the intents Robolectric records as started, and
 * from visibility or finishing state. waitFor is used only where a backend reply must arrive
 * first.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.main.ui.MainActivity
import com.lorvato.fsyuncai.user.ui.invoice.InvoiceApplyActivity
import com.lorvato.fsyuncai.user.ui.invoice.InvoiceApplySuccessActivity
import com.lorvato.fsyuncai.user.ui.invoice.InvoiceCenterActivity
import com.lorvato.fsyuncai.user.ui.vip.VerifiedMemberStatueActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The rules of the invoice apply job: the order list, the apply form, the success screen's buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class InvoiceApplyRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Null when no toast has been shown or the toast has no view with the standard message id;
     * otherwise the message text.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun center(): InvoiceCenterActivity = Robolectric.buildActivity(InvoiceCenterActivity::class.java).setup().get()

    /**
     * Builds the apply screen straight from an intent carrying the given ids as orderIdList and
     * source set to applyInvoice, without the center's list.
     */
    private fun applyFor(vararg orders: String): InvoiceApplyActivity = Robolectric.buildActivity(InvoiceApplyActivity::class.java,
        Intent(app, InvoiceApplyActivity::class.java).putStringArrayListExtra("orderIdList", arrayListOf(*orders))
            .putExtra("source", "applyInvoice")).setup().get()

    @Test
    fun withNoOrderTickedNothingIsApplied() {
        signInAsSeededBuyer(backend.url)
        placeOrder(backend.url)
        val fragment = center().invoiceOrderFragment
        // Waiting for at least one row means the tap below acts on a loaded list in which no row
        // has been ticked.
        waitFor { (fragment.viewBinding.invoiceOrderRv.adapter?.itemCount ?: 0) > 0 }
        fragment.viewBinding.applyInvoicingTv.performClick()
        assertEquals("您未选择任何订单，请重新选择", toast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theFormAsksForTypeEmailAndTitleInTurn() {
        signInAsSeededBuyer(backend.url)
        val v = applyFor(placeOrder(backend.url)).viewBinding
        // Each toast is read right after its click without waiting, so these checks run on the
        // click itself. The order is fixed: type first; then the title name needs a type and a
        // title kind; then the e-mail must be present and well formed; then the title kind and
        // finally its name.
        v.tvConfirm.performClick()
        assertEquals("请选择发票类型", toast())
        v.tvCompanyName.performClick()
        assertEquals("请先选择发票类型", toast())
        v.tvGeneralInvoice.performClick()
        v.tvCompanyName.performClick()
        assertEquals("请先选择发票抬头", toast())
        v.tvConfirm.performClick()
        assertEquals("请输入发送邮箱", toast())
        v.etEmailAddress.setText("buyer")
        v.tvConfirm.performClick()
        assertEquals("请输入正确的发送邮箱", toast())
        v.etEmailAddress.setText("buyer@example.com")
        v.tvConfirm.performClick()
        assertEquals("请选择发票抬头", toast())
        v.tvPerson.performClick()
        v.tvConfirm.performClick()
        assertEquals("请选择抬头名称", toast())
    }

    @Test
    fun anUncertifiedBuyerAskingForASpecialInvoiceIsSentToCertification() {
        signInAsSeededBuyer(backend.url)   // the seeded buyer has account type 20
        val apply = applyFor(placeOrder(backend.url))
        // Choosing the special invoice type swaps the form for the certification notice and
        // relabels confirm; confirm then opens the certification status screen.
        apply.viewBinding.tvValueAddedInvoice.performClick()
        assertEquals(View.VISIBLE, apply.viewBinding.waitCertifiedLl.visibility)
        assertEquals(View.GONE, apply.viewBinding.invoiceInfoLl.visibility)
        assertEquals(apply.getString(R.string.go_certification), apply.viewBinding.tvConfirm.text.toString())
        apply.viewBinding.tvConfirm.performClick()
        assertEquals(VerifiedMemberStatueActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedApplyIsToldAndTheScreenStays() {
        signInAsSeededBuyer(backend.url)
        val order = placeOrder(backend.url)
        // The order is invoiced through the backend before the form opens, so the confirm below
        // meets an order that already has an invoice.
        standIn(backend.url, "order/inovice/makeUpInoviceByUser", """{"order_id_list":${JSONArray(listOf(order))},"invoice_title":"张三"}""")
        val apply = applyFor(order)
        apply.viewBinding.tvGeneralInvoice.performClick()
        apply.viewBinding.tvPerson.performClick()
        apply.viewBinding.tvCompanyName.performClick()
        // Tapping the title name starts the title list for a result. That screen is not run; a
        // result is handed straight back with code 101 and a CrmInvoiceListItemBean under
        // INVOICE_COMPANY_NAME_RESULT.
        val list = shadowOf(apply).nextStartedActivityForResult
        shadowOf(apply).receiveResult(list.intent, 101, Intent().putExtra("INVOICE_COMPANY_NAME_RESULT",
            CrmInvoiceListItemBean(invoiceTitle = "张三", invoiceType = "1")))
        apply.viewBinding.etEmailAddress.setText("buyer@example.com")
        apply.viewBinding.tvConfirm.performClick()
        waitFor { toast() == "订单已申请开票: $order" }
        assertEquals("订单已申请开票: $order", toast())
        assertFalse(apply.isFinishing)
    }

    @Test
    fun theSuccessScreenGoesBackToTheRecordsOrToTheMainPage() {
        signInAsSeededBuyer(backend.url)
        // The center is built first so that the success screen's buttons have an open center to
        // switch or to finish.
        val center = center()
        val success = Robolectric.buildActivity(InvoiceApplySuccessActivity::class.java).setup().get()
        success.viewBinding.invoiceRecordBtn.performClick()
        assertEquals(1, center.viewBinding.invoiceViewPager.currentItem)
        assertTrue(success.isFinishing)

        val again = Robolectric.buildActivity(InvoiceApplySuccessActivity::class.java).setup().get()
        again.viewBinding.btnHome.performClick()
        assertTrue(center.isFinishing)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The -1 default makes a missing select extra fail the check rather than pass as 0.
        assertEquals(0, main.getIntExtra("select", -1))
    }
}
