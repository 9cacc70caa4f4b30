/*
 * Runs the screen for adding a new shipping address, or for editing and deleting a stored one. The
 * receiver, phone and area fields can be filled by hand, from an area dialog, from a map page,
 * from recognising pasted text, or from search suggestions. init reads the "shipAddId" extra to
 * choose add or edit mode, then collects the view model's UI state and sends each result to a
 * handler here. Several sources write the shared selectedArea list and the lat/lng fields, and
 * updateData reads them when it builds the save request. Every success path ends in
 * setRefreshResult, which sets the activity result and finishes.
 */
package com.lorvato.fsyuncai.logic.data.address

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope

import agreement.AgreementDialog
import app.common.callback.AppNavigator
import ext.textOf
import app.network2.AccountHelper
import app.network2.ClickThrottle

import countdown.SplashCountdown

import cn.udesk.PermissionTipPopHelper
import cn.udesk.PermissionTipTypeEnum

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.dalnevio.repo.art.uitls.DevicesUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.address.repository.AddressControlRepository
import com.lorvato.fsyuncai.logic.data.address.vm.addressController.AddressControllerIntent
import com.lorvato.fsyuncai.logic.data.address.vm.addressController.AddressControllerUIState
import com.lorvato.fsyuncai.logic.data.address.vm.addressController.AddressControllerViewModel
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity.ListBean
import com.lorvato.fsyuncai.logic.data.entity.address.AddressEditEntity
import com.lorvato.fsyuncai.logic.data.entity.address.GeocodingCommunalEntity
import com.lorvato.fsyuncai.logic.data.entity.address.ShippingAddressBean
import com.lorvato.fsyuncai.logic.data.entity.address.ThinkAddressEntity
import com.lorvato.fsyuncai.logic.databinding.ActivityAddAddressBinding
import app.flutter.PageArguments
import com.lorvato.fsyuncai.logic.service.body.AddressSaveBody
import com.lorvato.fsyuncai.logic.service.response.RecognitionEntity
import com.lorvato.fsyuncai.logic.widget.PersonSelectDialog
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.area.AreaSelectorDialog

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map


/**
 * 功能：地址新增
 */
