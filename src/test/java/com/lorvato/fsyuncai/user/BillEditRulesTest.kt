/*
 * Checks BillEditActivity's checks on both page types, using openBillEdit and typeInRow from
 * BillEditTest.kt. save clicks mBtnSave, idles and returns the latest toast, so each empty-field
 * step asserts the tip the save stopped at. Other tests cover the digit filter and length caps,
 * and a refused qualification opened without a company. A last test checks that a page type other
 * than 0 or 1 throws.
 */
package com.lorvato.fsyuncai.user

import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.HorizontalTitleView
import com.lorvato.fsyuncai.user.data.BillQualityEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The checks the bill edit pages make before and after a save: empty fields, digits, lengths, the page type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class BillEditRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @After
    fun signOut() = app.network2.AccountHelper.logout()

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Returns the latest toast, which may be left from an earlier save; each step expects a
     * different text, so a stale toast fails the assert.
     */
    private fun android.app.Activity.save(): String? {
        findViewById<android.view.View>(R.id.mBtnSave)!!.performClick()
        idleFor(200)
        return toast()
    }

    @Test
    fun aSaveStopsAtTheFirstEmptyFieldWithItsTip() {
        signInAsSeededBuyer(backend.url)
        val quality = openBillEdit(0, BillQualityEntity("规则公司", "914401"))
        assertEquals("请填写注册地址！", quality.save())
        // Fields are filled one at a time in the page's check order, so each save shows the next
        // missing field's tip.
        quality.typeInRow(R.id.mTvAddress, "地址1")
        assertEquals("请填写注册电话！", quality.save())
        quality.typeInRow(R.id.mTvMob, "123")
        assertEquals("请填写开户银行！", quality.save())
        quality.typeInRow(R.id.mTvBank, "银行")
        assertEquals("请填写银行账户！", quality.save())
        assertFalse(quality.isFinishing)

        val invoice = openBillEdit(1)
        assertEquals("请填写收票人！", invoice.save())
        // A name of only spaces gets the same tip as an empty one.
        invoice.typeInRow(R.id.mTvName, "   ")
        assertEquals("请填写收票人！", invoice.save())
        invoice.typeInRow(R.id.mTvName, "李四")
        assertEquals("请填写收票人电话！", invoice.save())
        invoice.typeInRow(R.id.mTvMob, "13900000001")
        assertEquals("请填写收票地址！", invoice.save())
        assertFalse(invoice.isFinishing)
    }

    @Test
    fun numberFieldsTakeDigitsOnlyAndAreCut() {
        val quality = openBillEdit(0)
        fun field(id: Int) = quality.findViewById<HorizontalTitleView>(id)!!.contentEditView!!
        // "020-8888" ends empty, so the whole input is dropped, not just the dash.
        // "020888866661234" has 15 digits and keeps the first 11, "02088886666". 60 ones for the
        // bank number keep 50. The address with '#' is dropped whole.
        quality.typeInRow(R.id.mTvMob, "020-8888")
        assertEquals("", field(R.id.mTvMob).text.toString())
        quality.typeInRow(R.id.mTvMob, "020888866661234")
        assertEquals("02088886666", field(R.id.mTvMob).text.toString())
        quality.typeInRow(R.id.mTvBankNum, "1".repeat(60))
        assertEquals(50, field(R.id.mTvBankNum).text.length)
        quality.typeInRow(R.id.mTvAddress, "天河路#1号")
        assertEquals("", field(R.id.mTvAddress).text.toString())
    }

    @Test
    fun aQualificationWithoutItsCompanyIsRefusedAndTheScreenStays() {
        signInAsSeededBuyer(backend.url)
        val quality = openBillEdit(0)
        // Opened without a BillQualityEntity, the company line is empty. The four fields then pass
        // the local checks, and the refusal arrives later as a toast naming company_name.
        assertEquals("", quality.findViewById<TextView>(R.id.mTvCompany)!!.text.toString())
        quality.typeInRow(R.id.mTvAddress, "地址1")
        quality.typeInRow(R.id.mTvMob, "123")
        quality.typeInRow(R.id.mTvBank, "银行")
        quality.typeInRow(R.id.mTvBankNum, "622")
        quality.findViewById<android.view.View>(R.id.mBtnSave)!!.performClick()
        idleUntil { toast() == "缺少参数 company_name" }
        assertEquals("缺少参数 company_name", toast())
        assertFalse(quality.isFinishing)
    }

    @Test
    fun onlyPageTypes0And1Open() {
        // Building the activity with type 2 throws a RuntimeException during setup.
        assertThrows(RuntimeException::class.java) { openBillEdit(2) }
    }
}
