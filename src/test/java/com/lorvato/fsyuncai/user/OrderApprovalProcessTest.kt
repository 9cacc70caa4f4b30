/*
 * Signs in the seeded buyer, opens OrderApprovalProcessActivity for an order id and reads its
 * approval list, whose first row is a header. A placed order must list its steps in order, with
 * the placer's account on the first step. An unknown id must leave only the header and keep the
 * error view hidden.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.ui.order.OrderApprovalProcessActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An order's approval steps (extra orderId): who placed it, then the settlement still to come. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class OrderApprovalProcessTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private fun open(orderId: String): OrderApprovalProcessActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderApprovalProcessActivity::class.java).putExtra("orderId", orderId)
        return Robolectric.buildActivity(OrderApprovalProcessActivity::class.java, intent).setup().get()
    }

    @Test
    fun theStepsOfAnOrderAreListedUnderTheHeader() {
        signInAsSeededBuyer(backend.url)
        val activity = open(placeOrder(backend.url))
        val list = activity.findViewById<RecyclerView>(R.id.mRecycleviewTable)!!
        // The header alone counts as one item, so more than one means steps have arrived.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // Measuring and laying out the RecyclerView makes it create its child rows; before that,
        // childCount is zero.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Index 0 is the header, so rows from 1 on are steps; with three children this yields two
        // labels.
        val steps = (1 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.mTvPremission)!!.text.toString() }
        assertEquals(listOf("下单", "结算"), steps)
        assertEquals("13800000000", list.getChildAt(1).findViewById<TextView>(R.id.mTvAccount)!!.text.toString())
    }

    @Test
    fun anOrderTheBackendDoesNotKnowLeavesOnlyTheHeader() {
        signInAsSeededBuyer(backend.url)
        val activity = open("NO-SUCH-ORDER")
        val list = activity.findViewById<RecyclerView>(R.id.mRecycleviewTable)!!
        // The error answer has no steps: the list is refreshed with none (the error view is for a failed call).
        idleFor(1500)
        // The single item is the header; no step rows were added.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyView_sv)!!.visibility)
    }
}