@Route(path = "/address/address/control")
class AddressControlActivity :
    BaseVBVMActivity<ActivityAddAddressBinding, AddressControllerViewModel>() {
    /**
     * Zero means add mode. A nonzero id from the "shipAddId" extra switches the title, shows the
     * delete action, goes into the request as shipAddId and makes updateData send an update
     * instead of a save.
     */
    private var currentShipAddId = 0
    /**
     * Set only in onActivityResult from the map page's arguments; thinkFourAddress later reads its
     * address, name and full address to fill the detail field.
     */
    private var thinkAddressEntity: ThinkAddressEntity? = null
    /**
     * Held so onDestroy can cancel the dialog. It is recreated on every tap of the area text, so
     * only the latest instance is kept.
     */
    private var areaSelectorDialog: AreaSelectorDialog? = null
    /**
     * Replaced each time any receiver-select icon is tapped, so only the most recently opened
     * dialog is referenced.
     */
    private var personSelectDialog: PersonSelectDialog? = null

    @SuppressLint("CheckResult")
    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
        // The select icon for the main receiver is shown only when accountType() returns 10. Extra
        // receiver rows built in addPerson and getEditableDataSuccess apply the same check to
        // their own icons.
        if (AccountManager.getUserInfo().accountType() == 10){
            viewBinding.personSelectIcon.visibility = View.VISIBLE
        }
        currentShipAddId = intent.getIntExtra("shipAddId", 0)
        // Edit mode. The stored address is requested here, and its result comes back as
        // SuccessAddressData, which is handled by getEditableDataSuccess.
        if (currentShipAddId != 0) {
            viewBinding.toolbarBinding.titleText.text = getString(R.string.personal_address_edit)
            viewBinding.toolbarBinding.rightText.visibility = View.VISIBLE
            viewBinding.toolbarBinding.rightText.text = UIUtils.getText(R.string.delete)
            mViewModel.sendUiIntent(AddressControllerIntent.GetAddressData(currentShipAddId, AccountManager.getUserInfo().memberId()))
        } else {
            viewBinding.toolbarBinding.titleText.text = getString(R.string.personal_address_add)
        }
        // The same platform check picks the accent colour passed to AreaSelectorDialog in logic.
        if (AccountHelper.isGongpinPlatform()){
            viewBinding.addPersonText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.saveAddressText.setBackgroundResource(R.drawable.background_btn_account_gp)
            viewBinding.locationIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.location_black))
        }
        // launchWhenStarted suspends collection while the activity is below STARTED, so no handler
        // touches views while the activity is stopped.
        lifecycleScope.launchWhenStarted {
            // Only the address sub-state is observed. distinctUntilChanged drops it when it equals
            // the previous value, so re-emitting the whole UI state does not repeat a toast, a
            // dialog or a finish.
            mViewModel.uiStateFlow.map { it.addressControllerUIState }.distinctUntilChanged().collect {
                when (it) {
                    is AddressControllerUIState.SuccessAddressData -> it.mAddressEditEntity?.let { entity -> getEditableDataSuccess(entity) }
                    is AddressControllerUIState.SuccessRecognizeResult -> recognizeResult(it.data)
                    is AddressControllerUIState.SuccessThinkAddress -> it.addressList?.let { list -> thinkAddress(list) }
                    is AddressControllerUIState.SuccessFourThinkAddress -> it.data?.data?.let { geocode -> thinkFourAddress(geocode, true) }
                    is AddressControllerUIState.SUCCESS -> when (it.flag) {
                        "add" -> saveAddressSuccess(it.addressId)
                        "update" -> updateAddressSuccess()
                        "delete" -> deleteAddressSuccess()
                    }
                    else -> {}
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    override fun logic() {
        // Closes without calling setResult, unlike the success paths.
        viewBinding.toolbarBinding.backImage.setOnClickListener {
            finish()
        }
        // 3 is the value of EditorInfo.IME_ACTION_SEARCH, so the keyboard shows a search key whose
        // action the listener below checks.
        viewBinding.addressAreaEdit.imeOptions = 3
        viewBinding.addressAreaEdit.setOnEditorActionListener(fun(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before validation, so it closes even when the request is
                // refused.
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                }
                if (TextUtils.isEmpty(viewBinding.addressAreaText.text.toString().trim().toString())) {
                    ToastUtil.showToast("收货区域不能为空")
                    return false
                }
                if (TextUtils.isEmpty(viewBinding.addressAreaEdit.text.toString().trim().toString())) {
                    ToastUtil.showToast("详细地址不能为空")
                    return false
                }
                // The second selected level is passed as the city, matching index 1 in
                // setAreaData; a single level stands for the city too, as it does there. The
                // listener returns false in every branch, so the editor action is never consumed.
                mViewModel.sendUiIntent(AddressControllerIntent.GetThinkAddress("${v.text.toString().trim().toString()}",
                    selectedArea[if (selectedArea.size == 1) 0 else 1].getName()))
            }
            return false
        })
        viewBinding.addressAreaText.setOnClickListener {
            // The chosen levels replace selectedArea in order, and their names are joined with no
            // separator; for example "A省", "B市" and "C区" show as "A省B市C区". A level with a null
            // name adds nothing to the text.
            areaSelectorDialog = AreaSelectorDialog(this, { areaList ->
                selectedArea.clear()
                selectedArea.addAll(areaList!!)
                viewBinding.addressAreaText.text = areaList.joinToString("") { it.getName() ?: "" }
            }, if (AccountHelper.isGongpinPlatform()) R.color.color_FF0D35 else R.color.color_ff5533, true)
            areaSelectorDialog!!.showDia("配送至")
        }
        // Opens the map through the location-permission flow in toMapPage. The picked point comes
        // back through onActivityResult.
        viewBinding.addressAreaLayout.setOnClickListener {
            toMapPage()
        }
        // The main fields must pass checkAddPerson before another receiver row can be added.
        viewBinding.addPersonText.setOnClickListener {
            checkAddPerson()
        }
        viewBinding.saveAddressText.setOnClickListener {
            updateData()
        }
        viewBinding.toolbarBinding.rightText.setOnClickListener {
            // Only reachable in edit mode, because rightText is made visible only there. A
            // confirmed delete comes back as SUCCESS "delete".
            SystemDialog.Builder(this).setMessage("确认删除地址吗？")
                .setConfirmBtn("确定") { _ ->
                    mViewModel.sendUiIntent(AddressControllerIntent.DeleteAddress(currentShipAddId, AccountManager.getUserInfo().memberId()))
                }.setCancelBtn("取消", null).build().show()
        }
        viewBinding.personSelectIcon.setOnClickListener {
            // The listener is attached whatever the account type, so this visibility check keeps
            // the dialog from opening through a hidden icon.
            if (viewBinding.personSelectIcon.visibility == View.VISIBLE){
                personSelectDialog = PersonSelectDialog(this) {
                    viewBinding.addressPersonEdit.setText(it.getConsignee_name())
                    // Moves the cursor to the end of the picked name.
                    viewBinding.addressPersonEdit.setSelection(viewBinding.addressPersonEdit.text.length)
                    viewBinding.addressMobileEdit.setText(it.getConsignee_telephone())
                }
                personSelectDialog?.show()
            }
        }
        // Resets every input, removes all extra receiver rows and turns the default switch off.
        // selectedArea, lat and lng keep their values until another area source replaces them.
        viewBinding.clearText.setOnClickListener {
            viewBinding.addressAutoEdit.setText("")
            viewBinding.addressPersonEdit.setText("")
            viewBinding.addressMobileEdit.setText("")
            viewBinding.addressPhoneEdit.setText("")
            viewBinding.addressAreaEdit.setText("")
            viewBinding.addressAreaText.setText("")
            viewBinding.addressPersonsLayout.removeAllViews()
            viewBinding.addressSwitch.setChecked(false)
        }
        viewBinding.addressAutoButton.setOnClickListener {
            // The button label also stores the mode. With the paste label, which shows while the
            // input is blank, the clipboard is copied into the field and recognised. Otherwise the
            // typed text is recognised. Either result arrives as SuccessRecognizeResult.
            if (viewBinding.addressAutoButton.text == UIUtils.getText(R.string.paste_recognize)){
                val clipboard = DevicesUtils.getClipboardContent(this)
                if (StringUtils.isNullOrEmpty(clipboard)){
                    ToastUtil.showToast("粘贴板无数据")
                } else {
                    // Setting this text fires afterTextChanged, which switches the label to
                    // "recognize".
                    viewBinding.addressAutoEdit.setText(Editable.Factory.getInstance().newEditable(clipboard))
                    mViewModel.sendUiIntent(AddressControllerIntent.GetRecognizeResult(clipboard))
                }
            } else {
                mViewModel.sendUiIntent(AddressControllerIntent.GetRecognizeResult("${viewBinding.addressAutoEdit.text}"))
            }
        }
        viewBinding.addressAutoEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Whitespace-only text counts as blank, so the button offers paste again.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()){
                    viewBinding.addressAutoButton.text = UIUtils.getText(R.string.paste_recognize)
                } else {
                    viewBinding.addressAutoButton.text = UIUtils.getText(R.string.recognize)
                }
            }
        })
        // The detail field wraps onto up to five lines instead of scrolling sideways.
        viewBinding.addressAreaEdit.setHorizontallyScrolling(false)
        viewBinding.addressAreaEdit.maxLines = 5
        // Length limits: detail address 100, main receiver name 10, mobile 11 through the
        // phone-specific limiter.
        UIUtils.limitEditTextLength(viewBinding.addressAreaEdit, 100) {}
        UIUtils.limitAndFilterEditTextLength(viewBinding.addressPersonEdit, 10) {}
        UIUtils.phoneLimitEditTextLength(viewBinding.addressMobileEdit, 11) {}
    }

    override fun initBinding(): ActivityAddAddressBinding {
        return ActivityAddAddressBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): AddressControllerViewModel {
        // Each call builds the view model with a new repository.
        return AddressControllerViewModel(AddressControlRepository())
    }

    /**
     * The new address id goes back to the caller under ADDRESS_SELECT_ID. Update and delete pass
     * the default 0.
     */
    fun saveAddressSuccess(it: Int) {
        ToastUtil.showIconToast(getString(R.string.personal_address_add_success), false)
        setRefreshResult(it)
    }

    fun updateAddressSuccess() {
        ToastUtil.showIconToast(getString(R.string.personal_address_edit_success), false)
        setRefreshResult()
    }

    fun deleteAddressSuccess() {
        ToastUtil.showIconToast(getString(R.string.personal_address_delete_success), false)
        setRefreshResult()
    }
    @SuppressLint("InflateParams")
    fun getEditableDataSuccess(mAddressEditEntity: AddressEditEntity) {
        val shippingAddressBean = mAddressEditEntity.shippingAddress
        if (shippingAddressBean == null){
            ToastUtil.showToast("获取信息为空")
            setRefreshResult()
        }
        if (shippingAddressBean?.getStatus() == "1"){
            ToastUtil.showToast(getString(R.string.personal_address_deleted))
            setRefreshResult()
        } else {
            // The detail address passes through StringUtils.tosbc before it is shown.
            viewBinding.addressAreaEdit.setText(StringUtils.tosbc(shippingAddressBean?.getDetail_address()))
            // The switch is on only when is_default() equals "1". Any other value, null included,
            // leaves it off.
            viewBinding.addressSwitch.setChecked("1" == shippingAddressBean?.is_default())
            viewBinding.addressPhoneEdit.setText(shippingAddressBean?.getOffice_phone())
            // Rebuilding selectedArea here means that saving without touching the area keeps the
            // stored province, city, district and street ids.
            val stringBuffer = addressAppendOther(shippingAddressBean)
            viewBinding.addressAreaText.text = stringBuffer.toString()
            val list = shippingAddressBean?.getAddressPersonList()

            // The first receiver fills the main fields. Each later one becomes an inflated row in
            // addressPersonsLayout, just like addPerson, so getPersonList reads them back in the
            // same order.
            list?.forEachIndexed { index, addressPersonListBean ->
                if (index == 0){
                    viewBinding.addressPersonEdit.setText(addressPersonListBean.getReceiver_name())
                    viewBinding.addressMobileEdit.setText(addressPersonListBean.getMobile())
                } else {
                    val phoneLayout = layoutInflater.inflate(R.layout.activity_add_address_phone, null) as LinearLayout
                    val iv = phoneLayout.findViewById<View>(R.id.iv_address_add_delete) as ImageView
                    val etPerson = phoneLayout.findViewById<View>(R.id.etAddressAddPerson) as EditText
                    val etPhone = phoneLayout.findViewById<View>(R.id.et_address_add_phone) as EditText
                    val personSelectIcon = phoneLayout.findViewById<View>(R.id.ivAddressPersonSelect) as ImageView
                    if (AccountManager.getUserInfo().accountType() == 10){
                        personSelectIcon.visibility = View.VISIBLE
                        personSelectIcon.setOnClickListener {
                            personSelectDialog = PersonSelectDialog(this) {
                                etPerson.setText(it.getConsignee_name())
                                etPhone.setText(it.getConsignee_telephone())
                            }
                            personSelectDialog?.show()
                        }
                    } else {
                        personSelectIcon.visibility = View.GONE
                    }
                    etPerson.setText(addressPersonListBean.getReceiver_name())
                    etPhone.setText(addressPersonListBean.getMobile())
                    // Restored rows limit the name to 5 characters, while rows added in addPerson
                    // allow 10.
                    UIUtils.limitAndFilterEditTextLength(etPerson, 5) {}

                    // Each delete icon removes only the row it belongs to.
                    iv.setOnClickListener {
                        viewBinding.addressPersonsLayout.removeView(phoneLayout)
                    }
                    viewBinding.addressPersonsLayout.addView(phoneLayout)
                }

            }

        }
    }

    /**
     * 编辑模式获取拼接省市区
     */
    private fun addressAppendOther(shippingAddressBean: ShippingAddressBean?): StringBuffer {
        // Concatenates the level names with no separator and refills selectedArea as province,
        // city, district, street. A level is skipped when its name is null, or for the city when
        // it is null or empty. Missing ids become 0, and only the city and district carry codes,
        // "" when null. With all four names present, the result is "PCDS" and four entries.
        val sb = StringBuffer()
        selectedArea.clear()
        if (shippingAddressBean?.getProvinceName() != null) {
            sb.append(shippingAddressBean.getProvinceName())
            val bean = ListBean()
            bean.setAddress_id(shippingAddressBean.getProvince_id() ?: 0)
            bean.setName(shippingAddressBean.getProvinceName())
            selectedArea.add(bean)
        }
        if (shippingAddressBean?.getCityName()?.isNotEmpty() == true) {
            sb.append(shippingAddressBean.getCityName())
            val bean = ListBean()
            bean.setAddress_id(shippingAddressBean.getCity_id() ?: 0)
            bean.setName(shippingAddressBean.getCityName())
            bean.setCode(shippingAddressBean.getCity_code() ?: "")
            selectedArea.add(bean)
        }
        if (shippingAddressBean?.getAreaName() != null) {
            sb.append(shippingAddressBean.getAreaName())
            val bean = ListBean()
            bean.setAddress_id(shippingAddressBean.getDistrict_id() ?: 0)
            bean.setName(shippingAddressBean.getAreaName())
            bean.setCode(shippingAddressBean.getDistrict_code() ?: "")
            selectedArea.add(bean)
        }
        if (shippingAddressBean?.getStreetName() != null) {
            sb.append(shippingAddressBean.getStreetName())
            val bean = ListBean()
            bean.setAddress_id(shippingAddressBean.getStreet_id() ?: 0)
            bean.setName(shippingAddressBean.getStreetName())
            selectedArea.add(bean)
        }
        return sb
    }

    private fun checkAddPerson() {
        // Checks the main receiver, mobile, area and detail address in the same order as
        // updateData. The first failure shows a toast and stops, so no row is added.
        val receiver = viewBinding.addressPersonEdit.text.toString().trim().toString()
        if (TextUtils.isEmpty(receiver)) {
            ToastUtil.showToast("收货人不可为空")
            return
        } else if (StringUtils.isContainNumAndChar(receiver)) {
            ToastUtil.showToast("收货人不支持特殊字符")
            return
        } else if (receiver.length < 2) {
            ToastUtil.showToast("收货人不能少于两个字符")
            return
        }
        if (!StringUtils.stringMatches(receiver)) {
            ToastUtil.showToast("收货人不支持特殊字符")
            return
        }

        val phone = viewBinding.addressMobileEdit.text.toString().trim().toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不可为空")
            return
        } else if (!StringUtils.isPhoneLegal(phone)) {
            ToastUtil.showToast(getString(R.string.personal_address_phone_em))
            return
        }
        if (TextUtils.isEmpty(viewBinding.addressAreaText.text.trim())) {
            ToastUtil.showToast("请选择完整收货区域")
            return
        }
        val detail_address = viewBinding.addressAreaEdit.text.toString().trim().toString()
        if (TextUtils.isEmpty(detail_address)) {
            ToastUtil.showToast("详细地址不能为空")
            return
        }
        addPerson()
    }

    @SuppressLint("InflateParams")
    private fun addPerson() {
        // The main receiver plus at most nine rows gives the 10 receivers named in the toast.
        if (viewBinding.addressPersonsLayout.childCount == 9) {
            ToastUtil.showToast("最多10个收货人")
        } else {
            // A new row is added only when every existing row passes getPersonIsComplete, which
            // shows a toast for the first bad row.
            if (getPersonIsComplete()) {
                val phoneLayout = layoutInflater.inflate(R.layout.activity_add_address_phone, null) as LinearLayout
                val iv = phoneLayout.findViewById<View>(R.id.iv_address_add_delete) as ImageView
                val etPerson = phoneLayout.findViewById<View>(R.id.etAddressAddPerson) as EditText
                val etPhone = phoneLayout.findViewById<View>(R.id.et_address_add_phone) as EditText
                val personSelectIcon = phoneLayout.findViewById<View>(R.id.ivAddressPersonSelect) as ImageView
                if (AccountManager.getUserInfo().accountType() == 10){
                    personSelectIcon.visibility = View.VISIBLE
                    personSelectIcon.setOnClickListener {
                        personSelectDialog = PersonSelectDialog(this) {
                            etPerson.setText(it.getConsignee_name())
                            etPhone.setText(it.getConsignee_telephone())
                        }
                        personSelectDialog?.show()
                    }
                } else {
                    personSelectIcon.visibility = View.GONE
                }
                iv.setOnClickListener {
                    viewBinding.addressPersonsLayout.removeView(phoneLayout)
                }
                viewBinding.addressPersonsLayout.addView(phoneLayout)
                // Rows added here limit the name to 10 characters and the phone to 11.
                UIUtils.limitAndFilterEditTextLength(etPerson, 10) {}
                UIUtils.limitEditTextLength(etPhone, 11) {}
                // Posted so the scroll and focus run after the current message, once the new row
                // has been laid out and is counted in the scroll height.
                Handler().post {
                    viewBinding.contentScrollView.fullScroll(View.FOCUS_DOWN) //滚动到底部
                    etPerson.requestFocus()
                }
            }
        }
    }

    /**
     * Checks each extra row in layout order. The name must be non-empty, at least 2 characters
     * after trimming and accepted by stringMatches, and the phone must be non-empty; its format is
     * not checked. Returns true when there are no rows.
     */
    private fun getPersonIsComplete(): Boolean {
        if (viewBinding.addressPersonsLayout.childCount > 0) {
            val count = viewBinding.addressPersonsLayout.childCount - 1
            if (count >= 0) {
                for (i in 0..count) {
                    val phoneLayout: LinearLayout = viewBinding.addressPersonsLayout.getChildAt(i) as LinearLayout
                    val etPerson: EditText = phoneLayout.findViewById<View>(R.id.etAddressAddPerson) as EditText
                    val etPhone: EditText = phoneLayout.findViewById<View>(R.id.et_address_add_phone) as EditText
                    if (TextUtils.isEmpty(etPerson.text.trim())) {
                        ToastUtil.showToast("新增收货人不能为空")
                        return false
                    }
                    if (etPerson.text.trim().toString().length < 2) {
                        ToastUtil.showToast("新增收货人名称最少两个字")
                        return false
                    }
                    if (!StringUtils.stringMatches(etPerson.text.trim().toString())) {
                        ToastUtil.showToast("新增收货人不支持特殊字符")
                        return false
                    }
                    if (TextUtils.isEmpty(etPhone.text.trim())) {
                        ToastUtil.showToast("新增收货人手机号码不能为空")
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun getPersonList(): String {
        // Builds the receiver array with the main receiver first and then every row in layout
        // order; two rows give a three-element list. Every entry gets the fixed fields from
        // setCommonData.
        val paramsBodies: MutableList<AddressSaveBody.ParamsBody> = ArrayList()
        val body = AddressSaveBody.ParamsBody()
        body.setName(textOf(viewBinding.addressPersonEdit))
        body.setMobile(textOf(viewBinding.addressMobileEdit))
        setCommonData(body)
        paramsBodies.add(body)
        if (viewBinding.addressPersonsLayout.childCount > 0) {
            val length = viewBinding.addressPersonsLayout.childCount
            for (i in 0 until length) {
                val phoneLayout: LinearLayout = viewBinding.addressPersonsLayout.getChildAt(i) as LinearLayout
                val etPerson: EditText = phoneLayout.findViewById<View>(R.id.etAddressAddPerson) as EditText
                val etPhone: EditText = phoneLayout.findViewById<View>(R.id.et_address_add_phone) as EditText
                val paramsBody = AddressSaveBody.ParamsBody()
                // Row names are trimmed but row phones are sent as typed.
                paramsBody.setName(etPerson.text.toString().trim().toString()) //收货人姓名
                paramsBody.setMobile(etPhone.text.toString()) //收货人电话
                setCommonData(paramsBody)
                paramsBodies.add(paramsBody)
            }
        }
        // Serialised by Gson into the string that updateData sends as shipAddPersonJson.
        return Gson().toJson(paramsBodies)
    }

    @SuppressLint("CheckResult")
    private fun toMapPage(){
        // The tip popup showing the location-permission purpose appears before the system prompt
        // and is closed once the outcome is known.
        PermissionTipPopHelper.getInstance().showTipPop(this, PermissionTipTypeEnum.LOCATION, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        // requestEach emits once per permission. The empty onNext and onError lambdas ignore each
        // answer, and the trailing onComplete lambda runs once after both are answered to check
        // that both are granted.
        RxPermissions(this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe({ }, { }) {
                if (RxPermissions(this@AddressControlActivity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        RxPermissions(this@AddressControlActivity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)){
                    PermissionTipPopHelper.getInstance().closeTipPop()
                    // Opens the Flutter route "xFSMapPage". The picked place is read in
                    // onActivityResult when it returns RESULT_OK.
                    AppNavigator.openFlutterPage(this, false, route = "xFSMapPage")
                } else {
                    // If either permission is missing, the settings dialog opens instead of the
                    // map.
                    goSettings()
                }
            }
    }

    private var settingDialog: SystemDialog? = null
    /**
     * The dialog is built once and reused, and it is shown only when not already showing, so
     * repeated denials never stack dialogs.
     */
    private fun goSettings(){
        PermissionTipPopHelper.getInstance().closeTipPop()
        if (settingDialog == null){
            settingDialog = SystemDialog.Builder(this).setTitle("定位服务已关闭").setMessage("请到设置->隐私->定位服务中开启[示例应用]定位服务，以便帮您获得周边门店信息")
                .setCancelBtn("知道了", null).setConfirmBtn("去设置"){ _ ->
                    AgreementDialog(this).show() }.build()
        }
        if (!settingDialog!!.isShowing){
            settingDialog?.show()
        }
    }

    private var timer: SplashCountdown? = null
    /**
     * On RESULT_OK the PageArguments extra is turned into a JSON string with fastjson and parsed
     * by Gson into ThinkAddressEntity. Its lat and lng are then sent for reverse geocoding, whose
     * result comes back as SuccessFourThinkAddress and goes to thinkFourAddress with isManModify
     * true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            val nativeIntentModel = data?.getSerializableExtra("FlutterBackNativeIntentModel") as PageArguments
            val arguments = JSON.toJSONString(nativeIntentModel.getArguments())
            thinkAddressEntity = Gson().fromJson(arguments, ThinkAddressEntity::class.java)
            mViewModel.sendUiIntent(AddressControllerIntent.GetThinkFourAddress("${thinkAddressEntity?.getLat()}", "${thinkAddressEntity?.getLng()}"))
        }
    }

    /**
     * 拼接省市区街道
     */
    private fun addressAppend(geocode: GeocodingCommunalEntity): StringBuffer {
        // Works like addressAppendOther but from a geocoding result, with the town as the fourth
        // level. Each level is kept whenever its name is non-null, even when it is empty.
        val sb = StringBuffer()
        selectedArea.clear()
        if (geocode.provinceName != null){
            sb.append(geocode.provinceName)
            val bean = ListBean()
            bean.setAddress_id(geocode.provinceId ?: 0)
            bean.setName(geocode.provinceName)
            selectedArea.add(bean)
        }
        if (geocode.cityName != null){
            sb.append(geocode.cityName)
            val bean = ListBean()
            bean.setAddress_id(geocode.cityId ?: 0)
            bean.setName(geocode.cityName)
            bean.setCode(geocode.cityCode ?: "")
            selectedArea.add(bean)
        }
        if (geocode.districtName != null){
            sb.append(geocode.districtName)
            val bean = ListBean()
            bean.setAddress_id(geocode.districtId ?: 0)
            bean.setName(geocode.districtName)
            bean.setCode(geocode.districtCode ?: "")
            selectedArea.add(bean)
        }
        if (geocode.townName != null){
            sb.append(geocode.townName)
            val bean = ListBean()
            bean.setAddress_id(geocode.townId ?: 0)
            bean.setName(geocode.townName)
            selectedArea.add(bean)
        }
        return sb
    }

    /**
     * Warns only when a non-empty area text is replaced by a different one; for example "A省B市"
     * becoming "A省C市" shows the toast, while filling an empty field does not. The new text is
     * written in every case.
     */
    internal fun updateDataTvAddressArea(addressName: String){
        if (viewBinding.addressAreaText.text.toString().isNotEmpty()){
            if (addressName != viewBinding.addressAreaText.text.toString()){
                ToastUtil.showToast("地址发生变化，请核对地址是否正确")
            }
        }
        viewBinding.addressAreaText.text = addressName
    }

    internal fun thinkAddress(list: ArrayList<ThinkAddressEntity>) {
        // The suggestion sheet opens only when ClickThrottle.isRapidClick() returns true and there
        // is at least one suggestion.
        if (ClickThrottle.isRapidClick() && list.isNotEmpty()) {
            val fragment = ThinkAddressSelectFragment.instance(list)
            fragment.showDia(supportFragmentManager)
            fragment.setOnAddressItemClickListener{ bean, geocode ->
                viewBinding.addressAreaEdit.text = Editable.Factory.getInstance().newEditable("${bean.getAddress().ifNull()} ${bean.getName().ifNull()}")
                thinkFourAddress(geocode, false)
            }
        }
    }

    /**
     * Rebuilds selectedArea from the geocode and stores its coordinates for the save request. When
     * isManModify is true (the map path), a level with an empty name clears the area text and puts
     * the picked place's full address into the detail field instead.
     */
    internal fun thinkFourAddress(geocode: GeocodingCommunalEntity, isManModify: Boolean) {
        val append = addressAppend(geocode)
        lat = "${geocode.lat}"
        lng = "${geocode.lng}"
        if (isManModify){
            //判断聚合查询的地址找不到对应省市区
            var addressIsNull = false
            selectedArea.forEach {
                // addressAppend already skips null names, so this only catches levels whose name
                // is an empty string.
                if (it.getName().isNullOrEmpty()) {
                    addressIsNull = true
                }
            }
            if (!addressIsNull){
                updateDataTvAddressArea(append.toString())
                viewBinding.addressAreaEdit.text = Editable.Factory.getInstance()
                    .newEditable(thinkAddressEntity?.getAddress().ifNull() + " " + thinkAddressEntity?.getName().ifNull())
            } else {
                ToastUtil.showToast("请选择省市区县")
                viewBinding.addressAreaText.text = ""
                viewBinding.addressAreaEdit.text = Editable.Factory.getInstance().newEditable(thinkAddressEntity?.getAllAddress() ?: "")
            }
        } else {
            updateDataTvAddressArea(append.toString())
        }
    }

    /**
     * Written by thinkFourAddress and recognizeResult and read by updateData, which adds each one
     * to the request only when it is non-empty.
     */
    private var lat: String? = null
    private var lng: String? = null
    /**
     * A null result only shows a toast. Otherwise it fills the detail, area, receiver and mobile,
     * turns the default switch off and overwrites lat and lng, even with null.
     */
    internal fun recognizeResult(recognitionEntity: RecognitionEntity?) {
        if (recognitionEntity == null) {
            ToastUtil.showToast("地址识别失败")
            return
        }
        viewBinding.addressAreaEdit.text = Editable.Factory.getInstance().newEditable(recognitionEntity?.detail ?: "")
        viewBinding.addressSwitch.setChecked(false)
        val sb = StringBuffer()
        // Only non-empty levels are kept. For example, province "P", city "C", district "" and
        // town "T" give the text "PCT" and three entries, so the town sits at index 2.
        selectedArea.clear()
        if (!recognitionEntity?.province.isNullOrEmpty()) {
            sb.append(recognitionEntity?.province)
            val bean = ListBean()
            bean.setAddress_id(recognitionEntity?.proviceId ?: 0)
            bean.setName(recognitionEntity?.province)
            selectedArea.add(bean)
        }
        if (!recognitionEntity?.city.isNullOrEmpty()) {
            sb.append(recognitionEntity?.city)
            val bean = ListBean()
            bean.setAddress_id(recognitionEntity?.cityId ?: 0)
            bean.setName(recognitionEntity?.city)
            bean.setCode(recognitionEntity?.cityCode ?: "")
            selectedArea.add(bean)
        }
        if (!recognitionEntity?.district.isNullOrEmpty()) {
            sb.append(recognitionEntity?.district)
            val bean = ListBean()
            bean.setAddress_id(recognitionEntity?.districtId ?: 0)
            bean.setName(recognitionEntity?.district)
            bean.setCode(recognitionEntity?.districtCode ?: "")
            selectedArea.add(bean)
        }
        if (!recognitionEntity?.town.isNullOrEmpty()) {
            sb.append(recognitionEntity?.town)
            val bean = ListBean()
            bean.setAddress_id(recognitionEntity?.townId ?: 0)
            bean.setName(recognitionEntity?.town)
            selectedArea.add(bean)
        }
        viewBinding.addressAreaText.text = sb.toString()
        viewBinding.addressPersonEdit.setText(recognitionEntity?.person)
        viewBinding.addressMobileEdit.setText(recognitionEntity?.phonenum)
        lat = recognitionEntity?.lat
        lng = recognitionEntity?.lng

    }

    /**
     * Ordered area levels: index 0 province, 1 city, 2 district, 3 street or town. setAreaData
     * maps them to request keys by position.
     */
    private val selectedArea = ArrayList<ListBean>()
    /**
     * 拼接省市区街道信息
     */
    private fun setAreaData(params: HashMap<String, String>) {
        // A single level is sent as the province, city, district and street all at once. Otherwise
        // each index fills its own keys: three levels give province, city and district keys but no
        // streetId, and an empty list adds no area keys. Entries past index 3 are ignored.
        when(selectedArea.size){
            1 ->{
                // A null id becomes "" rather than being left out of the map.
                params["provinceId"] = "${selectedArea[0].getAddress_id() ?: ""}"
                setCity(params, selectedArea[0])
                setDistrict(params, selectedArea[0])
                params["streetId"] = "${selectedArea[0].getAddress_id() ?: ""}"
            }
            else ->{
                for (position in selectedArea.indices){
                    when(position){
                        0 ->{
                            params["provinceId"] = "${selectedArea[position].getAddress_id() ?: ""}"
                        }
                        1 ->{
                            setCity(params, selectedArea[position])
                        }
                        2 ->{
                            setDistrict(params, selectedArea[position])
                        }
                        3 ->{
                            params["streetId"] = "${selectedArea[position].getAddress_id() ?: ""}"
                        }
                    }
                }
            }
        }
    }

    private fun setCity(params: HashMap<String, String>, listBean: ListBean) {
        // A null code is sent as "".
        params["cityCode"] = listBean.getCode() ?: ""
        params["cityId"] = "${listBean.getAddress_id() ?: ""}"
    }

    private fun setDistrict(params: HashMap<String, String>, listBean: ListBean) {
        params["districtCode"] = listBean.getCode() ?: ""
        params["districtId"] = "${listBean.getAddress_id() ?: ""}"
    }

    private fun updateData() {
        // Validates in this order: the main receiver name, mobile, area text, detail address and
        // then the extra rows. The first failure shows a toast and returns before any request is
        // built.
        val trimName = viewBinding.addressPersonEdit.text?.toString()?.let { it.trim().toString() }
        if (TextUtils.isEmpty(trimName)) {
            ToastUtil.showToast("收货人不能为空")
            return
        } else if (StringUtils.isContainNumAndChar(trimName)) {
            ToastUtil.showToast("收货人不支持特殊字符")
            return
        } else if (trimName?.length?: 0 < 2) {
            ToastUtil.showToast("收货人名称最少两个字")
            return
        }
        if (!StringUtils.stringMatches(trimName)) {
            ToastUtil.showToast("收货人不支持特殊字符")
            return
        }
        val phone = viewBinding.addressMobileEdit.text?.toString()?.let { it.trim().toString() }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("联系手机不能为空")
            return
        } else if (!StringUtils.isPhoneLegal(phone)) {
            ToastUtil.showToast(getString(R.string.personal_address_phone_em))
            return
        }
        if (TextUtils.isEmpty(viewBinding.addressAreaText.text.trim())) {
            ToastUtil.showToast("地址信息填写不完整")
            return
        }
        val detail_address = viewBinding.addressAreaEdit.text.toString().trim().toString()
        if (TextUtils.isEmpty(detail_address)) {
            ToastUtil.showToast("详细地址不能为空")
            return
        }
        if (!getPersonIsComplete()) {
            return
        }
        val personList = getPersonList()

        val params = HashMap<String, String>()
        params["memberId"] = AccountManager.getUserInfo().memberId().toString()
        // The office phone goes into the request only when entered, and the default flag only when
        // the switch is on. Otherwise each key is left out.
        if (!TextUtils.isEmpty(viewBinding.addressPhoneEdit.text)) {
            params["officePhone"] = viewBinding.addressPhoneEdit.text.toString().trim().toString()
        }
        params["detailAddress"] = detail_address.trim().toString()
        if (viewBinding.addressSwitch.getSwitchState()) {
            params["isDefaultAddress"] = "1"
        }
        // shipAddId is present only in edit mode, alongside the UpdateAddress intent chosen below.
        if (currentShipAddId != 0) {
            params["shipAddId"] = currentShipAddId.toString()
        }
        params["shipAddPersonJson"] = personList
        // Must run after selectedArea has been set by one of the area sources, because it reads
        // the list as it stands at save time.
        setAreaData(params)

        if (!lat.isNullOrEmpty()) params["lat"] = lat!!
        if (!lng.isNullOrEmpty()) params["lng"] = lng!!

        // The result comes back as SUCCESS with flag "update" or "add".
        if (currentShipAddId != 0) {
            // 更新操作
            mViewModel.sendUiIntent(AddressControllerIntent.UpdateAddress(params))
        } else {
            // 保存操作
            mViewModel.sendUiIntent(AddressControllerIntent.SaveAddress(params))
        }
    }


    /**
     * Every receiver entry gets id 0, receiverId 0, status 10 and addressId 0.
     */
    private fun setCommonData(body: AddressSaveBody.ParamsBody) {
        body.setId(0)
        body.setReceiverId(0)
        body.setStatus(10)
        body.setAddressId(0)
    }
    /**
     * The id goes back under ADDRESS_SELECT_ID with result code 3, and the screen then finishes.
     */
    private fun setRefreshResult(addressId: Int? = 0){
        val intent = Intent()
        intent.putExtra("ADDRESS_SELECT_ID", addressId)
        setResult(3, intent)
        this.finish()
    }

    override fun onDestroy() {
        // Cancels the area dialog if one was created and drops the reference; the timer is
        // cancelled when set.
        areaSelectorDialog?.let {
            it.cancel()
            areaSelectorDialog = null
        }
        timer?.cancel()
        super.onDestroy()
    }

}
