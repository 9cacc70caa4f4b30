package com.lorvato.gpyuncai

import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.data.MemberDetailEntity
import com.lorvato.fsyuncai.user.ui.vip.SubmitSuccActivity
import com.lorvato.gpyuncai.verify.GPSubmitVerifyInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * GP verification info: the form's checks on empty input, and a complete form submitted to the
 * backend stand-in; a submit opens the user part's SubmitSuccActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class VerifySubmitTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun start() {
        signInAsSeededBuyer(backend.url)
        useGpBrand()
    }

    /** The screen as its start() opens it from another screen, with the certification a member sent before. */
    private fun open(info: MemberDetailEntity.CertifyMemberInfo?): GPSubmitVerifyInfoActivity {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        GPSubmitVerifyInfoActivity.start(host, info)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(GPSubmitVerifyInfoActivity::class.java, intent).setup().get()
    }

    private fun submitSays(screen: GPSubmitVerifyInfoActivity): String? {
        screen.viewBinding.submit.performClick()
        return ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun emptyFieldsAreAskedForInScreenOrder() {
        assertEquals("请上传营业执照", submitSays(open(null)))
        val screen = open(MemberDetailEntity.CertifyMemberInfo().apply { licencePicPath = "upload/1/licence.jpg" })
        assertEquals("请输入公司名称", submitSays(screen))
        screen.viewBinding.companyNameInput.setText("测试五金商行")
        assertEquals("请输入统一社会信用代码", submitSays(screen))
        screen.viewBinding.companyCode.setText("91440101MA5XXXXXXX")
        // The company type of the earlier info is unknown ("未知"), which counts as chosen.
        assertEquals("请选主营品类", submitSays(screen))
    }

    @Test
    fun aCompleteFormIsSubmitted() {
        val screen = open(MemberDetailEntity.CertifyMemberInfo().apply {
            licencePicPath = "upload/1/licence.jpg"; companyName = "测试五金商行"; businessLicenseNum = "91440101MA5XXXXXXX"
            companyType = "10"; mainCategory = "五金工具"; locateProvinceName = "广东省"; locateProvinceCode = "440000"
            detailAddress = "天河路1号"; storePicPath = "upload/2/door.jpg"; companyPicPath = "upload/3/store.jpg"
        })
        // The categories come from the stand-in; "五金工具" is ticked from the earlier info.
        assertTrue(waitFor { screen.viewBinding.category.adapter!!.itemCount > 0 })
        screen.viewBinding.submit.performClick()
        var next: android.content.Intent? = null
        assertTrue(waitFor { next = next ?: shadowOf(screen).nextStartedActivity; next != null })
        assertEquals(SubmitSuccActivity::class.java.name, next!!.component?.className)
        assertTrue(screen.isFinishing)
    }
}
