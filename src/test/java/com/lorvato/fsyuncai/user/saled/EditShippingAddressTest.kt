/*
 * Opens the receiver editor with a filled RecipientAddress and checks the fields shown. It then
 * spoils name, mobile and detail address one at a time: each save tap must toast the first failing
 * check, and the screen must stay open. Once everything is valid, save sets RESULT_OK, and the
 * result intent carries the edited receiver under the key it came in with. The test needs neither
 * backend nor sign-in.
 */
package com.lorvato.fsyuncai.user.saled

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.RecipientAddress
import com.lorvato.fsyuncai.user.ui.saled.addressedit.EditShippingAddressDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Editing the receiver of an after-sale request: the screen checks name, mobile and address in
 * that order, and gives the edited receiver back only when all pass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class EditShippingAddressTest {

    /**
     * The receiver goes in under "exchange_recipient_address", the same key the result is read
     * from below.
     */
    private fun open(): EditShippingAddressDetailActivity {
        val receiver = RecipientAddress().apply {
            received_name = "张三"; received_telephone = "13900000000"
            province_name = "广东省"; city_name = "广州市"; area_name = "天河区"; detail_address = "天河路1号"
        }
        return Robolectric.buildActivity(EditShippingAddressDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditShippingAddressDetailActivity::class.java)
                .putExtra("exchange_recipient_address", receiver)).setup().get()
    }

    private fun EditShippingAddressDetailActivity.field(id: Int) = findViewById<EditText>(id)!!

    /**
     * Returns the latest toast, which is still the earlier one if this tap shows none, so the
     * final save ignores it.
     */
    private fun EditShippingAddressDetailActivity.save(): String? {
        findViewById<TextView>(R.id.tvAddressSave)!!.performClick()
        return lastToast()
    }

    @Test
    fun theReceiverIsShownCheckedAndGivenBack() {
        val screen = open()
        assertEquals("张三", screen.field(R.id.etAddressPerson_edit).text.toString())
        // Province, city and district are shown joined with no separator.
        assertEquals("广东省广州市天河区", screen.findViewById<TextView>(R.id.tvAddressArea_edit)!!.text.toString())

        // A single space is expected to count as no name at all.
        screen.field(R.id.etAddressPerson_edit).setText(" ")
        assertEquals("请您填写收货人！", screen.save())
        // One character is too short, while two ("李四") pass.
        screen.field(R.id.etAddressPerson_edit).setText("李")
        assertEquals("收货人名称最少两个字", screen.save())
        screen.field(R.id.etAddressPerson_edit).setText("李四")
        screen.field(R.id.etAddressMobile_edit).setText("")
        assertEquals("请您填写联系手机！", screen.save())
        screen.field(R.id.etAddressMobile_edit).setText("12345")
        assertEquals("请输入正确的手机号码", screen.save())
        screen.field(R.id.etAddressMobile_edit).setText("13911112222")
        // The detail address is checked only after name and mobile pass.
        screen.field(R.id.etAddressAreaX_edit).setText("")
        assertEquals("请您填写详细地址！", screen.save())
        assertFalse(screen.isFinishing)

        screen.field(R.id.etAddressAreaX_edit).setText("体育西路2号")
        screen.save()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val back = shadowOf(screen).resultIntent.getSerializableExtra("exchange_recipient_address") as RecipientAddress
        // The province was never edited and must come back as it went in.
        assertEquals(listOf("李四", "13911112222", "体育西路2号", "广东省"),
            listOf(back.received_name, back.received_telephone, back.detail_address, back.province_name))
    }
}
