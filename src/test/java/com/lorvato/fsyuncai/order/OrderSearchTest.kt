package com.lorvato.fsyuncai.order

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.order.entity.search.OrderSearchData
import com.lorvato.fsyuncai.order.ui.search.OrderSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Order search: the key and the date range typed on the screen go back to the order list as whole days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class OrderSearchTest {

    @Test
    fun theSearchFormReturnsKeyAndWholeDays() {
        val activity = Robolectric.buildActivity(OrderSearchActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etSearchKey)!!.setText("SO123")
        // As the date picker writes them into the two fields.
        activity.findViewById<TextView>(R.id.tvStartDate)!!.text = "2024-05-01"
        activity.findViewById<TextView>(R.id.tvEndDate)!!.text = "2024-05-02"
        activity.findViewById<TextView>(R.id.tvFinish)!!.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val data = result.resultIntent.getSerializableExtra("intent_order_search_data") as OrderSearchData
        assertEquals("SO123", data.searchKey)
        assertEquals("2024-05-01 00:00:00", data.startTime)
        assertEquals("2024-05-02 23:59:59", data.endTime)
        assertEquals(0, data.orderStatus)
    }
}
