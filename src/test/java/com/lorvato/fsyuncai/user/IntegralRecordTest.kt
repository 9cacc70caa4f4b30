/*
 * Checks the points record screen in two states. Signed out, it ends in the error view with the
 * retry text. Signed in as the seeded buyer, it shows a balance of 1000, the expiry tip and a
 * first row of +1000. The tests wait on the views through idleUntil, because the values appear
 * only once the screen's load has finished.
 */
package com.lorvato.fsyuncai.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.ui.account.integral.IntegralActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The points record (IntegralActivity): the balance, its expiry note and the point changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class IntegralRecordTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * The a_ prefix sorts this test first under NAME_ASCENDING, so it runs before b_ signs the
     * buyer in.
     */
    @Test
    fun a_withNoOneSignedInTheRecordShowsTheErrorView() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        // The policy flag and network set-up come first; with no sign-in, the screen's load ends
        // in the error view awaited below.
        val activity = Robolectric.buildActivity(IntegralActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.emptyView_sv)!!
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals("加载失败，点击重试", empty.findViewById<TextView>(R.id.tvError)!!.text.toString())
    }

    @Test
    fun b_theBalanceAndItsChangesAreShown() {
        signInAsSeededBuyer(backend.url)
        val activity = Robolectric.buildActivity(IntegralActivity::class.java).setup().get()
        val balance = activity.findViewById<TextView>(R.id.tvIntegral)!!
        idleUntil { balance.text.isNotEmpty() }
        assertEquals("1000", balance.text.toString())
        assertEquals("积分有效期至次年12月31日", activity.findViewById<TextView>(R.id.tvIntegralTip)!!.text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.mRecycleView)!!
        // measure(0, 0) passes unspecified specs and layout gives a 1080x1920 frame, so the list
        // creates child views for the rows that fit; getChildAt(0) is then the first row.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("开户赠送积分", row.findViewById<TextView>(R.id.tvIntegralState)!!.text.toString())
        assertEquals("+1000", row.findViewById<TextView>(R.id.tvIntegralNumber)!!.text.toString())
    }
}
