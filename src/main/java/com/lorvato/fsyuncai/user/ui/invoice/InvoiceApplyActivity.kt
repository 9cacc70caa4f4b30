/*
 * Lets a user pick an invoice type and title, fill in the billing party, enter an email and apply
 * for an invoice on the order ids passed in. Taps in logic set selectedType and titleType, toggle
 * layout blocks and restyle buttons, and clearInvoiceFields wipes billing data from the earlier
 * choice. A saved billing party comes back from the invoice list through onActivityResult into
 * fillFromSelected. submitInvoice runs its checks in order, and checkInvoiceFields copies the
 * shown values into editingInvoice before the request body is built from it. The state collector
 * stores the default invoice code and closes the screen on success.
 */
package com.lorvato.fsyuncai.user.ui.invoice

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceIntent
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceUiState
import com.lorvato.fsyuncai.logic.mvi.invoice.toInvoiceUiState
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceViewModel
import com.lorvato.fsyuncai.logic.service.body.InvoiceApplyBody
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.databinding.ActivityInvoiceApplyBinding
import invoice.InvoiceRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import router.RouterHelper

@Route(path = "/user/invoiceApply")
class InvoiceApplyActivity : BaseVBVMActivity<ActivityInvoiceApplyBinding, InvoiceViewModel>() {

    /**
     * The billing party last returned from the invoice list. It is passed back to that list when
     * reopened and supplies the invoiceType that mapInvoiceType reads. clearInvoiceFields sets it
     * back to null.
     */
    private var selectedInvoice: CrmInvoiceListItemBean? = null
    /**
     * Created on the first submit and reused on every later attempt. checkInvoiceFields fills it
     * from the shown fields, and submitInvoice reads the request values from it.
     */
    private var editingInvoice: CrmInvoiceListItemBean? = null
    /**
     * Set from a DefInvoice state and null until one arrives; while null, the list is opened with
     * an empty string instead.
     */
    private var defInvoiceCode: String? = null
    /**
     * Both account values are read once when the activity is constructed, so an account change
     * while the screen is open is not seen here.
     */
    private val accountType = AccountManager.userInfo.accountType()
    private val isCompanyCrm = AccountManager.userInfo.isCompanyCrm

    /**
     * Unselected look: grey background with the default text color.
     */
    private val grayBackground = R.drawable.background_gray_f5f5f5
    private val textColorDefault = UIUtils.getColor(R.color.color_222)

    /**
     * Chosen look. disabledTextColor marks the personal button when an isCompanyCrm account cannot
     * tap it.
     */
    private val selectedBackground = R.drawable.shape_radius_4_ff5533_stroke
    private val selectedTextColor = UIUtils.getColor(R.color.color_ff5533)
    private val disabledTextColor = UIUtils.getColor(R.color.color_aaa)
    private var source = "applyInvoice"
    /**
     * 发票类型
     * 1：普票
     * 2：专票
     */
    private var selectedType = -1

    /**
     * 发票抬头
     * 0：个人
     * 1：非个人
     */
    private var titleType = -1

    /**
     * Stays empty unless the intent carries a non-empty orderIdList. The request body takes this
     * list as order_id_list.
     */
    private val orderIdList = ArrayList<String>()

    override fun initViewModel(): InvoiceViewModel = InvoiceViewModel(InvoiceRepository())

    override fun initBinding() = ActivityInvoiceApplyBinding.inflate(layoutInflater)

