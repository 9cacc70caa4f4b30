/*
 * Checks the membership screens. The form must ask for what is missing in a fixed order. A
 * non-picture pick and a tap without storage permission must be handled. The view model's upload
 * checks are driven directly with intents, and the detail screen is opened when no certification
 * exists. Sign-in runs before each test. The verify screen is opened by route, and the view
 * model's state is read from its uiStateFlow. No test here completes a send, so the backend shared
 * by the class rule never holds a certification.
 */
package com.lorvato.fsyuncai.user.vip

import android.Manifest
import android.widget.Button
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.idleUntil
import com.lorvato.fsyuncai.user.ui.vip.MemberDetailActivity
import com.lorvato.fsyuncai.user.ui.vip.VerifiedMemberActivity
import com.lorvato.fsyuncai.user.ui.vip.verifed.MemberVerifiedViewModel
import com.lorvato.fsyuncai.user.ui.vip.verifed.VerifyIntent
import com.lorvato.fsyuncai.user.ui.vip.verifed.VerifyState
import com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts
import memberverified.MemberVerifiedRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.RandomAccessFile

/** The checks the membership screens make: the form's order of checks, the licence picture, the detail without a certification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class MembershipRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun signIn() = signInAsSeededBuyer(backend.url)

    private fun openVerify() = openRoute(ARouter.getInstance().build("/user/apply_verify_member"), VerifiedMemberActivity::class.java)

    @Test
    fun theFormAsksForWhatIsMissingInOrder() {
        val screen = openVerify()
        val layouts = screen.findViewById<VipCommonLayouts>(R.id.mLayouts)!!
        val form = layouts.viewBinding
        val send = screen.findViewById<Button>(R.id.mBtnLevel)!!
        // Taps send and returns the latest toast, so each call shows the check that failed first.
        fun says(): String? { send.performClick(); return toast() }
        // The licence picture is checked before any text field.
        assertEquals("请上传营业执照", says())
        // setImgUrl gives the form a licence path without an upload.
        layouts.setImgUrl("upload/1/licence.jpg")
        assertEquals("公司名称不能为空", says())
        form.mEtCompany.setText("测试五金商行")
        assertEquals("统一社会信用代码不能为空", says())
        form.mEtLicense.setText("91440101MA5XXXXXXX")
        // The licence number is filled and a one-character name tried in the same step, so the
        // next check reached is the name rule.
        form.mEtName.setText("张")
        assertEquals("联系人姓名支持汉字/字母2-20位", says())
        form.mEtName.setText("张三")
        // Seven digits fail the 11-digit mobile rule.
        form.mEtMob.setText("1380000")
        assertEquals("联系人手机为11位有效手机号码", says())
        form.mEtMob.setText("13800000000")
        // The business type is the last check reached, since none was chosen; as no check passed,
        // send must start nothing.
        assertEquals("业务类型不能为空", says())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aPickedFileThatIsNoPictureIsNotUploaded() {
        val screen = openVerify()
        // Permissions are granted first, so the tap opens the picker and the pick can be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<VipCommonLayouts>(R.id.mLayouts)!!.viewBinding.mIvLicense.performClick()
        // An empty .pdf is given as the picked file and must be refused with the format message.
        answerPick(screen, File.createTempFile("licence", ".pdf").path)
        assertEquals("仅支持JPG,PNG,JPEG,BMP格式的图片", toast())
    }

    @Test
    fun withoutTheStoragePermissionTheGalleryIsNotOpened() {
        val screen = openVerify()
        screen.findViewById<VipCommonLayouts>(R.id.mLayouts)!!.viewBinding.mIvLicense.performClick()
        // Without the storage grant, the tap must not start any activity for a result.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
    }

    @Test
    fun theViewModelUploadsOnlyAnExistingPictureOfAtMost10M() {
        val screen = openVerify()
        // The model is built directly with its own repository, not taken from the screen.
        val model = MemberVerifiedViewModel(MemberVerifiedRepository())
        // A path that does not exist must end with the "图片不存在" toast.
        model.sendUiIntent(VerifyIntent.UploadLicenseIntent(screen, File("/no/such/licence.jpg")))
        idleUntil { toast() == "图片不存在" }
        assertEquals("图片不存在", toast())

        // setLength makes an 11 MiB file, over the 10M limit, without writing its bytes. The model
        // must show a SystemDialog and stay in IdleState.
        val big = File.createTempFile("licence", ".jpg").also { RandomAccessFile(it, "rw").use { f -> f.setLength(11L * 1024 * 1024) } }
        model.sendUiIntent(VerifyIntent.UploadLicenseIntent(screen, big))
        idleUntil { ShadowDialog.getLatestDialog() is SystemDialog }
        assertTrue(ShadowDialog.getLatestDialog() is SystemDialog)
        assertTrue(model.uiStateFlow.value.verifyState is VerifyState.IdleState)

        // Sixty-four zero bytes under a .jpg name pass the checks, and the uploaded fileUrl is
        // expected to end with the file's name.
        val picture = File.createTempFile("licence", ".jpg").apply { writeBytes(ByteArray(64)) }
        model.sendUiIntent(VerifyIntent.UploadLicenseIntent(screen, picture))
        idleUntil { model.uiStateFlow.value.verifyState is VerifyState.UploadLicenseSuccessState }
        val state = model.uiStateFlow.value.verifyState as VerifyState.UploadLicenseSuccessState
        assertTrue(state.entity!!.fileUrl!!.endsWith(picture.name))
    }

    @Test
    fun withoutACertificationTheDetailShowsTheErrorPage() {
        // Without apply_type, and with no certification sent, the detail's load fails. The test
        // expects the system-error toast and the visible EmptyView with its retry text.
        val screen = openRoute(ARouter.getInstance().build("/user/detail_member"), MemberDetailActivity::class.java)
        idleUntil { toast() != null }
        assertEquals("系统异常，请稍后重试", toast())
        val page = screen.findViewById<EmptyView>(R.id.mEmptyView)!!
        assertEquals(android.view.View.VISIBLE, page.visibility)
        assertEquals("加载失败，点击重试", page.findViewById<android.widget.TextView>(R.id.tvError)!!.text.toString())
    }
}
