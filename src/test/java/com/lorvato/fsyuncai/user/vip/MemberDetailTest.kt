/*
 * Before each test, the seeded buyer signs in and sends a certification straight to the backend.
 * The detail screen is then opened by route with apply_type 10, and the test waits until the
 * review status text is filled. One test expects the in-review text, the form filled from the
 * certification and locked, and the resend button hidden. The other has the backend refuse the
 * certification with a reason first. It then expects the refused text, that reason, and a resend
 * button that starts the verify screen.
 */
package com.lorvato.fsyuncai.user.vip

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.idleUntil
import com.lorvato.fsyuncai.user.standIn
import com.lorvato.fsyuncai.user.ui.vip.MemberDetailActivity
import com.lorvato.fsyuncai.user.ui.vip.VerifiedMemberActivity
import com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Member detail ("/user/detail_member" with apply_type, as the account settings open it): the
 * certification sent before, its review state, and a refused one sent again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class MemberDetailTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun certify() {
        signInAsSeededBuyer(backend.url)
        // The business type is sent as "30", which the form is expected to show as "商店".
        standIn(backend.url, "membership/memberCertification", """{"companyName":"测试五金商行","businessLicenseNum":"91440101MA5XXXXXXX",
            "businessMan":"张三","businessPhone":"13800000000","businessType":"30","locateProvinceCode":"440000","locateProvinceName":"广东省",
            "detailAddress":"天河路1号","licencePicPath":"upload/1/licence.jpg"}""")
    }

    /**
     * The status text is filled only once the load returns, so an empty text means the screen has
     * not loaded yet.
     */
    private fun open(): MemberDetailActivity {
        val screen = openRoute(ARouter.getInstance().build("/user/detail_member").withInt("apply_type", 10), MemberDetailActivity::class.java)
        idleUntil { screen.findViewById<android.widget.TextView>(R.id.mTvExamStatus)!!.text.isNotEmpty() }
        return screen
    }

    @Test
    fun theCertificationIsShownWhileInReview() {
        val screen = open()
        val form = screen.findViewById<VipCommonLayouts>(R.id.mLayouts)!!.viewBinding
        assertEquals("升级认证会员审核中", screen.findViewById<android.widget.TextView>(R.id.mTvExamStatus)!!.text.toString())
        assertEquals("测试五金商行", form.mEtCompany.text.toString())
        assertEquals("商店", form.mTvCompanyType.text.toString())
        // A certification under review is shown read-only.
        assertFalse(form.mEtCompany.isEnabled)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mBtnReVip)!!.visibility)
    }

    @Test
    fun aRefusedCertificationShowsTheReasonAndCanBeSentAgain() {
        // The refusal is recorded before the screen opens, keyed by the phone and type sent in
        // certify, so the first load already sees it.
        backend.server.examine("13800000000", "30", "营业执照不清晰")
        val screen = open()
        assertEquals("升级认证会员审核未通过", screen.findViewById<android.widget.TextView>(R.id.mTvExamStatus)!!.text.toString())
        assertEquals("营业执照不清晰", screen.findViewById<android.widget.TextView>(R.id.mTvFailureReason)!!.text.toString())
        screen.findViewById<View>(R.id.mBtnReVip)!!.performClick()
        // Resending starts the verify screen rather than editing in place.
        assertEquals(VerifiedMemberActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
