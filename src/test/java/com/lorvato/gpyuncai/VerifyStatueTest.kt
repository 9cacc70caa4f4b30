/*
 * Opens GPVerifyStatueActivity the way the app does, through AppNavigator.openVerifyStatus with
 * the signed-in account's examStatus. It builds the started intent with Robolectric and checks the
 * title, the button and the fail reason for each status. certified() stores a certification on the
 * StandInBackend server and signs in again, so the next open() passes the new examStatus.
 * submitStartedBy clicks the button and returns the intent it starts. Server state carries over
 * between tests, so the tests run in name order: no certification, then refused, then in review
 * and passed.
 */
package com.lorvato.gpyuncai

import android.view.View
import app.common.callback.AppNavigator
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.data.MemberDetailEntity
import com.lorvato.fsyuncai.user.standIn
import com.lorvato.gpyuncai.verify.GPSubmitVerifyInfoActivity
import com.lorvato.gpyuncai.verify.GPVerifyStatueActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** The GP verification status ("/GP/user/verifyStatue"), opened as the app does with the account's examStatus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
// The stand-in keeps the account's certification for the class: the unverified test (an...) runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class VerifyStatueTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * The sign-in before each test refreshes the account's examStatus from whatever certification
     * an earlier test left on the server.
     */
    @Before
    fun start() {
        signInAsSeededBuyer(backend.url)
    }

    /** AppNavigator.openVerifyStatus as the lottery / subject entries call it, and the screen it starts. */
    private fun open(): GPVerifyStatueActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clearing the application's queue first makes sure the intent read below is the one
        // openVerifyStatus starts, not an earlier leftover.
        app.clearNextStartedActivities()
        // The first test expects the form's intent to carry EXTRA_IS_FROM_CJ as true after this
        // call.
        AppNavigator.openVerifyStatus(AccountManager.userInfo.examStatus(), true)
        // The intent is read from the application's queue, not from an activity, because no
        // activity is running when openVerifyStatus is called.
        val intent = app.nextStartedActivity
        assertEquals(GPVerifyStatueActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(GPVerifyStatueActivity::class.java, intent).setup().get()
    }

    /** The account's certification as the back office left it; the next sign-in carries its examStatus. */
    private fun certified(examStatus: String, reason: String? = null) {
        // Posting the certification stores it with examStatus "10" (the certify route in
        // AccountRoutes sets it), so a call for "10" needs nothing more.
        standIn(backend.url, "membership/memberCertification", """{"companyName":"测试五金商行","businessLicenseNum":"91440101MA5XXXXXXX"}""")
        // For any other status, the stored certification is examined with the given status and,
        // for a refusal, its reason.
        if (examStatus != "10") backend.server.examine("13800000000", examStatus, reason)
        // A new sign-in is needed because the login answer builds memberCompanyInfo.examStatus
        // from the stored certification; the app's copy does not change otherwise.
        signInAsSeededBuyer(backend.url)
    }

    private fun submitStartedBy(screen: GPVerifyStatueActivity): android.content.Intent {
        screen.viewBinding.verify.performClick()
        // The form is started from the status screen itself, so its own shadow's queue holds the
        // intent.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(GPSubmitVerifyInfoActivity::class.java.name, next.component!!.className)
        return next
    }

    @Test
    fun anUnverifiedAccountGoesOnToTheVerificationForm() {
        val screen = open()
        // At this point no certification exists, so the login answer carries a null examStatus,
        // which the screen shows as unverified.
        assertEquals("未认证", screen.viewBinding.statueTitle.text.toString())
        assertEquals("去认证", screen.viewBinding.verify.text.toString())
        assertEquals(View.GONE, screen.viewBinding.failReason.visibility)
        val form = submitStartedBy(screen)
        // With no earlier certification there is nothing to prefill, so the extra is absent.
        assertNull(form.getSerializableExtra(GPSubmitVerifyInfoActivity.EXTRA_VERIFY_INFO))
        assertTrue(form.getBooleanExtra(GPSubmitVerifyInfoActivity.EXTRA_IS_FROM_CJ, false))
    }

    @Test
    fun refusedVerificationShowsItsReasonAndIsSentAgainFilledIn() {
        certified("30", "营业执照不清晰")
        val screen = open()
        assertEquals("认证未通过", screen.viewBinding.statueTitle.text.toString())
        assertEquals("重新认证", screen.viewBinding.verify.text.toString())
        // Title and button are asserted at once, but the reason is polled, since it may be set
        // only after setup() returns.
        assertTrue(waitFor { screen.viewBinding.failReason.text.toString() == "营业执照不清晰" })
        // The extra is the serialized certification, and it carries the company name posted in
        // certified().
        val info = submitStartedBy(screen).getSerializableExtra(GPSubmitVerifyInfoActivity.EXTRA_VERIFY_INFO) as MemberDetailEntity.CertifyMemberInfo
        assertEquals("测试五金商行", info.companyName)
    }

    @Test
    fun verificationInReviewOrPassedOffersNoForm() {
        certified("10")
        var screen = open()
        assertEquals("认证审核中", screen.viewBinding.statueTitle.text.toString())
        assertEquals(View.GONE, screen.viewBinding.verify.visibility)
        // Posting again resets the stored certification to "10" before it is examined as "20", so
        // this case does not depend on the state the "10" step left behind.
        certified("20")
        screen = open()
        assertEquals("已认证", screen.viewBinding.statueTitle.text.toString())
        assertEquals(View.GONE, screen.viewBinding.verify.visibility)
        assertEquals(View.GONE, screen.viewBinding.failReasonTag.visibility)
    }
}
