/*
 * Walks the whole verify flow. The buyer signs in, the screen opens by route, and the storage
 * permissions are granted. The licence tap is answered with a small .jpg, and the test waits for
 * the re-upload button that shows the upload finished. It then fills the text fields, picks the
 * business type and area through dialogs, and sends. The screen must finish and start
 * SubmitSuccActivity. The certification read back from the backend must hold the company entered,
 * type "10", a picture path ending in the uploaded file's name, and exam status "10".
 */
package com.lorvato.fsyuncai.user.vip

import android.Manifest
import android.widget.Button
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.idleUntil
import com.lorvato.fsyuncai.user.standIn
import com.lorvato.fsyuncai.user.ui.vip.SubmitSuccActivity
import com.lorvato.fsyuncai.user.ui.vip.VerifiedMemberActivity
import com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Membership verify ("/user/apply_verify_member", as the account settings open it): the licence
 * picture from the gallery is uploaded, the form is filled and sent, and the success page follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class MembershipVerifyTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun aCertificationIsSentWithTheUploadedLicence() {
        signInAsSeededBuyer(backend.url)
        val screen = openRoute(ARouter.getInstance().build("/user/apply_verify_member"), VerifiedMemberActivity::class.java)
        val form = screen.findViewById<VipCommonLayouts>(R.id.mLayouts)!!.viewBinding

        // Without these grants, the licence tap opens no gallery, as MembershipRulesTest checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.mIvLicense.performClick()
        val picture = File.createTempFile("licence", ".jpg").apply { writeBytes(ByteArray(64)) }
        answerPick(screen, picture.path)
        // The re-upload button shows only after the picked picture has been uploaded.
        idleUntil { form.mBtnReUpload.isShown }

        form.mEtCompany.setText("测试五金商行")
        form.mEtLicense.setText("91440101MA5XXXXXXX")
        form.mEtName.setText("张三")
        form.mEtMob.setText("13800000000")
        form.mEtAddrDet.setText("天河路1号")
        // Confirming the type dialog without changing its selection gives "工程", which is sent as
        // "10" (checked below).
        form.mTvCompanyType.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvConfirm)!!.performClick()
        assertEquals("工程", form.mTvCompanyType.text.toString())
        form.companyAddressLabel.performClick()
        pickFirstAreas()

        screen.findViewById<Button>(R.id.mBtnLevel)!!.performClick()
        // The screen finishes after a successful send, and only then is the started success page
        // checked.
        idleUntil { screen.isFinishing }
        assertEquals(SubmitSuccActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The certification is read back from the backend as the buyer who sent it.
        val sent = standIn(backend.url, "membership/viewMemberCertification", "{}").getJSONObject("certifyMemberInfo")
        assertEquals("测试五金商行", sent.getString("companyName"))
        assertEquals("10", sent.getString("businessType"))
        assertTrue(sent.getString("licencePicPath").endsWith(picture.name))
        // A certification just sent is expected to carry exam status "10".
        assertEquals("10", sent.getString("examStatus"))
    }
}
