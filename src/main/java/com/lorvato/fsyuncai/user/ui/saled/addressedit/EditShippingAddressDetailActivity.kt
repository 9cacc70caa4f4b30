/*
 * Edits a shipping address passed in through the launching intent, then returns the edited object
 * as the activity result. init pre-fills the name, phone, area label and detail fields and seeds
 * selectedArea from the address's province, city, area and town names. The area dialog can replace
 * that selection and its label. On save, updateData validates the fields in order, writes them
 * into the same RecipientAddress, maps selectedArea back onto its level names through setAreaData,
 * and finishes with RESULT_OK. The focus and clear-icon helpers keep each field's right drawable
 * in step with its focus and text.
 */
package com.lorvato.fsyuncai.user.ui.saled.addressedit

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity
import com.lorvato.fsyuncai.logic.widget.XEditText
import com.lorvato.fsyuncai.logic.widget.area.AreaSelectorDialog
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.RecipientAddress

class EditShippingAddressDetailActivity : BaseActivity() {

    /**
     * Kept so onDestroy can cancel it; a new dialog replaces it each time the area row is tapped.
     */
    private var areaSelectorDialog: AreaSelectorDialog? = null
    /**
     * Ordered area levels with the province first; seeded in init, replaced wholesale by the
     * dialog result, and read by setAreaData on save.
     */
    private val selectedArea: ArrayList<AddressAreaEntity.ListBean> = ArrayList()
    /**
     * The object received under the intent key; updateData mutates it in place and sends it back
     * under the same key.
     */
    private var recipientAddress: RecipientAddress? = null

    override fun resLayout(): Int {
        return R.layout.activity_edit_shipping_address
    }

    override fun init() {
        recipientAddress = intent.getSerializableExtra("exchange_recipient_address") as RecipientAddress
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        if (recipientAddress == null) return

        // 标题
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        tvTitle.setText("编辑收货地址")

        //	【...XEditText】   R.id.etAddressPerson_edit
        findViewById<XEditText>(R.id.etAddressPerson_edit).setText(if (recipientAddress!!.received_name == null) "" else recipientAddress!!.received_name)

        //	【...XEditText】   R.id.etAddressMobile_edit
        findViewById<XEditText>(R.id.etAddressMobile_edit).setText(if (recipientAddress!!.received_telephone == null) "" else recipientAddress!!.received_telephone)

        // Builds the label by joining the non-null level names with no separator, while adding
        // them to selectedArea in the same order. A null level is skipped, so later names shift
        // down one index: with province null and city present, the city sits at index 0 and
        // setAreaData later stores it as province_name.
        val sb = StringBuffer()
        selectedArea.clear()
        if (null != recipientAddress!!.province_name) {
            sb.append(recipientAddress!!.province_name)
            val listBean = AddressAreaEntity.ListBean()
            listBean.setName(recipientAddress!!.province_name)
            selectedArea.add(listBean)
        }
        if (null != recipientAddress!!.city_name) {
            sb.append(recipientAddress!!.city_name)
            val listBean = AddressAreaEntity.ListBean()
            listBean.setName(recipientAddress!!.city_name)
            selectedArea.add(listBean)
        }
        if (null != recipientAddress!!.area_name) {
            sb.append(recipientAddress!!.area_name)
            val listBean = AddressAreaEntity.ListBean()
            listBean.setName(recipientAddress!!.area_name)
            selectedArea.add(listBean)
        }
        if (null != recipientAddress!!.town_name) {
            sb.append(recipientAddress!!.town_name)
            val listBean = AddressAreaEntity.ListBean()
            listBean.setName(recipientAddress!!.town_name)
            selectedArea.add(listBean)
        }

        //	【...TextView】   R.id.tvAddressArea_edit
        findViewById<TextView>(R.id.tvAddressArea_edit).setText(sb.toString())

        //	【...XEditText】   R.id.etAddressAreaX_edit
        findViewById<XEditText>(R.id.etAddressAreaX_edit).setText(if (StringUtils.ToSBC(recipientAddress!!.detail_address) == null) "" else StringUtils.ToSBC(recipientAddress!!.detail_address))

        //	【...RelativeLayout】   R.id.rl_address_area_edit
        findViewById<RelativeLayout>(R.id.rl_address_area_edit).setOnClickListener(View.OnClickListener {
            // Drops focus and clear icons from all three fields before the dialog opens.
            clear()
            areaSelectorDialog = AreaSelectorDialog(this@EditShippingAddressDetailActivity, object : AreaSelectorDialog.ResultCallBack {
                override fun onDismiss() {
                }

                // The parameter shadows the field, hence the qualified this. A non-empty result
                // sets the label and moves the cursor to the end of the detail field. An empty
                // result blanks the label, which makes updateData stop at its area check.
                override fun onDismissForResult(selectedArea: ArrayList<AddressAreaEntity.ListBean>?) {
                    this@EditShippingAddressDetailActivity.selectedArea.clear()
                    this@EditShippingAddressDetailActivity.selectedArea.addAll(selectedArea!!)
                    if (this@EditShippingAddressDetailActivity.selectedArea.size != 0) {
                        var baseText = ""
                        for (listBean in this@EditShippingAddressDetailActivity.selectedArea) {
                            baseText += listBean.getName()
                        }
                        //	【...TextView】   R.id.tvAddressArea_edit
                        findViewById<TextView>(R.id.tvAddressArea_edit).setText(baseText)
                        findViewById<XEditText>(R.id.etAddressAreaX_edit).requestFocus()
                        findViewById<XEditText>(R.id.etAddressAreaX_edit).setSelection(findViewById<XEditText>(R.id.etAddressAreaX_edit).getText().length)
                    } else {
                        //	【...TextView】   R.id.tvAddressArea_edit
                        findViewById<TextView>(R.id.tvAddressArea_edit).setText("")
                    }
                }
            }, R.color.color_ff5533)
            areaSelectorDialog!!.showDia("配送至")
        })

        //	【...TextView】  保存  R.id.tvAddressSave
        findViewById<TextView>(R.id.tvAddressSave).setOnClickListener(View.OnClickListener {
            // Clears focus and icons first, so validation reads the fields with no clear drawables
            // showing.
            clear()
            updateData()
        })
    }

