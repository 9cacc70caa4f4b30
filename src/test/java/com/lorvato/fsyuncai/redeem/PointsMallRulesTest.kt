/*
 * Drives the points-mall screens under Robolectric against a StandInBackend shared by the class as
 * a ClassRule, signing in as the seeded buyer before each test. openDetail builds
 * GoodsDetailActivity from a SKU extra and waits until its title is filled. confirmPage taps that
 * page's redeem button and builds IntegralConfirmOrderActivity from the intent the tap started.
 * The tests then read button labels, the latest toast and the next started activity to check the
 * sold-out, no-address and too-few-points cases.
 */
package com.lorvato.fsyuncai.redeem

import android.content.Intent
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity
import com.lorvato.fsyuncai.redeem.ui.mall.order.IntegralConfirmOrderActivity
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rules the points mall rests on: sold out, not enough points, no address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class PointsMallRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun signIn() {
        // Runs before each test, so every screen built below talks to this backend's url as the
        // seeded buyer.
        signInAsSeededBuyer(backend.url)
    }

    /**
     * Text of the most recent toast, read from the standard android.R.id.message view in its
     * layout; null when no toast was shown or its view has no such TextView.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Blocks in waitFor until the title is non-empty, so callers get the page after its data
     * loaded rather than its first, empty layout.
     */
    private fun openDetail(sku: String) = Robolectric.buildActivity(GoodsDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java).putExtra("REDEEM_INTENT_DETAIL_SKU", sku)).setup().get()
        .also { detail -> waitFor { detail.viewBinding.mTvTitle.text.isNotEmpty() } }

    /** Opens the confirm page of the item from its detail page. */
    private fun confirmPage(sku: String): IntegralConfirmOrderActivity {
        val detail = openDetail(sku)
        // The started intent may appear only after queued work runs on the looper, so the next
        // line polls for it instead of reading it at once.
        detail.viewBinding.mBtnConvert.performClick()
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent peeked above; building the confirm page from
        // that exact intent gives it the extras the detail page put on it.
        return Robolectric.buildActivity(IntegralConfirmOrderActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
    }

    @Test
    fun aSoldOutItemSaysSo() {
        // P1002 is the item the backend reports as sold out; the state shows in the redeem
        // button's label, not in a toast.
        assertEquals("已售罄", openDetail("P1002").viewBinding.mBtnConvert.text.toString())
    }

    @Test
    fun withoutAnAddressNothingIsRedeemed() {
        val confirm = confirmPage("P1001")
        // No address was chosen on this confirm page, so the submit must stop at a toast.
        confirm.viewBinding.integralCommit.performClick()
        assertEquals("请添加收货地址", toast())
        // peek leaves the queue intact, and null proves that no screen at all, not even the
        // success page, was started.
        assertNull(shadowOf(confirm).peekNextStartedActivity())
    }

    @Test
    fun pointsSpentLeaveTooFewForTheCup() {
        // The cup takes 800 of the buyer's 1000 points; a second one is more than is left.
        val confirm = confirmPage("P2001")
        // onActivityResult is protected on Activity, so it is called by reflection, with request
        // and result code 2, the pair the address pick uses in PointsMallScreensTest.redeem,
        // handing over an address with only a detail line.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(confirm, 2, 2, Intent().putExtra("ADDRESS_SELECT_KEY", AccountAddress().apply { detail_address = "天河路1号" }))
        confirm.viewBinding.integralCommit.performClick()
        waitFor { shadowOf(confirm).peekNextStartedActivity() != null }
        // Only the simple class name after the last dot is compared, so the check holds whether
        // shortClassName is package-relative or full.
        assertEquals("RedeemSuccessActivity", shadowOf(confirm).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))

        val detail = openDetail("P2001")
        // The label already reflects the points left after the 800 spent above.
        assertEquals("积分不足", detail.viewBinding.mBtnConvert.text.toString())
        // The redeem button asks the backend first: it answers not enough points and no confirm page opens.
        detail.viewBinding.mBtnConvert.performClick()
        waitFor { toast() == "积分不足" }
        // The refusal leaves the detail page where it is, with nothing started from it.
        assertNull(shadowOf(detail).peekNextStartedActivity())
    }
}
