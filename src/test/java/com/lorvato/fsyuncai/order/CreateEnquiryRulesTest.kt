package com.lorvato.fsyuncai.order

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.order.ui.enquiry.creator.CreateEnquiryActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.AddGoodActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The checks the enquiry form and its add-goods screen make before anything is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CreateEnquiryRulesTest {

    /**
     * A class rule, so one backend serves both tests of this class, and sign-in and the address
     * request go to its url.
     */
    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Runs the main looper and sleeps 50 ms between checks until [condition] holds or 10 seconds
     * pass. On timeout it returns without failing, so the next assertion is what reports it.
     */
    private fun idle(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * The message of the most recent toast, or an empty string when none has been shown. An older
     * toast stays the latest until a new one replaces it, which is why each check below expects a
     * message different from the one before.
     */
    private fun toast(): String =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""

    @Test
    fun anIncompleteEnquiryIsNotSubmitted() {
        signInAsSeededBuyer(backend.url)
        OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/adminAddMemberShoppingAddress.jhtml")
            .post(FormBody.Builder().add("detailAddress", "示例路1号").add("provinceId", "440000").add("cityId", "440100").add("districtId", "440106")
                .add("isDefaultAddress", "1").add("shipAddPersonJson", """[{"name":"张三","mobile":"13800000000"}]""").build())
            .build()).execute().close()
        // As the route opens it: with an (empty) extras bundle.
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateEnquiryActivity::class.java).putExtras(Bundle())
        val create = Robolectric.buildActivity(CreateEnquiryActivity::class.java, intent).setup().get()
        // Waits until the address posted above has filled this field, so the checks run on a
        // loaded form.
        idle { create.findViewById<EditText>(R.id.mEtAddress)?.text?.isNotEmpty() == true }
        val name = create.findViewById<EditText>(R.id.mEtName)!!
        val mobile = create.findViewById<EditText>(R.id.mEtMob)!!
        // Each triple is a name, a mobile and the toast expected. Each one fixes the fault of the
        // one before and breaks the next rule: "张" is one character short of two, and "1380000"
        // has only seven digits.
        val checks = listOf(
            Triple("", "13800000000", "请添加联系人!"),
            Triple("张", "13800000000", "联系人最少2位!"),
            Triple("张三", "", "请添加联系电话!"),
            Triple("张三", "1380000", "手机号格式不正确!"),
            // Everything filled in but no goods and no attachment.
            Triple("张三", "13800000000", "请添加商品!"))
        for ((who, phone, message) in checks) {
            name.setText(who)
            mobile.setText(phone)
            create.viewBinding.submitText.performClick()
            idle { true }
            assertEquals(message, toast())
        }
        // None of the five attempts may start another screen.
        assertNull(shadowOf(create).nextStartedActivity)
    }

    @Test
    fun aGoodNeedsANameACountAndAUnit() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddGoodActivity::class.java)
            .putExtra("intent_inquiry_again_goods", ArrayList<EnquiryAddGoodEntity>())
        val add = Robolectric.buildActivity(AddGoodActivity::class.java, intent).setup().get()
        val form = add.viewBinding
        form.btnCommit.performClick()
        assertEquals("请填写商品名称!", toast())
        form.productNameInput.setText("定制扳手")
        form.btnCommit.performClick()
        assertEquals("请填写数量!", toast())
        // The count takes at most two decimals: a third one is dropped as it is typed.
        form.productCountInput.setText("1.23")
        // Puts the cursor after the last digit and types a fourth character there, so "1.234" is
        // offered to the field and refused.
        form.productCountInput.setSelection(4)
        form.productCountInput.text!!.insert(4, "4")
        assertEquals("1.23", form.productCountInput.text.toString())
        form.btnCommit.performClick()
        assertEquals("请填写单位!", toast())
    }
}
