package com.lorvato.fsyuncai.order

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.order.ui.enquiry.creator.CreateEnquiryActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.TempAddressActivity
import org.junit.Assert.assertEquals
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
 * The enquiry form's temporary address: with no saved address, "切换" opens the temporary-address screen; the area
 * is picked level by level from the backend's regions and handed back to the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class TempAddressTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()

        /** The enquiry form of a buyer without addresses, and the temporary-address screen its "切换" opens. */
        fun openTempAddress(backend: StandInBackend): Pair<CreateEnquiryActivity, TempAddressActivity> {
            signInAsSeededBuyer(backend.url)
            val intent = Intent(RuntimeEnvironment.getApplication(), CreateEnquiryActivity::class.java).putExtras(Bundle())
            val create = Robolectric.buildActivity(CreateEnquiryActivity::class.java, intent).setup().get()
            create.findViewById<TextView>(R.id.mTvSwitch)!!.performClick()
            val open = shadowOf(create).nextStartedActivityForResult
            assertEquals(TempAddressActivity::class.java.name, open.intent.component?.className)
            return create to Robolectric.buildActivity(TempAddressActivity::class.java, open.intent).setup().get()
        }

        /** Taps the row named [name] in the open area picker, once the backend's areas are listed. */
        fun pick(name: String) {
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)!!
            val row = { (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvItemArea)?.text?.toString() == name } }
            waitFor { row() != null }
            row()!!.performClick()
        }
    }

    @Test
    fun thePickedAreaBecomesTheEnquirysAddress() {
        val (create, temp) = openTempAddress(backend)
        val form = temp.tempFragment.viewBinding
        form.receivingAreaInput.performClick()
        pick("广东省")
        pick("广州市")
        pick("天河区")
        waitFor { form.receivingAreaInput.text.isNotEmpty() }
        assertEquals("广东省广州市天河区", form.receivingAreaInput.text.toString())

        form.confirmButton.performClick()
        assertEquals(24, shadowOf(temp).resultCode)
        shadowOf(create).receiveResult(Intent(create, TempAddressActivity::class.java), 24, shadowOf(temp).resultIntent)
        assertEquals("广东省广州市天河区", create.findViewById<EditText>(R.id.mEtAddress)!!.text.toString())
    }
}
