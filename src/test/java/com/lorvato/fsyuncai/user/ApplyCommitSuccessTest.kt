/*
 * Builds ApplyCommitSuccessActivity with an Int "type" extra and checks its title and success
 * text. Type 20 gives the after-sale title with a repair in the text, and type 30 the cancellation
 * title and text. It then sends a back key-down to the cancellation screen and checks the activity
 * is not finishing.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.view.KeyEvent
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.user.ui.saled.sucess.ApplyCommitSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** After-sale application sent: the screen names the kind of application and where to follow it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class ApplyCommitSuccessTest {

    /**
     * Each call builds a separate activity through a full setup, so the two screens in the test do
     * not share state.
     */
    private fun open(type: Int): ApplyCommitSuccessActivity =
        Robolectric.buildActivity(ApplyCommitSuccessActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ApplyCommitSuccessActivity::class.java).putExtra("type", type))
            .setup().get()

    @Test
    fun aRepairAndACancellationAreTold() {
        val repair = open(20)
        assertEquals("售后单提交", repair.viewBinding.toolbarCommon.tvTitle.text.toString())
        assertTrue(repair.viewBinding.successText.text.toString().contains("维修"))

        val cancel = open(30)
        assertEquals("申请取消提交", cancel.viewBinding.toolbarCommon.tvTitle.text.toString())
        assertTrue(cancel.viewBinding.successText.text.toString().contains("取消"))
        // The back key is taken: the screen is left only through its buttons.
        cancel.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // onKeyDown is called directly, so this covers the activity's own handling of the back
        // key, not the system's key dispatch.
        assertFalse(cancel.isFinishing)
    }
}
