/*
 * Drives the date picker dialog through its shown views. The picker is built with a callback and a
 * date range, titled, and shown at a date; its confirm button hands the date back to the callback.
 * The second test checks the listener and length cap of PasswordInputView.
 * ShadowDialog.getLatestDialog is read after each show, so each check works on the dialog just
 * opened.
 */
package com.lorvato.fsyuncai.logic.util.datapicker

import android.app.Activity
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.widget.PasswordInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The date picker dialog of the order search and the pay-password box. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CustomDatePickerTest {

    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun confirmHandsBackTheShownDateKeptInsideTheRange() {
        val picked = mutableListOf<String>()
        val picker = CustomDatePicker(host(), { picked.add(it) }, "2020-01-01 00:00", "2024-03-10 00:00")
        picker.setTitle("请选择日期")
        // With the specific time turned off, the confirmed value keeps only the day, so 10:30
        // comes back as 00:00 below.
        picker.showSpecificTime(false)

        picker.show("2023-02-15 10:30")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("请选择日期", dialog.findViewById<TextView>(R.id.mTvTitle)!!.text.toString())
        dialog.findViewById<TextView>(R.id.tv_select)!!.performClick()
        assertEquals("2023-02-15 00:00", picked.last())
        assertFalse(dialog.isShowing)

        // A day after the end of the range is brought back to the range's last day.
        picker.show("2024-05-20 00:00")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_select)!!.performClick()
        assertEquals("2024-03-10 00:00", picked.last())
    }

    @Test
    fun passwordBoxReportsTheInputWhenTheSixthDigitIsTyped() {
        val box = PasswordInputView(host())
        var entered: String? = null
        box.setInputListener { entered = it }
        // Five digits stay below the length at which the listener fires, so entered is still null.
        box.setText("12345")
        assertNull(entered)
        box.append("6")
        assertEquals("123456", entered)
        // Only six digits fit.
        box.append("7")
        assertEquals("123456", box.text.toString())
    }
}
