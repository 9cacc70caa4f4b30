package com.lorvato.fsyuncai.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.ui.logistics.LogisticsTrajectoryActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Tracking (LogisticsTrajectoryActivity, extras logistics_trajectory_orderid / logistics_trajectory_list): the first parcel's lines. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class LogisticsTrajectoryTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private fun open(orderId: String, numbers: List<String>): LogisticsTrajectoryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LogisticsTrajectoryActivity::class.java)
            .putExtra("logistics_trajectory_orderid", orderId).putStringArrayListExtra("logistics_trajectory_list", ArrayList(numbers))
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist before the test reads them.
        return Robolectric.buildActivity(LogisticsTrajectoryActivity::class.java, intent).setup().get()
    }

    private fun text(activity: LogisticsTrajectoryActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theFirstParcelIsTrackedAndTheOthersOffered() {
        signInAsSeededBuyer(backend.url)
        val activity = open(placeOrder(backend.url), listOf("SF1001", "SF1002"))
        // The status is filled in asynchronously, so every later assertion waits until it is
        // non-empty.
        idleUntil { text(activity, R.id.tv_show_status).isNotEmpty() }
        assertEquals("在途中", text(activity, R.id.tv_show_status))
        assertEquals("配送公司：顺丰速运", text(activity, R.id.tv_delivery_company))
        // Only the first number, SF1001, is tracked, and the trajectory list below must hold
        // exactly two rows for it.
        assertEquals("SF1001", text(activity, R.id.tv_delivery_number))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_logis_traj)!!.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_show_other)!!.visibility)
    }

    @Test
    fun withoutATrackingNumberTheCarrierCodeIsShown() {
        signInAsSeededBuyer(backend.url)
        val activity = open(placeOrder(backend.url), emptyList())
        val empty = activity.findViewById<View>(R.id.emptyView)!!
        idleUntil { empty.findViewById<TextView>(R.id.tvError)!!.text.toString() == "快递单号错误" }
        assertEquals("快递单号错误", empty.findViewById<TextView>(R.id.tvError)!!.text.toString())
        // With no numbers the other-parcels entry is INVISIBLE, not GONE, so it still takes its
        // layout space.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tv_show_other)!!.visibility)
    }

    @Test
    fun anOrderTheBackendRefusesShowsItsWordsInTheErrorView() {
        signInAsSeededBuyer(backend.url)
        // The id was never placed, so the backend refuses it; the error text is the backend's
        // wording followed by ": " and the id.
        val activity = open("NO-SUCH-ORDER", listOf("SF1001"))
        val empty = activity.findViewById<View>(R.id.emptyView)!!
        idleUntil { empty.findViewById<TextView>(R.id.tvError)!!.text.toString().startsWith("订单不存在") }
        assertEquals("订单不存在: NO-SUCH-ORDER", empty.findViewById<TextView>(R.id.tvError)!!.text.toString())
    }
}
