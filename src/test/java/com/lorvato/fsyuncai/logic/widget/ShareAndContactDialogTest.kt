/*
 * Shows DialogContactFragment, SimpleSystemDialog and DialogShareFragment on a FragmentActivity
 * and works them through their view bindings, clicking as a user would. Each fragment show and
 * each click is followed by idling the main looper, because fragment transactions and dismissals
 * run as posted work. Only after that are isAdded and the listener values checked.
 */
package com.lorvato.fsyuncai.logic.widget

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.agreement.SharePlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorvato.fsyuncai.logic.LogicTestApp
import org.robolectric.Shadows.shadowOf

/** The share and contact dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class ShareAndContactDialogTest {

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun contactDialogOffersTheServiceLineWhenLoggedOutAndReportsTheNumber() {
        val activity = host()
        // Built with the service number only; the test signs nobody in, and in that state the
        // contact button is expected to be hidden.
        val dialog = DialogContactFragment.instance("400-000-0000")
        var called: String? = null
        dialog.setOnClickButtonListener(object : DialogContactFragment.OnClickButonListener {
            override fun checked(tag: String) {
                called = tag
            }
        })
        dialog.show(activity.supportFragmentManager, "contact")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("拨打400-000-0000", dialog.viewBinding.callServiceButton.text.toString())
        assertEquals(View.GONE, dialog.viewBinding.contactServiceButton.visibility)
        dialog.viewBinding.callServiceButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The listener gets the bare number, while the button shows it after the "拨打" prefix; the
        // click also dismisses the dialog.
        assertEquals("400-000-0000", called)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theSimpleDialogShowsItsMessage() {
        val dialog = SimpleSystemDialog.Builder(host()).setMessage("400-000-0000").build()
        dialog.show()
        assertEquals("400-000-0000", dialog.findViewById<android.widget.TextView>(com.lorvato.fsyuncai.logic.R.id.tv_simple_phone)!!.text.toString())
    }

    @Test
    fun shareDialogChecksWeChatAndHandsOtherTargetsToTheListener() {
        val activity = host()
        val dialog = DialogShareFragment()
        var picked: SharePlatform? = null
        dialog.setOnShareButtonClickListener { type: SharePlatform -> picked = type }
        dialog.show(activity.supportFragmentManager, "share")
        shadowOf(Looper.getMainLooper()).idle()

        // WeChat is not installed here: a toast, no share.
        dialog.viewBinding.btnWXChat.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The WeChat button never reaches the listener in this setup, yet it still dismisses the
        // dialog.
        assertNull(picked)
        assertFalse(dialog.isAdded)

        // A second dialog under a new tag is needed because the first one dismissed itself; picked
        // is still null here, so the assertion below can only pass through this dialog's click.
        val again = DialogShareFragment()
        again.setOnShareButtonClickListener { type: SharePlatform -> picked = type }
        again.show(activity.supportFragmentManager, "share2")
        shadowOf(Looper.getMainLooper()).idle()
        again.viewBinding.btnWXEnterprise.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SharePlatform.WX_ENTERPRISE, picked)
    }
}
