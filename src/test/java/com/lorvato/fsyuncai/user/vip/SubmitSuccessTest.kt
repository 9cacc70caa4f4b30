package com.lorvato.fsyuncai.user.vip

import android.Manifest
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.databinding.ActivitySubmitSuccBinding
import com.lorvato.fsyuncai.user.ui.vip.SubmitSuccActivity
import com.lorvato.fsyuncai.user.ui.vip.VerifiedMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The success page after a certification is sent, opened by its launcher as the verify screens
 * open it: the time of the submit, the service line and the way back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class SubmitSuccessTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private fun open(isSubmitType: Boolean, isFromCj: Boolean): SubmitSuccActivity {
        signInAsSeededBuyer(backend.url)
        val host = openRoute(ARouter.getInstance().build("/user/apply_verify_member"), VerifiedMemberActivity::class.java)
        SubmitSuccActivity.Companion.start(host, isSubmitType, isFromCj)
        // The starter only queues an intent on the host, so taking it from the host's shadow
        // builds the page with exactly the extras that starter put in.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SubmitSuccActivity::class.java, intent).setup().get()
    }

    @Test
    fun theServiceLineIsDialledAndBackCloses() {
        val page = open(true, false)
        val view = page.viewBinding as ActivitySubmitSuccBinding
        // The time text only has to contain a yyyy-MM-dd date somewhere, so any surrounding words
        // or clock time still pass.
        assertTrue(view.tvTime.text.toString().matches(Regex(".*\\d{4}-\\d{2}-\\d{2}.*")))
        assertEquals("010-12345678", view.mTvCall.text.toString())

        // The permission is granted on the application's shadow before the click, because the
        // second test shows the same click dials nothing without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        view.mTvCall.performClick()
        val dial = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number in the dial intent is the shown 010-12345678 with its hyphen dropped.
        assertEquals("tel:01012345678", dial.dataString)

        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun withoutTheCallPermissionNothingIsDialled() {
        val page = open(true, false)
        (page.viewBinding as ActivitySubmitSuccBinding).mTvCall.performClick()
        assertNull(shadowOf(page).nextStartedActivity)
    }
}
