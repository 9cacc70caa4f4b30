package com.lorvato.fsyuncai.order

import android.widget.EditText
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import com.lorvato.fsyuncai.order.ui.balance.cutting.CuttingCostActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowDialog

/**
 * The checkout's cutting cost: goods sold cut to length (the stand-in's SKU300101, 2.00 a cut) offer the cutting
 * screen; the conditions set there are priced and their cost is added to the amount to pay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CuttingCostTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()

        /** As in CheckoutTest: signed in with an address, two rolls of SKU300101 (378.00) reach the checkout. */
        fun openBalance(backend: StandInBackend): BalanceActivity {
            signInAsSeededBuyer(backend.url)
            OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/adminAddMemberShoppingAddress.jhtml")
                .post(FormBody.Builder().add("detailAddress", "示例路1号").add("provinceId", "1").add("cityId", "2").add("districtId", "3")
                    .add("isDefaultAddress", "1").add("shipAddPersonJson", """[{"name":"张三","mobile":"13800000000"}]""").build())
                .build()).execute().close()
            EventBus.getDefault().postSticky(BalanceGoodListMsg("""[{"skuCode":"SKU300101","number":"2"}]"""))
            val activity = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
            val page = activity.balanceFragment!!.viewBinding
            waitFor { page.goodsPriceNumTv.text.isNotEmpty() && page.deliveryTypeAndTimeTv.text.contains("【") }
            return activity
        }

        /** The cutting screen as the goods row's "set cutting conditions" opens it. */
        fun openCutting(activity: BalanceActivity): CuttingCostActivity {
            activity.balanceFragment!!.viewBinding.goodsInfoDisplay.getViewBinding().settingCostCuttingTv.performClick()
            val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(CuttingCostActivity::class.java.name, open.component?.className)
            return Robolectric.buildActivity(CuttingCostActivity::class.java, open).setup().get()
        }

        /** Types [times] cuts into the row and leaves the field, as the buyer does. */
        fun setTimes(cutting: CuttingCostActivity, times: String) {
            val count = cutting.findViewById<EditText>(R.id.cuttingCountEt)!!
            count.requestFocus()
            count.setText(times)
            cutting.findViewById<EditText>(R.id.cuttingRequestEt)!!.requestFocus()
        }
    }

    @Test
    fun theCuttingConditionsArePricedAndAddedToThePayment() {
        val activity = openBalance(backend)
        val page = activity.balanceFragment!!.viewBinding
        assertEquals("¥378.00", page.totalPayNumTv.text.toString())
        val cutting = openCutting(activity)
        // One row for the whole quantity, at the SKU's price per cut.
        assertEquals("¥2.00/次", cutting.findViewById<TextView>(R.id.cuttingCostTv)!!.text.toString())
        setTimes(cutting, "3")
        // 2.00 a cut, 2 rolls cut 3 times each.
        assertEquals("¥12.00", cutting.findViewById<TextView>(R.id.cuttingAmountTv)!!.text.toString())
        cutting.viewBinding.cuttingText.performClick()
        assertTrue(cutting.isFinishing)

        waitFor { page.totalPayNumTv.text.toString() == "¥390.00" }
        assertTrue(page.goodsCuttingCostTv.text.toString(), page.goodsCuttingCostTv.text.endsWith("12.00"))
        assertEquals("¥390.00", page.totalPayNumTv.text.toString())
    }

    @Test
    fun thePointsDeductionAndTheCuttingCostStayInTheTotalAfterSelfPickUp() {
        val activity = openBalance(backend)
        val page = activity.balanceFragment!!.viewBinding
        val cutting = openCutting(activity)
        setTimes(cutting, "3")
        cutting.viewBinding.cuttingText.performClick()
        waitFor { page.totalPayNumTv.text.toString() == "¥390.00" }
        // 378.00 may be paid half with points, one point a yuan: 189.00 off, the 12.00 cutting cost on.
        page.integrationView.findViewById<android.view.View>(R.id.use_integration)!!.performClick()
        assertEquals("¥201.00", page.totalPayNumTv.text.toString())
        page.selfTakeLayout.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals("¥201.00", page.totalPayNumTv.text.toString())
    }

    @Test
    fun aRowAddedAfterADeleteIsTheOneItsDeleteRemoves() {
        val cutting = openCutting(openBalance(backend))
        val rows = cutting.viewBinding.cuttingLayout
        fun delete(i: Int) {
            rows.getChildAt(i).findViewById<TextView>(R.id.deleteCuttingTv)!!.performClick()
            (ShadowDialog.getLatestDialog() as SystemDialog).viewBinding.tvConfirm.performClick()
        }
        repeat(2) { cutting.viewBinding.toolbarCommon.tvRight.performClick() }
        rows.getChildAt(2).findViewById<EditText>(R.id.cuttingRequestEt)!!.setText("third")
        // Rows 1, 2, 3: the middle one goes, a new one comes, and that new one goes again.
        delete(1)
        cutting.viewBinding.toolbarCommon.tvRight.performClick()
        delete(2)
        assertEquals(2, rows.childCount)
        assertEquals("third", rows.getChildAt(1).findViewById<EditText>(R.id.cuttingRequestEt)!!.text.toString())
    }
}
