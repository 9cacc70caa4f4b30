/*
 * Saves both pages of BillEditActivity against a StandInBackend class rule and reads the saved
 * values back from the backend. The activity is built straight from an intent carrying
 * INTENT_BILL_TYPE_KEY. For the qualification page, the intent also carries a BillQualityEntity
 * under INTENT_BILL_QUALITY_KEY. A successful save finishes the activity, and each test waits for
 * that before querying. openBillEdit and typeInRow are top-level so BillEditRulesTest can reuse
 * them.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.HorizontalTitleView
import com.lorvato.fsyuncai.user.data.BillQualityEntity
import com.lorvato.fsyuncai.user.ui.account.bill.edit.BillEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The bill edit screen (BillEditActivity; no screen opens it yet, so it starts with the extras IntentKeys
 * names): the invoice receiving information (type 1) and a company's VAT qualification (type 0), each saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class BillEditTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @After
    fun signOut() = app.network2.AccountHelper.logout()

    @Test
    fun theInvoiceReceivingInformationIsSaved() {
        signInAsSeededBuyer(backend.url)
        val activity = openBillEdit(1)
        assertEquals("收票信息", activity.findViewById<TextView>(R.id.mTitleTv)!!.text.toString())
        activity.typeInRow(R.id.mTvName, "李四")
        activity.typeInRow(R.id.mTvMob, "13900000001")
        activity.typeInRow(R.id.mTvAddress, "广州市天河路2号")
        activity.findViewById<android.view.View>(R.id.mBtnSave)!!.performClick()
        // isFinishing marks a successful save; on a refused save the page stays open, as
        // BillEditRulesTest checks.
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Reads the stored receiving address with an empty JSON body and compares its snake_case
        // fields with what was typed.
        val saved = standIn(backend.url, "membership/invoiceAddress/getInvoiceAddress", "{}").getJSONObject("data")
        assertEquals("李四", saved.getString("receiver_name"))
        assertEquals("13900000001", saved.getString("receiver_telephone"))
        assertEquals("广州市天河路2号", saved.getString("receiver_address"))
    }

    @Test
    fun theQualificationOfTheCompanyIsSaved() {
        signInAsSeededBuyer(backend.url)
        // The tax id comes only from the entity; no field is typed for it, yet it is expected back
        // as taxId in the saved title.
        val activity = openBillEdit(0, BillQualityEntity("资质测试公司", "91440101MA5YYYYYYY"))
        assertEquals("发票管理", activity.findViewById<TextView>(R.id.mTitleTv)!!.text.toString())
        assertEquals("单位名称：资质测试公司", activity.findViewById<TextView>(R.id.mTvCompany)!!.text.toString())
        activity.typeInRow(R.id.mTvAddress, "广州市天河路3号")
        activity.typeInRow(R.id.mTvMob, "02088886666")
        activity.typeInRow(R.id.mTvBank, "工商银行天河支行")
        activity.typeInRow(R.id.mTvBankNum, "6222000011112222")
        activity.findViewById<android.view.View>(R.id.mBtnSave)!!.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val titles = standIn(backend.url, "membership/crm-invoice/query", "{}").getJSONObject("data").getJSONArray("invoiceIftResList")
        // single fails if no title with this name was saved or if more than one was; the saved
        // page-0 title is expected with invoiceType "0".
        val title = (0 until titles.length()).map { titles.getJSONObject(it) }.single { it.optString("invoiceTitle") == "资质测试公司" }
        assertEquals("91440101MA5YYYYYYY", title.getString("taxId"))
        assertEquals("广州市天河路3号", title.getString("invoiceAddress"))
        assertEquals("6222000011112222", title.getString("accountBankNo"))
        assertEquals("0", title.getString("invoiceType"))
    }
}

/** BillEditActivity as an opener would start it: the page type, and what the page shows first. */
fun openBillEdit(type: Int, quality: BillQualityEntity? = null): BillEditActivity {
    // The quality extra is added only when given. A call without it opens the qualification page
    // with no company, which aQualificationWithoutItsCompanyIsRefusedAndTheScreenStays relies on.
    val intent = Intent(RuntimeEnvironment.getApplication(), BillEditActivity::class.java)
        .putExtra("INTENT_BILL_TYPE_KEY", type)
    if (quality != null) intent.putExtra("INTENT_BILL_QUALITY_KEY", quality)
    return Robolectric.buildActivity(BillEditActivity::class.java, intent).setup().get()
}

/** Types into the edit field of one of the page's rows. */
fun android.app.Activity.typeInRow(id: Int, text: String) {
    // Sets the text on the row's contentEditView, so the EditText's input filters apply as they
    // would to typing; numberFieldsTakeDigitsOnlyAndAreCut depends on that.
    findViewById<HorizontalTitleView>(id)!!.contentEditView!!.setText(text)
}