    /**
     * Checks run in a fixed order: name, phone, area label, detail. The first failure shows a
     * toast and returns, so nothing is written. The name must be at least 2 characters after
     * trimming, and logic caps it at 5, so accepted names are 2 to 5 characters long.
     */
    private fun updateData() {
        val personName: String = findViewById<XEditText>(R.id.etAddressPerson_edit).getText()?.toString()!!.trim()
        if (TextUtils.isEmpty(personName)) {
            ToastUtil.showToast("请您填写收货人！")
            return
        } else if (personName.length < 2) {
            ToastUtil.showToast("收货人名称最少两个字")
            return
        }
        // The phone must be non-empty and pass StringUtils.isPhoneLegal; logic caps its input at
        // 11 characters.
        val mobile: String = findViewById<XEditText>(R.id.etAddressMobile_edit).getText()?.toString()!!.trim()
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请您填写联系手机！")
            return
        } else if (!StringUtils.isPhoneLegal(mobile)) {
            ToastUtil.showToast(getString(R.string.personal_address_phone_em))
            return
        }
        // The area check reads the displayed label rather than selectedArea, so it depends on init
        // or the dialog callback having set that text.
        val tvAddressAreaEdit: TextView = findViewById<TextView>(R.id.tvAddressArea_edit)
        if (TextUtils.isEmpty(tvAddressAreaEdit.getText()?.trim())) {
            ToastUtil.showToast("请您填写详细地址！")
            return
        }
        val detailAddress: String = findViewById<XEditText>(R.id.etAddressAreaX_edit).getText()?.toString()!!.trim()
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtil.showToast("请您填写详细地址！")
            return
        }
        // The address is mutated only after every check passes, so a rejected save leaves the
        // object unchanged.
        recipientAddress!!.received_name = personName
        recipientAddress!!.received_telephone = mobile
        recipientAddress!!.detail_address = detailAddress
        // The level names come from selectedArea, so they reflect the dialog choice or else the
        // values seeded in init.
        setAreaData()
        // The launching intent itself is reused as the result data, with its extra overwritten by
        // the edited object.
        val putExtra: Intent = intent.putExtra("exchange_recipient_address", recipientAddress)
        setResult(Activity.RESULT_OK, putExtra)
        finish()
    }

    override fun logic() {
        // Sets input caps of 50 for the detail field, 5 for the name and 11 for the phone. The
        // name and phone caps get a toast callback; the detail field's callback is empty.
        UIUtils.limitEditTextLength(findViewById(R.id.etAddressAreaX_edit), 50) { }
        UIUtils.limitEditTextLength(findViewById(R.id.etAddressPerson_edit), 5) {
            ToastUtil.showToast(UIUtils.getText(R.string.activity_edit_shipping_address_person))
        }
        UIUtils.limitEditTextLength(findViewById(R.id.etAddressMobile_edit), 11) {
            ToastUtil.showToast(UIUtils.getText(R.string.activity_edit_shipping_address_mobile_limit))
        }
        // Wires clear-on-tap and focus-dependent clear icons onto the three fields.
        textChangToggleClear(
            findViewById(R.id.etAddressPerson_edit),
            findViewById(R.id.etAddressMobile_edit),
            findViewById(R.id.etAddressAreaX_edit)
        )
    }

    private fun setAreaData() {
        // Entries map by position: 0 province, 1 city, 2 area, 3 town. Anything past index 3 is
        // ignored. Levels below province are cleared first, so a 2-entry selection leaves
        // area_name and town_name empty.
        recipientAddress!!.city_name = null
        recipientAddress!!.area_name = null
        recipientAddress!!.town_name = null
        // A single entry sets only the province. Because the lower levels were just nulled, a
        // selection [P] gives province P with city, area and town all null.
        if (selectedArea.size == 1) {
            recipientAddress!!.province_name = selectedArea.get(0).getName()
        } else {
            for (i in selectedArea.indices) {
                if (i == 0) {
                    // 省
                    recipientAddress!!.province_name = selectedArea.get(0).getName()
                } else if (i == 1) {
                    // 市
                    recipientAddress!!.city_name = selectedArea.get(1).getName()
                } else if (i == 2) {
                    // 区
                    recipientAddress!!.area_name = selectedArea.get(2).getName()
                } else if (i == 3) {
                    // 镇
                    recipientAddress!!.town_name = selectedArea.get(3).getName()
                }
            }
        }
    }

    /**
     * Called before opening the dialog and before saving, so that no field keeps focus or its
     * clear icon.
     */
    private fun clear() {
        clearAllFocus(
            findViewById(R.id.etAddressPerson_edit),
            findViewById(R.id.etAddressMobile_edit),
            findViewById(R.id.etAddressAreaX_edit)
        )
    }

    private fun clearAllFocus(vararg editTexts: XEditText) {
        for (x in editTexts) {
            x.clearFocus()
            // Passing 0 removes the right drawable.
            x.setRightImage(0)
        }
    }

    // Right drawable clears the field; the clear icon is shown only while a focused field has text
    private fun textChangToggleClear(vararg editTexts: XEditText) {
        for (et in editTexts) {
            // The first callback empties the field when the right drawable is tapped. The second
            // recomputes the icon through toggleClear.
            et.setOnClickRightDrawable({ et.text.clear() }, { _ -> toggleClear(et) })
            et.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    toggleClear(et)
                } else {
                    et.setRightImage(0)
                }
            }
        }
    }

    /**
     * The icon follows the current text: a field holding "abc" shows the clear drawable, and an
     * empty field shows none.
     */
    private fun toggleClear(editText: XEditText) {
        if (editText.getText().length > 0) {
            editText.setRightImage(R.drawable.clear)
        } else {
            editText.setRightImage(0)
        }
    }

    override fun onDestroy() {
        // Cancels any open dialog before the activity is torn down and drops the reference; a null
        // field means no dialog was ever opened.
        if (null != areaSelectorDialog) {
            areaSelectorDialog!!.cancel()
            areaSelectorDialog = null
        }
        super.onDestroy()
    }
}
