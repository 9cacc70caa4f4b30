package com.lorvato.fsyuncai.order

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.TempAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The checks of the cutting screen (times per row 1..30, conditions complete before saving, no more goods cut than
 * bought), the enquiry search form (number length, default date range) and the temporary address (an area, at most 5).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CuttingEnquiryRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private fun toast(): String =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""

    @Test
    fun cuttingTimesAreKeptWithinThirtyAndIncompleteConditionsAreNotSaved() {
        val cutting = CuttingCostTest.openCutting(CuttingCostTest.openBalance(backend))
        CuttingCostTest.setTimes(cutting, "50")
        assertEquals("30", cutting.findViewById<EditText>(R.id.cuttingCountEt)!!.text.toString())
        // 2.00 a cut, 2 rolls cut 30 times each.
        assertEquals("¥120.00", cutting.findViewById<TextView>(R.id.cuttingAmountTv)!!.text.toString())

        CuttingCostTest.setTimes(cutting, "")
        cutting.viewBinding.cuttingText.performClick()
        assertEquals("请核对切割条件", toast())
        assertFalse(cutting.isFinishing)
    }

    @Test
    fun noNewConditionWhileTheRowsCutMoreThanWasBought() {
        val cutting = CuttingCostTest.openCutting(CuttingCostTest.openBalance(backend))
        val rows = cutting.viewBinding.cuttingLayout
        // The one row cuts both rolls: a second row may still be added (empty).
        cutting.viewBinding.toolbarCommon.tvRight.performClick()
        assertEquals(2, rows.childCount)
        rows.getChildAt(1).findViewById<EditText>(R.id.cuttingNumEt)!!.setText("1")
        cutting.viewBinding.toolbarCommon.tvRight.performClick()
        assertEquals("请修改切割条件商品数量后再增加", toast())
        assertEquals(2, rows.childCount)
    }

    @Test
    fun theSearchFormCapsTheNumberAndFillsTheMissingStartDate() {
        val (list, form) = EnquirySearchTest.openSearchForm(backend)
        form.cetInquiryId.setText("XJ12345678901234567890")
        assertEquals("XJ12345678901234567", form.cetInquiryId.text.toString())
        // Only an end date: the range starts at the picker's first year.
        form.tvEndDate.text = "2026-01-31"
        form.btnConfirm.performClick()
        assertEquals("2014-01-01 00:00:00", list.inquiryBody.strTime)
        assertEquals("2026-01-31 23:59:59", list.inquiryBody.endTime)
    }

    @Test
    fun aTemporaryAddressNeedsAnAreaAndAtMostFiveAreKept() {
        val (_, temp) = TempAddressTest.openTempAddress(backend)
        temp.tempFragment.viewBinding.confirmButton.performClick()
        assertEquals("请选择收货区域！", toast())
        assertFalse(temp.isFinishing)

        // The address switcher passes the number of temporary addresses already kept.
        val full = Robolectric.buildActivity(TempAddressActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TempAddressActivity::class.java).putExtra("count", 5)).setup().get()
        val form = full.tempFragment.viewBinding
        form.receivingAreaInput.performClick()
        TempAddressTest.pick("广东省")
        TempAddressTest.pick("深圳市")
        TempAddressTest.pick("南山区")
        form.confirmButton.performClick()
        assertEquals("临时地址最多只能添加5个！", toast())
        assertFalse(full.isFinishing)
    }
}