    override fun init() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()
        // Falls back to the same default the field starts with, so source is never null.
        source = intent.getStringExtra("source") ?: "applyInvoice"
        intent.getStringArrayListExtra("orderIdList")?.takeIf { it.isNotEmpty() }?.let { list ->
            orderIdList.addAll(list)
        }
        // Collects view model state while the activity's lifecycle runs. Because
        // distinctUntilChanged follows the mapping, a repeated equal state in a row is handled
        // once, so finish is not called twice for the same ApplySuccess. States other than the two
        // below are ignored.
        lifecycleScope.launch {
            mViewModel.uiStateFlow.map { it.invoiceUiState.toInvoiceUiState() }.distinctUntilChanged().collect { state ->
                when (state) {
                    is InvoiceUiState.DefInvoice -> defInvoiceCode = state.invoiceCode
                    is InvoiceUiState.ApplySuccess -> finish()
                    else -> Unit
                }
            }
        }
    }

    override fun logic() {
        viewBinding.tvGeneralInvoice.setOnClickListener {
            // Tapping the type that is already active does nothing, so fields the user has filled
            // are kept.
            if (selectedType == 1) return@setOnClickListener
            // General invoices show the title and content blocks and hide the billing info until a
            // title is chosen. The certification and agreement blocks that a value-added tap may
            // have shown are hidden too.
            viewBinding.invoiceTitleLl.visibility = View.VISIBLE
            viewBinding.invoiceInfoLl.visibility = View.GONE
            viewBinding.invoiceContentLl.visibility = View.VISIBLE
            viewBinding.llSure.visibility = View.VISIBLE
            viewBinding.waitCertifiedLl.visibility = View.GONE
            viewBinding.invoiceAgreementLl.visibility = View.GONE
            selectedType = 1
            // The title choice is reset, so the user must pick personal or company again before
            // the list opens or the form submits.
            titleType = -1
            // Restores the submit label after a value-added tap with account type 20 switched it;
            // tvConfirm's listener compares against this label.
            viewBinding.tvConfirm.text = UIUtils.getText(R.string.confirm_apply)
            clearInvoiceFields()
            // resetButtonStyles runs first so that setGeneralButtonStyle(true) afterwards wins. In
            // the reverse order the general button would end unselected.
            resetButtonStyles()
            setGeneralButtonStyle(true)
        }

        viewBinding.tvValueAddedInvoice.setOnClickListener {
            if (selectedType == 2) return@setOnClickListener
            selectedType = 2
            titleType = -1
            viewBinding.invoiceTitleLl.visibility = View.GONE
            // With account type 20 the form is replaced by the certification prompt, and the new
            // label routes the next confirm tap to certification instead of submitInvoice. Fields
            // are not cleared in this branch.
            if(accountType == 20){
                viewBinding.invoiceInfoLl.visibility = View.GONE
                viewBinding.invoiceContentLl.visibility = View.GONE
                viewBinding.waitCertifiedLl.visibility = View.VISIBLE
                viewBinding.tvConfirm.text = UIUtils.getText(R.string.go_certification)
                resetButtonStyles()
                setValueAddedButtonStyle(true)
            }else{
                // The info block opens straight away with the five company rows shown by
                // setCompanyButtonStyle. The later calls here only change button styles, so those
                // rows stay visible, and titleType stays -1.
                viewBinding.invoiceInfoLl.visibility = View.VISIBLE
                setCompanyButtonStyle(true)
                viewBinding.invoiceAgreementLl.visibility = View.VISIBLE
                clearInvoiceFields()
                resetButtonStyles()
                setValueAddedButtonStyle(true)
            }

        }

        viewBinding.tvPerson.setOnClickListener {
            // A disabled view receives no clicks. setGeneralButtonStyle and setPersonalButtonStyle
            // turn tvPerson off for an isCompanyCrm account, so this listener does not run for
            // one.
            if (titleType == 0) return@setOnClickListener
            titleType = 0
            clearInvoiceFields()
            // showInvoiceInfo resets both title buttons and leaves the company rows visible.
            // setPersonalButtonStyle(true) then marks this button and hides those five rows.
            showInvoiceInfo()
            setPersonalButtonStyle(true)
        }

        viewBinding.tvCompany.setOnClickListener {
            if (titleType == 1) return@setOnClickListener
            titleType = 1
            clearInvoiceFields()
            // Same order as for personal: the reset leaves the company rows shown, and this call
            // marks the company button as chosen.
            showInvoiceInfo()
            setCompanyButtonStyle(true)
        }

        // The name row opens the saved invoice list rather than taking typed text. openInvoiceList
        // first checks that a type has been chosen, and for general invoices a title as well.
        viewBinding.tvCompanyName.setOnClickListener { openInvoiceList() }

        viewBinding.detailAddShui.setOnClickListener {
            RouterHelper.getInstance().build("/web/webUrl")
                .withString("h5_url", "h5/orderlist/invoice/invoice.html")
                .withString("h5_title", UIUtils.getText(R.string.add_tax_confirm_page))
                .withString("h5_type", "1").navigation()
        }
        
        viewBinding.tvConfirm.setOnClickListener {
            // The button's label decides the action: the certification label opens member
            // verification, and any other label submits the application.
            if(viewBinding.tvConfirm.text == UIUtils.getText(R.string.go_certification)){
                RouterHelper.getInstance().build("/user/apply_verify_member/statue").navigation()
            }else{
                submitInvoice()
            }
        }
        // Sent after all listeners are attached. The collector started in init handles the states
        // that follow.
        mViewModel.sendUiIntent(InvoiceIntent.Idle.instance)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 97 is the request code openInvoiceList uses, and the result is read only when the list
        // answers with 101.
        if (resultCode == 101 && requestCode == 97) {
            try {
                // If data or the extra is missing, the cast throws and the catch prints the trace.
                // selectedInvoice and the fields then stay as they were.
                val invoice =
                    data?.getSerializableExtra("INVOICE_COMPANY_NAME_RESULT") as CrmInvoiceListItemBean
                selectedInvoice = invoice
                if(selectedInvoice != null){
                    fillFromSelected()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Also resets both title buttons to unselected, greys out personal for an isCompanyCrm account
     * and always marks the goods details tag as chosen. Row visibility is not touched.
     */
    fun setGeneralButtonStyle(active: Boolean) {
        viewBinding.tvGeneralInvoice.isEnabled = true
        viewBinding.tvGeneralInvoice.setTextColor(if (active) selectedTextColor else textColorDefault)
        viewBinding.tvGeneralInvoice.setTypeface(null, if (active) Typeface.BOLD else Typeface.NORMAL)
        viewBinding.tvGeneralInvoice.setBackgroundResource(if (active) selectedBackground else grayBackground)
        //因为上级单位是企业则不可点击个人
        viewBinding.tvPerson.isEnabled = !isCompanyCrm
        viewBinding.tvPerson.setBackgroundResource(grayBackground)
        viewBinding.tvPerson.setTextColor(if (isCompanyCrm)disabledTextColor else textColorDefault)
        viewBinding.tvPerson.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvCompany.isEnabled = true
        viewBinding.tvCompany.setBackgroundResource(grayBackground)
        viewBinding.tvCompany.setTextColor(textColorDefault)
        viewBinding.tvCompany.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvGoodsDetails.setBackgroundResource(selectedBackground)
        viewBinding.tvGoodsDetails.setTextColor(selectedTextColor)
    }

    /**
     * Restyles only the value-added button, which stays enabled in both states.
     */
    fun setValueAddedButtonStyle(active: Boolean) {
        viewBinding.tvValueAddedInvoice.isEnabled = true
        viewBinding.tvValueAddedInvoice.setTextColor(if (active) selectedTextColor else textColorDefault)
        viewBinding.tvValueAddedInvoice.setTypeface(null, if (active) Typeface.BOLD else Typeface.NORMAL)
        viewBinding.tvValueAddedInvoice.setBackgroundResource(if (active) selectedBackground else grayBackground)
    }

    /**
     * Personal stays disabled for an isCompanyCrm account even while being styled. The five
     * company rows are hidden whatever active is.
     */
    fun setPersonalButtonStyle(active: Boolean) {
        viewBinding.tvPerson.isEnabled = !isCompanyCrm
        //因为上级单位是企业则不可点击个人
        viewBinding.tvPerson.setTextColor(
            if (active) selectedTextColor else {
                if (isCompanyCrm) {
                    disabledTextColor
                } else {
                    textColorDefault
                }
            }
        )
        viewBinding.tvPerson.setTypeface(null, if (active) Typeface.BOLD else Typeface.NORMAL)
        viewBinding.tvPerson.setBackgroundResource(if (active) selectedBackground else grayBackground)
        // 当选择"个人"时：隐藏5个字段
        viewBinding.taxpayerIdentifyNumRl.visibility = View.GONE
        viewBinding.registerAddressRl.visibility = View.GONE
        viewBinding.registerPhoneRl.visibility = View.GONE
        viewBinding.bankAccountRl.visibility = View.GONE
        viewBinding.bankNumRl.visibility = View.GONE

    }

    /**
     * Shows the five company rows whatever active is. Whichever of the two title methods runs last
     * therefore decides the rows' visibility.
     */
    fun setCompanyButtonStyle(active: Boolean) {
        viewBinding.tvCompany.isEnabled = true
        viewBinding.tvCompany.setTextColor(if (active) selectedTextColor else textColorDefault)
        viewBinding.tvCompany.setTypeface(null, if (active) Typeface.BOLD else Typeface.NORMAL)
        viewBinding.tvCompany.setBackgroundResource(if (active) selectedBackground else grayBackground)
        // 当选择"非个人"时：显示5个字段
        viewBinding.taxpayerIdentifyNumRl.visibility = View.VISIBLE
        viewBinding.registerAddressRl.visibility = View.VISIBLE
        viewBinding.registerPhoneRl.visibility = View.VISIBLE
        viewBinding.bankAccountRl.visibility = View.VISIBLE
        viewBinding.bankNumRl.visibility = View.VISIBLE
    }

    /**
     * Leaves both type buttons unselected. Because setGeneralButtonStyle also resets the title
     * buttons, callers restyle their chosen buttons after this.
     */
    fun resetButtonStyles() {
        setGeneralButtonStyle(false)
        setValueAddedButtonStyle(false)
    }

    /**
     * Called before the chosen title is styled. Afterwards the company rows are visible, because
     * setCompanyButtonStyle runs last.
     */
    fun showInvoiceInfo() {
        viewBinding.invoiceInfoLl.visibility = View.VISIBLE
        setPersonalButtonStyle(false)
        setCompanyButtonStyle(false)
    }

    /**
     * Copies the returned party into the form based on the current choices. A general invoice with
     * a personal title fills only the name. A general invoice with any other title, and a
     * value-added invoice, fill all six rows.
     */
    fun fillFromSelected() {
        if(selectedType == 1){ // 普票
            viewBinding.tvCompanyName.text = selectedInvoice?.invoiceTitle
            if(titleType == 0){//个人
                setPersonalButtonStyle(true)
                //如果个人，不需要填充其他信息
            }else{ // 公司
                viewBinding.tvCompanyName.text = selectedInvoice?.invoiceTitle
                viewBinding.tvCompanyNum.text = selectedInvoice?.taxId
                viewBinding.tvCompanyRegisterAddress.text = selectedInvoice?.invoiceAddress
                viewBinding.tvCompanyMobile.text = selectedInvoice?.tel
                viewBinding.tvOpenBank.text = selectedInvoice?.accountBankC
                viewBinding.tvBankNum.text = selectedInvoice?.accountBankNo
                setCompanyButtonStyle(true)
            }
        }else if(selectedType == 2){ // 专票
            viewBinding.tvCompanyName.text = selectedInvoice?.invoiceTitle
            viewBinding.tvCompanyNum.text = selectedInvoice?.taxId
            viewBinding.tvCompanyRegisterAddress.text = selectedInvoice?.invoiceAddress
            viewBinding.tvCompanyMobile.text = selectedInvoice?.tel
            viewBinding.tvOpenBank.text = selectedInvoice?.accountBankC
            viewBinding.tvBankNum.text = selectedInvoice?.accountBankNo
        }
    }

    fun openInvoiceList() {
        if (selectedType == -1) {
            ToastUtil.showToast("请先选择发票类型")
            return
        }
        if (selectedType == 1 && titleType == -1) {
            ToastUtil.showToast("请先选择发票抬头")
            return
        }
        // Converts the choice for the list screen: selectedType 2 becomes 0, and selectedType 1
        // becomes 1.
        val invoiceType = if (selectedType == 2) 0 else 1
        // Passes the current selection (null after a clear) and uses request code 97 so that
        // onActivityResult picks up the answer.
        RouterHelper.getInstance().build("/orderCenter/invoiceList")
            .withSerializable("invoiceInfo", selectedInvoice)
            .withInt("invoiceType", invoiceType)
            .withString("defInvoiceCode", defInvoiceCode ?: "")
            .navigation(this, 97)
    }

    fun submitInvoice() {
        // Kept across attempts, so a failed check leaves in it the values from an earlier
        // successful copy.
        if(editingInvoice == null){
            editingInvoice = CrmInvoiceListItemBean()
        }
        editingInvoice?.apply {
            id = invoiceIftId
        }

        // Each check shows its own toast and returns true to stop. Their order decides which
        // message appears: with neither a type nor an email, only the type message shows.
        if (checkInvoiceType()) return
        if (checkEmail()) return
        if (selectedType == 1) {
            if (titleType == -1) {
                ToastUtil.showToast("请选择发票抬头")
                return
            }
        }
        // Must run before the body is built, because it copies the shown values into
        // editingInvoice, which the body reads.
        if (checkInvoiceFields()) return

        if (selectedType == 2 && !viewBinding.checkBox.isChecked) {
            ToastUtil.showToast(UIUtils.getText(R.string.palce_agreen_invoice_confirm_page))
            return
        }

        val body = InvoiceApplyBody().apply {
            invoiceRecipientEmail = viewBinding.etEmailAddress.text.toString()
            order_id_list = orderIdList
            // The request type comes from the selected party's invoiceType, not from selectedType.
            // After clearInvoiceFields that value is null and maps to 10.
            invoice_type = mapInvoiceType(selectedInvoice?.invoiceType?.toIntOrNull())
            invoice_status = 20
            invoice_sorce = 30
            invoice_title = editingInvoice?.invoiceTitle
            crm_invoice_id = AccountManager.userInfo.customerCode()
            open_bank = editingInvoice?.accountBankC
            bank_account = editingInvoice?.accountBankNo
            register_address = editingInvoice?.invoiceAddress
            received_phone = editingInvoice?.tel
            taxpayer_identify_num = editingInvoice?.taxId
        }

        // The outcome returns through the collector in init, which finishes the activity on
        // ApplySuccess.
        mViewModel.sendUiIntent(InvoiceIntent.ApplyInvoice(body))
    }

    /**
     * Returns true when submission must stop. An empty email and a badly formed one each get their
     * own message.
     */
    fun checkEmail(): Boolean {
        val email = viewBinding.etEmailAddress.text
        if (email.isNullOrEmpty()) {
            ToastUtil.showToast("请输入发送邮箱")
            return true
        }
        if (!StringUtils.checkEmail(email.toString())) {
            ToastUtil.showToast("请输入正确的发送邮箱")
            return true
        }
        return false
    }

    /**
     * Returns true, after a toast, only while no invoice type has been chosen.
     */
    fun checkInvoiceType(): Boolean {
        if (selectedType == -1) {
            ToastUtil.showToast("请选择发票类型")
            return true
        }
        return false
    }

    /**
     * Returns true at the first empty required field, before anything is copied, so editingInvoice
     * keeps its earlier values; on success the shown text is copied into it. For example, a
     * company title with the name and tax id filled but the address empty shows the address
     * message and returns true.
     */
    fun checkInvoiceFields(): Boolean {
        // 大类规则
        if (selectedType == 1) {
            if(viewBinding.tvCompanyName.text.toString().isEmpty()){
                ToastUtil.showToast("请选择抬头名称")
                return true
            }
            // A company title needs the tax id, address, phone, bank and account number, checked
            // in that order after the name.
            if (titleType == 1) {
                val companyTaxId = viewBinding.tvCompanyNum.text.toString()
                val companyRegisterAddress = viewBinding.tvCompanyRegisterAddress.text.toString()
                val companyMobile = viewBinding.tvCompanyMobile.text.toString()
                val companyOpenBank = viewBinding.tvOpenBank.text.toString()
                val companyBankNum = viewBinding.tvBankNum.text.toString()
                if (companyTaxId.isEmpty()) {
                    ToastUtil.showToast("请选择纳税人识别号")
                    return true
                }
                if (companyRegisterAddress.isEmpty()) {
                    ToastUtil.showToast("请输入注册地址")
                    return true
                }
                if (companyMobile.isEmpty()) {
                    ToastUtil.showToast("请输入注册电话")
                    return true
                }
                if (companyOpenBank.isEmpty()) {
                    ToastUtil.showToast("请输入开户银行")
                    return true
                }
                if (companyBankNum.isEmpty()) {
                    ToastUtil.showToast("请输入银行账号")
                    return true
                }

                val companyName = viewBinding.tvCompanyName.text.toString()
                editingInvoice?.apply {
                    invoiceTitle = companyName
                    taxId = companyTaxId
                    invoiceAddress = companyRegisterAddress
                    tel = companyMobile
                    accountBankC = companyOpenBank
                    accountBankNo = companyBankNum
                }
            }else{
                // For a personal title every field is copied as shown, so nothing from an earlier
                // company stays. The rows past the name are hidden and were cleared when the title
                // was chosen.
                editingInvoice?.apply {
                    invoiceTitle = viewBinding.tvCompanyName.text.toString()
                    taxId = viewBinding.tvCompanyNum.text.toString()
                    invoiceAddress = viewBinding.tvCompanyRegisterAddress.text.toString()
                    tel = viewBinding.tvCompanyMobile.text.toString()
                    accountBankC = viewBinding.tvOpenBank.text.toString()
                    accountBankNo = viewBinding.tvBankNum.text.toString()
                }
            }
        } else if (selectedType == 2) {
            // 专票非个人公司
            val companyName = viewBinding.tvCompanyName.text.toString()
            val companyTaxId = viewBinding.tvCompanyNum.text.toString()
            val companyRegisterAddress = viewBinding.tvCompanyRegisterAddress.text.toString()
            val companyMobile = viewBinding.tvCompanyMobile.text.toString()
            val companyOpenBank = viewBinding.tvOpenBank.text.toString()
            val companyBankNum = viewBinding.tvBankNum.text.toString()
            // Value-added requires the name and all five company fields, checked in the same order
            // as a general company title.
            if (companyName.isEmpty()) {
                ToastUtil.showToast("请选择抬头名称")
                return true
            }
            if (companyTaxId.isEmpty()) {
                ToastUtil.showToast("请选择纳税人识别号")
                return true
            }
            if (companyRegisterAddress.isEmpty()) {
                ToastUtil.showToast("请输入注册地址")
                return true
            }
            if (companyMobile.isEmpty()) {
                ToastUtil.showToast("请输入注册电话")
                return true
            }
            if (companyOpenBank.isEmpty()) {
                ToastUtil.showToast("请输入开户银行")
                return true
            }
            if (companyBankNum.isEmpty()) {
                ToastUtil.showToast("请输入银行账号")
                return true
            }

            editingInvoice?.apply {
                invoiceTitle = companyName
                taxId = companyTaxId
                invoiceAddress = companyRegisterAddress
                tel = companyMobile
                accountBankC = companyOpenBank
                accountBankNo = companyBankNum
            }

        }
        // Any selectedType other than 1 or 2 passes here; checkInvoiceType has already stopped -1
        // before this runs.
        return false
    }

    /**
     * Only 1 maps to 20. Any other value maps to 10, including null from a missing or non-numeric
     * string; for example "1" gives 20 and "2" gives 10.
     */
    fun mapInvoiceType(invoiceType: Int?): Int {
        return when (invoiceType) {
            1 -> 20
            else -> 10
        }
    }

    /**
     * Also drops selectedInvoice, so the next list opening and the request type start with no
     * party. The empty text makes checkInvoiceFields stop until a party is chosen again.
     */
    fun clearInvoiceFields() {
        selectedInvoice = null
        viewBinding.tvCompanyName.text = ""
        viewBinding.tvCompanyNum.text = ""
        viewBinding.tvCompanyRegisterAddress.text = ""
        viewBinding.tvCompanyMobile.text = ""
        viewBinding.tvOpenBank.text = ""
        viewBinding.tvBankNum.text = ""
    }
}
