/*
 * Checks which label the button of VerifiedMemberStatueActivity shows, and which screen it starts,
 * for each certification state of the signed-in buyer. Every test goes through open(). It shows
 * InvoiceTipDialog on a bare host activity, clicks its certification view, builds the screen from
 * the started intent and waits until the button is enabled. certified() posts a certification for
 * the account and, for any status but 10, has the backend's server record a review result.
 * upOpens() checks the label, clicks, and returns the intent that was started.
 */
package com.lorvato.fsyuncai.user

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.dialog.InvoiceTipDialog
import com.lorvato.fsyuncai.user.data.MemberDetailEntity
import com.lorvato.fsyuncai.user.ui.vip.MemberDetailActivity
import com.lorvato.fsyuncai.user.ui.vip.VerifiedMemberActivity
import com.lorvato.fsyuncai.user.ui.vip.VerifiedMemberStatueActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The verified member's page ("/user/apply_verify_member/statue"), opened from the invoice tip dialog's
 * "去认证"; its button follows the certification the membership query gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
// The stand-in keeps the account's certification for the class: the unverified test (an...) runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class VerifiedMemberStatueTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * A getter, so each use fetches the shadow of the current application rather than one held
     * from an earlier test.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        signInAsSeededBuyer(backend.url)
        // Drops intents still queued from earlier screens, so nextStartedActivity in open()
        // returns the one the dialog starts.
        app.clearNextStartedActivities()
    }

    private fun open(): VerifiedMemberStatueActivity {
        // The dialog needs an activity to show in; a bare Activity is enough.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = InvoiceTipDialog(host)
        dialog.show()
        dialog.findViewById<View>(com.lorvato.fsyuncai.logic.R.id.tv_go_to_certification)!!.performClick()
        // The click starts the screen through the application, so the intent is read from the
        // application's shadow.
        val intent = app.nextStartedActivity
        assertEquals(VerifiedMemberStatueActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(VerifiedMemberStatueActivity::class.java, intent).setup().get()
        // Without this wait the label would be read before the membership query came back.
        idleUntil { screen.viewBinding.btnUp.isEnabled }
        return screen
    }

    private fun certified(examStatus: String, reason: String? = null) {
        // Posting alone leaves the account at status 10, which the in-review test expects without
        // any examine call.
        standIn(backend.url, "membership/memberCertification", """{"companyName":"测试五金商行","businessLicenseNum":"91440101MA5XXXXXXX"}""")
        // examine records the review result for the seeded mobile; reason is the refusal text,
        // null unless one is given.
        if (examStatus != "10") backend.server.examine("13800000000", examStatus, reason)
    }

    /** Taps the button; the screen it starts. */
    private fun upOpens(screen: VerifiedMemberStatueActivity, text: String): Intent {
        // The label is checked before the click, so a wrong state fails here rather than on the
        // started screen.
        assertEquals(text, screen.viewBinding.btnUp.text.toString())
        screen.viewBinding.btnUp.performClick()
        return app.nextStartedActivity
    }

    @Test
    fun anUnverifiedMemberIsOfferedTheApplication() {
        val next = upOpens(open(), "立即认证")
        assertEquals(VerifiedMemberActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun refusedCertificationIsSentAgainFilledIn() {
        // Status 30 with a reason is the refused state.
        certified("30", "营业执照不清晰")
        val next = upOpens(open(), "审核未通过，重新认证")
        assertEquals(VerifiedMemberActivity::class.java.name, next.component!!.className)
        // The refused case hands the stored certification on as the serializable extra "bean", so
        // the form opens with the company name posted by certified().
        assertEquals("测试五金商行", (next.getSerializableExtra("bean") as MemberDetailEntity.CertifyMemberInfo).companyName)
    }

    @Test
    fun certificationInReviewOrPassedOpensItsDetail() {
        // One test covers two states: certifying again and examining with 20 changes what the next
        // open() reads.
        certified("10")
        assertEquals(MemberDetailActivity::class.java.name, upOpens(open(), "认证审核中").component!!.className)
        certified("20")
        assertEquals(MemberDetailActivity::class.java.name, upOpens(open(), "已认证").component!!.className)
    }
}
