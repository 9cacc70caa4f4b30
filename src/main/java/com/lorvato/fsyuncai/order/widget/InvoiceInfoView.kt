/*
 * Lets a user pick how an order is invoiced: the invoicing mode in invoiceFlag (10, 20 or 30), the
 * invoice kind in invoiceType (1 or 2) and, for kind 1, the header kind in headerType (0 or 1).
 * The host first calls setActivity, setInvoiceInfo and setInvoiceInfoCallBack, and optionally
 * setEmailInfo. setInvoiceInfo restores the three codes and calls refreshViews, which restyles
 * every tab from them. Tapping a title or change button opens InvoiceListActivity, and the host
 * hands the chosen record back through setSelectInvoiceInfo. The confirm button runs
 * submitInvoice, whose checks must all pass before collectInvoiceInfo writes the shared
 * InfoUserChangeEntity and reports it with the email data to the callback.
 */
package com.lorvato.fsyuncai.order.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.dalnevio.repo.art.uitls.SpannableUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean
import com.lorvato.fsyuncai.logic.data.InvoiceEmailData
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.dialog.InvoiceTipDialog
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.LayoutInvoiceInfoViewBinding
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.ui.balance.invoice.InvoiceListActivity
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import ext.textString
import router.RouterHelper

/**
 * Compound view that inflates its own layout in init. Its state lives in the three integer codes
 * plus invoiceItem; the styling helpers only read those codes and never write them.
 */
class InvoiceInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Read once at construction. 10 shows the sign tip and mode row and hides the no-invoice tab.
     * 20 makes the value-added type tab show tipDialog instead of selecting. Any value other than
     * 10 forces invoiceFlag to 20 whenever a type is picked.
     */
    private val accountType: Int = AccountManager.getUserInfo().accountType()

    /**
     * When true, the no-tax-id header option (tvPerson) is disabled and drawn in disabledTextColor
     * wherever it is restyled.
     */
    private val isCompanyCrm: Boolean = AccountManager.getUserInfo().isCompanyCrm()

    /**
     * Background for unselected tabs as well as disabled ones; each update*Tab helper uses it
     * whenever its argument is false.
     */
    private val disabledBackground: Int = R.drawable.background_gray_f5f5f5

    /**
     * Text colour of an enabled but unselected tab.
     */
    private val grayTextColor: Int = UIUtils.getColor(R.color.color_222)

    /**
     * Paired with selectedTextColor to mark the chosen tab; tvGoodsDetails is given this pair
     * whenever the ordinary form is reset.
     */
    private val selectedBackground: Int = R.drawable.shape_radius_4_ff5533_stroke

    private val selectedTextColor: Int = UIUtils.getColor(R.color.color_ff5533)

    private val disabledTextColor: Int = UIUtils.getColor(R.color.color_aaa)

    /**
     * Assigned in initView, which init calls before anything else can touch it.
     */
    private lateinit var binding: LayoutInvoiceInfoViewBinding

    /**
     * Needed only to launch InvoiceListActivity; openInvoiceList throws if setActivity was never
     * called.
     */
    private var activity: Activity? = null

    // 发票类型：1 普通发票，2 增值税发票，-1 未选择
    private var invoiceType: Int = -1

    /**
     * Source of the title, tax and bank fields that collectInvoiceInfo copies out. setInvoiceInfo
     * and setSelectInvoiceInfo replace it, and validateInputs overwrites its fields with the text
     * currently shown.
     */
    private var invoiceItem: CrmInvoiceListItemBean? = null

    // 开票方式：10 不开发票，20 订单完成后开票，30 集中开票
    private var invoiceFlag: Int = -1

    // 抬头类型：0 无纳税人识别号，1 有纳税人识别号
    private var headerType: Int = -1

    /**
     * Supplied by the host through setInvoiceInfo and changed in place by collectInvoiceInfo,
     * which creates it when it is null.
     */
    private var userChangeEntity: InfoUserChangeEntity? = null

    /**
     * Given by setInvoiceInfo. In refreshViews, 20 hides the centralized tab and 30 hides the
     * after-order tab. resetState uses it as the starting invoiceFlag for account type 10.
     */
    private var payMode: Int? = null

    private var invoiceInfoCallBack: InvoiceInfoCallback? = null

    private var tipDialog: InvoiceTipDialog? = null

    /**
     * Forwarded to InvoiceListActivity, as an empty string when null.
     */
    private var defaultInvoiceCode: String? = null

    /**
     * Set by refreshViews for account payment with payMode 20; while true, submitInvoice reports
     * the state without running any check.
     */
    private var accountPayEnabled = false

    /**
     * The record InvoiceListActivity is opened with as the current choice. clearInvoiceFields
     * nulls it but leaves invoiceItem alone.
     */
    private var selectedInvoice: CrmInvoiceListItemBean? = null


    /**
     * tipDialog is built after initView, so only a click can reach it, and clicks can only come
     * after construction ends.
     */
    init {
        initView()
        tipDialog = InvoiceTipDialog(context)
    }

    /**
     * Returns true to mean "stop", the same convention validateEmail and validateInputs follow. A
     * type is only required when the mode is not 10.
     */
    fun checkInvoiceType(): Boolean {
        if (invoiceFlag != 10 && invoiceType == -1) {
            ToastUtil.showToast("请选择发票类型")
            return true
        }
        return false
    }

    /**
     * Clears the three codes and re-enables type and header buttons that showNoInvoiceLayout or
     * the account-pay branch of refreshViews disabled. It changes no colours; the reset helpers
     * called afterwards do that.
     */
    fun resetButtonStates() {
        resetState()
        binding.tvGeneralInvoice.isEnabled = true
        binding.tvValueAddedInvoice.isEnabled = true
        binding.ordinaryInvoiceBinding.tvPerson.isEnabled = !isCompanyCrm
        binding.ordinaryInvoiceBinding.tvCompany.isEnabled = true
        binding.ordinaryInvoiceBinding.tvGoodsDetails.isEnabled = true
    }

    /**
     * Applies only to the current type and does nothing while it is -1. Hiding the change button
     * and showing the arrow again lets a tap on the empty title reopen the list, because the title
     * click handlers return early while the change button is visible.
     */
    fun clearInvoiceFields() {
        selectedInvoice = null
        when (invoiceType) {
            1 -> {
                binding.ordinaryInvoiceBinding.tvChange.visibility = GONE
                binding.ordinaryInvoiceBinding.arrowIn.visibility = VISIBLE
                binding.ordinaryInvoiceBinding.tvCompanyHead.text = ""
                binding.ordinaryInvoiceBinding.tvCompanyCode.text = ""
            }
            2 -> {
                binding.signAddTaxBinding.tvTaxChange.visibility = GONE
                binding.signAddTaxBinding.taxArrowIn.visibility = VISIBLE
                binding.signAddTaxBinding.tvCompanyName.text = ""
                binding.signAddTaxBinding.tvCompanyNum.text = ""
                binding.signAddTaxBinding.tvCompanyRegisterAddress.text = ""
                binding.signAddTaxBinding.tvCompanyMobile.text = ""
                binding.signAddTaxBinding.tvOpenBank.text = ""
                binding.signAddTaxBinding.tvBankNum.text = ""
            }
        }
    }

    /**
     * Prefixes "*" and passes the prefixed text, the "*" marker and the same colour resource as
     * selectedTextColor to SpannableUtils.spannableOne; for example, "抬头名称" becomes "*抬头名称".
     */
    fun buildLabel(text: String): SpannableString {
        return SpannableUtils.instance.spannableOne(
            context,
            "*$text",
            "*",
            R.color.color_ff5533,
        )
    }

    /**
     * Kind 2 is sent as mode 0 and kind 1 as mode 1. Only kind 1 also needs a header kind, because
     * choosing kind 2 leaves headerType at -1.
     */
    fun openInvoiceList() {
        val currentActivity = activity ?: throw Exception("InvoiceInfoView Must Init")
        if (invoiceType == -1) {
            ToastUtil.showToast("请先选择发票类型")
            return
        }
        if (invoiceType == 1 && headerType == -1) {
            ToastUtil.showToast("请先选择发票抬头")
            return
        }
        InvoiceListActivity.start(
            currentActivity,
            selectedInvoice,
            if (invoiceType == 2) 0 else 1,
            defaultInvoiceCode ?: "",
        )
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * Binds every button once through function references; calling this again replaces the
     * listeners with the same ones.
     */
    fun bindClickListeners() {
        binding.tvConcentrateOpen.setOnClickListener(::onCentralizedInvoiceClick)
        binding.tvOpenWithOrder.setOnClickListener(::onAfterOrderInvoiceClick)
        binding.tvNoInvoice.setOnClickListener(::onNoInvoiceClick)
        binding.tvGeneralInvoice.setOnClickListener(::onOrdinaryTypeClick)
        binding.tvValueAddedInvoice.setOnClickListener(::onAddTaxTypeClick)
        binding.ordinaryInvoiceBinding.tvPerson.setOnClickListener(::onNoTaxIdClick)
        binding.ordinaryInvoiceBinding.tvCompany.setOnClickListener(::onTaxIdClick)
        binding.ordinaryInvoiceBinding.tvChange.setOnClickListener(::onOrdinaryChangeClick)
        binding.ordinaryInvoiceBinding.tvCompanyHead.setOnClickListener(::onOrdinaryTitleClick)
        binding.signAddTaxBinding.tvTaxChange.setOnClickListener(::onAddTaxNextClick)
        binding.signAddTaxBinding.tvCompanyName.setOnClickListener(::onAddTaxTipClick)
        binding.signAddTaxBinding.detailAddShui.setOnClickListener(::onInvoiceAgreementClick)
        binding.tvConfirm.setOnClickListener(::onSubmitClick)
    }

    /**
     * resetButtonStates overwrites invoiceFlag through resetState, so 30 must be assigned after
     * it. resetSelection then draws every tab unselected before this one is selected. The invoice
     * type drops back to -1, so the user has to pick it again.
     */
    private fun onCentralizedInvoiceClick(view: android.view.View) {
        if (invoiceFlag == 30) {
            return
        }
        resetButtonStates()
        invoiceFlag = 30
        resetSelection()
        updateCentralizedTab(true)
        binding.invoiceEmailView.visibility = GONE
    }

    /**
     * Same order as the centralized handler. Here resetSelection's call to updateInvoiceLayout
     * sees invoiceFlag 20 and shows the email view again after resetTopTabs hid it.
     */
    private fun onAfterOrderInvoiceClick(view: android.view.View) {
        if (invoiceFlag == 20) {
            return
        }
        resetButtonStates()
        invoiceFlag = 20
        resetSelection()
        updateAfterOrderTab(true)
    }

    /**
     * While a value-added title is shown, the change button reopens the list instead, so tapping
     * the name does nothing.
     */
    private fun onAddTaxTipClick(view: android.view.View) {
        if (binding.signAddTaxBinding.tvTaxChange.visibility == VISIBLE) {
            return
        }
        openInvoiceList()
    }

    /**
     * Navigates through RouterHelper to the /web/webUrl route with a relative H5 page path, a
     * title string resource and type "1".
     */
    private fun onInvoiceAgreementClick(view: android.view.View) {
        RouterHelper.getInstance()
            .build("/web/webUrl")
            .withString("h5_url", "h5/orderlist/invoice/invoice.html")
            .withString("h5_title", context.getString(R.string.add_tax_confirm_page))
            .withString("h5_type", "1")
            .navigation()
    }

    private fun onSubmitClick(view: android.view.View) {
        submitInvoice()
    }

    /**
     * headerType and the mode tabs are left as they were. resetTypeTabs must run before
     * showNoInvoiceLayout because updateOrdinaryTypeTab(false) re-enables the header options that
     * showNoInvoiceLayout then disables. Account type 10 hides this tab in initView.
     */
    private fun onNoInvoiceClick(view: android.view.View) {
        if (invoiceFlag == 10) {
            return
        }
        invoiceFlag = 10
        invoiceType = -1
        resetTypeTabs()
        showNoInvoiceLayout()
    }

    /**
     * Forcing mode 20 for accounts other than 10 also moves the view out of mode 10. Type 10
     * accounts keep the mode they chose. The form shows with its header row hidden until a header
     * kind is picked.
     */
    private fun onOrdinaryTypeClick(view: android.view.View) {
        if (invoiceType == 1) {
            return
        }
        invoiceType = 1
        if (accountType != 10) {
            invoiceFlag = 20
        }
        headerType = -1
        clearInvoiceFields()
        resetTypeTabs()
        updateOrdinaryTypeTab(true)
        updateInvoiceLayout()
    }

    /**
     * Account type 20 only gets the tip dialog, and no state changes. Otherwise this follows the
     * ordinary-type handler but shows the value-added form.
     */
    private fun onAddTaxTypeClick(view: android.view.View) {
        if (invoiceType == 2) {
            return
        }
        if (accountType == 20) {
            tipDialog?.show()
            return
        }
        invoiceType = 2
        if (accountType != 10) {
            invoiceFlag = 20
        }
        headerType = -1
        clearInvoiceFields()
        resetTypeTabs()
        updateAddTaxTab(true)
        showAddTaxLayout()
    }

    /**
     * Changing the header kind wipes the shown title and tax number, since a record chosen under
     * the other kind no longer applies.
     */
    private fun onNoTaxIdClick(view: android.view.View) {
        if (headerType == 0) {
            return
        }
        headerType = 0
        clearInvoiceFields()
        resetHeaderOptions()
        updateNoTaxIdTab(true)
    }

    /**
     * Selecting this option also shows the tax-number row through updateTaxIdTab(true).
     */
    private fun onTaxIdClick(view: android.view.View) {
        if (headerType == 1) {
            return
        }
        headerType = 1
        clearInvoiceFields()
        resetHeaderOptions()
        updateTaxIdTab(true)
    }

    private fun onOrdinaryChangeClick(view: android.view.View) {
        openInvoiceList()
    }

    /**
     * Like onAddTaxTipClick, a tap on the title only opens the list while no title has been
     * chosen.
     */
    private fun onOrdinaryTitleClick(view: android.view.View) {
        if (binding.ordinaryInvoiceBinding.tvChange.visibility == VISIBLE) {
            return
        }
        openInvoiceList()
    }

    private fun onAddTaxNextClick(view: android.view.View) {
        openInvoiceList()
    }

    /**
     * Builds a new snapshot from the email view on every call, whatever the mode.
     */
    private fun getEmailInfo(): InvoiceEmailData {
        return InvoiceEmailData().apply {
            mainEmail = binding.invoiceEmailView.getSendEmail()
            subEmail = binding.invoiceEmailView.getCCEmailList()
        }
    }

    /**
     * Account type 10 sees the sign tip and mode row but no no-invoice tab; every other type sees
     * the reverse. The required-field labels get their "*" prefix here before the listeners are
     * bound.
     */
    @SuppressLint("InflateParams")
    fun initView() {
        binding = LayoutInvoiceInfoViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        if (accountType == 10) {
            binding.tvSignTip.visibility = VISIBLE
            binding.openTypeLayout.visibility = VISIBLE
            binding.tvNoInvoice.visibility = GONE
        } else {
            binding.tvSignTip.visibility = GONE
            binding.openTypeLayout.visibility = GONE
            binding.tvNoInvoice.visibility = VISIBLE
        }
        binding.ordinaryInvoiceBinding.tvCompanyHeadTag.text = buildLabel("抬头名称")
        binding.ordinaryInvoiceBinding.tvCompanyCodeTag.text = buildLabel("纳税人识别号")
        binding.signAddTaxBinding.tvCompanyNameTag.text = buildLabel("抬头名称")
        binding.signAddTaxBinding.tvCompanyNumTag.text = buildLabel("纳税人识别号")
        binding.signAddTaxBinding.tvAddressTag.text = buildLabel("注册地址")
        binding.signAddTaxBinding.tvCompanyMobileTag.text = buildLabel("注册电话")
        binding.signAddTaxBinding.tvOpenBankTag.text = buildLabel("开户银行")
        binding.signAddTaxBinding.tvBankNumTag.text = buildLabel("银行账号")
        binding.invoiceEmailView.setEditStatue(true)
        bindClickListeners()
    }

    /**
     * Examples: an account type other than 10 always gets 20. Type 10 with payMode null or 0 gets
     * -1, and with payMode 30 gets 30.
     */
    fun resetState() {
        invoiceType = -1
        invoiceFlag = if (accountType != 10) {
            20
        } else {
            if (payMode == null || payMode == 0) {
                -1
            } else {
                payMode ?: -1
            }
        }
        headerType = -1
    }


    /**
     * 获取填写信息
     */
    fun collectInvoiceInfo() {
        // The host's entity is reused when present, so fields this method does not set keep their
        // earlier values.
        if (userChangeEntity == null) {
            userChangeEntity = InfoUserChangeEntity()
        }
        // Reverse of the mapping in setInvoiceInfo: mode 10 gives -1, kind 2 gives 20, anything
        // else gives 10.
        userChangeEntity?.invoicetype = if (invoiceFlag == 10) -1 else if (invoiceType == 2) 20 else 10
        userChangeEntity?.invoiceFlag = invoiceFlag
        userChangeEntity?.invoiceTitle = invoiceItem?.invoiceTitle
        userChangeEntity?.invoiceNum = invoiceItem?.taxId
        userChangeEntity?.crmInvoiceId = invoiceItem?.invoiceCustomerCode
        userChangeEntity?.invoiceIftId = invoiceItem?.invoiceIftId
        // A header without a tax number must send an empty tax number even if invoiceItem still
        // holds one.
        if (invoiceType == 1 && headerType == 0) {
            userChangeEntity?.invoiceNum = ""
        } else if (invoiceType == 2) {
            userChangeEntity?.registerAddress = invoiceItem?.invoiceAddress
            userChangeEntity?.registerPhone = invoiceItem?.tel
            userChangeEntity?.openBank = invoiceItem?.accountBankC
            userChangeEntity?.bankAccount = invoiceItem?.accountBankNo
            // The remark is copied only when the field has text, so clearing the field keeps any
            // remark already in the entity.
            if (binding.signAddTaxBinding.etInvoiceBz.textString().isNotEmpty()) {
                userChangeEntity?.invoice_remark = binding.signAddTaxBinding.etInvoiceBz.textString()
            }
        }
        userChangeEntity?.goodsDetail = context.getString(R.string.goods_detail)
        // Any mode other than 20 or 30, including -1, is labelled the same as 10.
        userChangeEntity?.showInvoice = when (invoiceFlag) {
            10 -> "不开发票"
            20 -> "订单完成后开票"
            30 -> "集中开票"
            else -> "不开发票"
        }
        // Email addresses are written only for mode 20. getEmailInfo still sends the email view's
        // contents to the callback in every mode.
        if (invoiceFlag == 20) {
            userChangeEntity?.invoiceRecipientEmail = binding.invoiceEmailView.getSendEmail()
            userChangeEntity?.invoiceCopyEmails = binding.invoiceEmailView.getCCEmailList()
        }
        invoiceInfoCallBack?.onInvoiceChanged( userChangeEntity,getEmailInfo())
    }

    /**
     * 根据已有信息回填发票选项
     */
    fun setInvoiceInfo(invoiceInfo: InfoUserChangeEntity?,defaultInvoiceCode:String,payMode:Int) {
        // payMode must be stored before resetButtonStates, because resetState reads it to pick the
        // starting mode.
        userChangeEntity = invoiceInfo
        this.defaultInvoiceCode = defaultInvoiceCode
        this.payMode = payMode
        resetButtonStates()
        // With a null entity, only the reset above runs, and refreshViews is not called.
        invoiceInfo?.let {
            // Rebuilds invoiceItem from the entity, the reverse of the copy in collectInvoiceInfo,
            // so an unchanged resubmit sends the same values.
            invoiceItem = CrmInvoiceListItemBean().apply {
                invoiceTitle = it.invoiceTitle
            }
            invoiceItem?.taxId = it.invoiceNum
            invoiceItem?.invoiceAddress = it.registerAddress
            invoiceItem?.tel = it.registerPhone
            invoiceItem?.accountBankC = it.openBank
            invoiceItem?.accountBankNo = it.bankAccount
            invoiceItem?.invoiceCustomerCode = it.crmInvoiceId
            invoiceItem?.invoiceIftId = it.invoiceIftId
            invoiceFlag = it.invoiceFlag
            invoiceType = when (it.invoicetype) {
                10 -> 1
                20 -> 2
                else -> -1
            }
            // Examples: kind 10 with an empty tax number and no company CRM gives 0. The same with
            // company CRM gives 1. Mode 10 or an unknown kind gives -1.
            headerType = if (invoiceType == -1 || it.invoiceFlag == 10) {
                -1
            } else if (it.invoiceNum.isNullOrEmpty() && !isCompanyCrm) {
                0
            } else {
                1
            }

            // Both fields point to the same object, so InvoiceListActivity opens on the restored
            // record.
            selectedInvoice = invoiceItem
            binding.signAddTaxBinding.etInvoiceBz.setText(it.invoice_remark ?: "")
            refreshViews()
        }
    }

    /**
     * 刷新选择开票抬头后UI
     */
    fun refreshInvoiceText() {
        // For kind 1 the tax-number text follows headerType; kind 0 shows it empty, which
        // validateInputs later copies into invoiceItem.
        if (invoiceType == 1) {
            binding.ordinaryInvoiceBinding.tvCompanyHead.text = invoiceItem?.invoiceTitle
            if (headerType == 0) {
                binding.ordinaryInvoiceBinding.tvCompanyCode.text = ""
                updateNoTaxIdTab(true)
            } else {
                binding.ordinaryInvoiceBinding.tvCompanyCode.text = invoiceItem?.taxId
                updateTaxIdTab(true)
            }
        } else if (invoiceType == 2) {
            binding.signAddTaxBinding.tvCompanyName.text = invoiceItem?.invoiceTitle
            binding.signAddTaxBinding.tvCompanyNum.text = invoiceItem?.taxId
            binding.signAddTaxBinding.tvCompanyRegisterAddress.text = invoiceItem?.invoiceAddress
            binding.signAddTaxBinding.tvCompanyMobile.text = invoiceItem?.tel
            binding.signAddTaxBinding.tvOpenBank.text = invoiceItem?.accountBankC
            binding.signAddTaxBinding.tvBankNum.text = invoiceItem?.accountBankNo
        }
        // Runs last so it can see which form the steps above left visible.
        updateTitleHint()
    }

    /**
     * Starts from an all-unselected look, applies pay-mode limits, then selects the mode, the kind
     * and the header in that order. Each group is reset before its choice is drawn. For example,
     * payMode 30 with mode 30, kind 1 and header 1 hides the after-order tab and the email view,
     * selects centralized, ordinary and tax-id, and keeps the email view hidden because
     * updateInvoiceLayout shows it only for mode 20.
     */
    fun refreshViews() {
        resetSelection()
        // Account payment with payMode 20 leaves no invoice choice: both mode tabs are hidden,
        // both type tabs are disabled, and the method returns before the saved codes are drawn.
        if (payMode != null && payMode == 20 && PayType.account_pay.payTypeName == userChangeEntity?.onlinePay) {
            accountPayEnabled = true
            binding.tvConcentrateOpen.visibility = GONE
            binding.tvOpenWithOrder.visibility = GONE
            binding.tvGeneralInvoice.isEnabled = false
            binding.tvGeneralInvoice.setBackgroundResource(disabledBackground)
            binding.tvGeneralInvoice.setTextColor(disabledTextColor)
            binding.tvValueAddedInvoice.isEnabled = false
            binding.tvValueAddedInvoice.setBackgroundResource(disabledBackground)
            binding.tvValueAddedInvoice.setTextColor(disabledTextColor)
            showNoInvoiceLayout()
            return
        }
        if (payMode == 20) {
            binding.tvConcentrateOpen.visibility = GONE
            binding.invoiceEmailView.visibility = VISIBLE
        } else if (payMode == 30) {
            binding.tvOpenWithOrder.visibility = GONE
            binding.invoiceEmailView.visibility = GONE
        }
        // Account payment under any other pay mode hides the after-order tab and the email view.
        if (PayType.account_pay.payTypeName == userChangeEntity?.onlinePay) {
            binding.tvOpenWithOrder.visibility = GONE
            binding.invoiceEmailView.visibility = GONE
        }
        if (isCompanyCrm) {
            binding.ordinaryInvoiceBinding.tvPerson.isEnabled = false
            binding.ordinaryInvoiceBinding.tvPerson.setTextColor(disabledTextColor)
            binding.ordinaryInvoiceBinding.tvPerson.setBackgroundResource(disabledBackground)
        }
        // For mode 20 the email view is shown again, even if the checks above hid it.
        when (invoiceFlag) {
            10 -> {
                resetTypeTabs()
                showNoInvoiceLayout()
            }
            20 -> {
                resetTypeTabs()
                updateAfterOrderTab(true)
                binding.invoiceEmailView.visibility = VISIBLE
            }
            30 -> {
                resetTypeTabs()
                updateCentralizedTab(true)
            }
        }
        when (invoiceType) {
            1 -> {
                resetTypeTabs()
                updateOrdinaryTypeTab(true)
                updateInvoiceLayout()
            }
            2 -> {
                resetTypeTabs()
                updateAddTaxTab(true)
                showAddTaxLayout()
            }
        }
        when (headerType) {
            0 -> {
                resetHeaderOptions()
                updateNoTaxIdTab(true)
            }
            1 -> {
                resetHeaderOptions()
                updateTaxIdTab(true)
            }
        }
        refreshInvoiceText()
    }

    /**
     * Goods details is the one content option, so it is always drawn selected here; only
     * showNoInvoiceLayout greys it.
     */
    fun resetSelection() {
        resetTopTabs()
        resetTypeTabs()
        resetHeaderOptions()
        updateInvoiceLayout()
        binding.ordinaryInvoiceBinding.tvGoodsDetails.setBackgroundResource(selectedBackground)
        binding.ordinaryInvoiceBinding.tvGoodsDetails.setTextColor(selectedTextColor)
    }

    /**
     * Shows the ordinary form with its header row hidden and hides the value-added form. The email
     * view is shown for mode 20 and never hidden here, so callers hide it when needed.
     */
    fun updateInvoiceLayout() {
        binding.tvNotOpenTip.visibility = GONE
        binding.ordinaryInvoiceBinding.root.visibility = VISIBLE
        binding.ordinaryInvoiceBinding.llHead.visibility = GONE
        binding.signAddTaxBinding.root.visibility = GONE
        if (invoiceFlag == 20) {
            binding.invoiceEmailView.visibility = VISIBLE
        }
    }

    /**
     * Order matters: the first call hides the tax-number row, and the second shows the header row
     * without reopening that row.
     */
    fun resetHeaderOptions() {
        updateNoTaxIdTab(false)
        updateTaxIdTab(false)
    }

    /**
     * Also resets the header options, since updateOrdinaryTypeTab restyles them even when its
     * argument is false.
     */
    fun resetTypeTabs() {
        updateNoInvoiceTab(false)
        updateOrdinaryTypeTab(false)
        updateAddTaxTab(false)
    }

    /**
     * Account types other than 10 replace both forms with the not-open tip. Type 10 keeps the
     * ordinary form visible but disables and greys its header and content options;
     * resetButtonStates re-enables them.
     */
    fun showNoInvoiceLayout() {
        updateNoInvoiceTab(true)
        updateInvoiceLayout()
        binding.invoiceEmailView.visibility = GONE
        if (accountType != 10) {
            binding.tvNotOpenTip.visibility = VISIBLE
            binding.ordinaryInvoiceBinding.root.visibility = GONE
            binding.signAddTaxBinding.root.visibility = GONE
            return
        }
        binding.ordinaryInvoiceBinding.llHead.visibility = GONE
        binding.ordinaryInvoiceBinding.tvPerson.isEnabled = false
        binding.ordinaryInvoiceBinding.tvPerson.setBackgroundResource(disabledBackground)
        binding.ordinaryInvoiceBinding.tvPerson.setTextColor(disabledTextColor)
        binding.ordinaryInvoiceBinding.tvCompany.isEnabled = false
        binding.ordinaryInvoiceBinding.tvCompany.setBackgroundResource(disabledBackground)
        binding.ordinaryInvoiceBinding.tvCompany.setTextColor(disabledTextColor)
        binding.ordinaryInvoiceBinding.tvGoodsDetails.setBackgroundResource(disabledBackground)
        binding.ordinaryInvoiceBinding.tvGoodsDetails.setTextColor(disabledTextColor)
    }

    fun resetTopTabs() {
        updateCentralizedTab(false)
        updateAfterOrderTab(false)
    }

    /**
     * Unlike updateInvoiceLayout, this does not reset the ordinary header row, which is hidden
     * together with its form anyway.
     */
    fun showAddTaxLayout() {
        binding.tvNotOpenTip.visibility = GONE
        binding.ordinaryInvoiceBinding.root.visibility = GONE
        binding.signAddTaxBinding.root.visibility = VISIBLE
        if (invoiceFlag == 20) {
            binding.invoiceEmailView.visibility = VISIBLE
        }
    }

    /**
     * The argument chooses the selected or unselected colours; the tab is enabled either way.
     */
    fun updateAfterOrderTab(forceSetBackground: Boolean) {
        binding.tvOpenWithOrder.isEnabled = true
        binding.tvOpenWithOrder.setTextColor(
            if (forceSetBackground) {
                selectedTextColor
            } else {
                grayTextColor
            },
        )
        binding.tvOpenWithOrder.setBackgroundResource(
            if (forceSetBackground) {
                selectedBackground
            } else {
                disabledBackground
            },
        )
    }

    /**
     * Hides the email view even when drawing the tab unselected, so resetTopTabs always hides it
     * and later steps must show it again for mode 20.
     */
    fun updateCentralizedTab(forceSetBackground: Boolean) {
        binding.tvConcentrateOpen.isEnabled = true
        binding.tvConcentrateOpen.setTextColor(
            if (forceSetBackground) {
                selectedTextColor
            } else {
                grayTextColor
            },
        )
        binding.tvConcentrateOpen.setBackgroundResource(
            if (forceSetBackground) {
                selectedBackground
            } else {
                disabledBackground
            },
        )
        binding.invoiceEmailView.visibility = GONE
    }

    /**
     * Also resets both header options to unselected and marks goods details selected, even when
     * the argument is false. The no-tax-id option stays disabled and greyed for company CRM.
     */
    fun updateOrdinaryTypeTab(forceSetBackground: Boolean) {
        binding.tvGeneralInvoice.isEnabled = true
        binding.tvGeneralInvoice.setTextColor(
            if (forceSetBackground) {
                selectedTextColor
            } else {
                grayTextColor
            },
        )
        binding.tvGeneralInvoice.setBackgroundResource(
            if (forceSetBackground) {
                selectedBackground
            } else {
                disabledBackground
            },
        )
        binding.ordinaryInvoiceBinding.tvPerson.isEnabled = !isCompanyCrm
        binding.ordinaryInvoiceBinding.tvPerson.setBackgroundResource(disabledBackground)
        binding.ordinaryInvoiceBinding.tvPerson.setTextColor(if (isCompanyCrm) disabledTextColor else grayTextColor)
        binding.ordinaryInvoiceBinding.tvCompany.isEnabled = true
        binding.ordinaryInvoiceBinding.tvCompany.setBackgroundResource(disabledBackground)
        binding.ordinaryInvoiceBinding.tvCompany.setTextColor(grayTextColor)
        binding.ordinaryInvoiceBinding.tvGoodsDetails.setBackgroundResource(selectedBackground)
        binding.ordinaryInvoiceBinding.tvGoodsDetails.setTextColor(selectedTextColor)
    }

    fun updateNoInvoiceTab(forceSetBackground: Boolean) {
        binding.tvNoInvoice.isEnabled = true
        binding.tvNoInvoice.setTextColor(
            if (forceSetBackground) {
                selectedTextColor
            } else {
                grayTextColor
            },
        )
        binding.tvNoInvoice.setBackgroundResource(
            if (forceSetBackground) {
                selectedBackground
            } else {
                disabledBackground
            },
        )
    }

    /**
     * 邮箱
     */
    fun setEmailInfo(invoiceEmailData: InvoiceEmailData?) {
        // A null argument clears the view to an empty send address and an empty copy list.
        binding.invoiceEmailView.let {
            it.setSendEmail(invoiceEmailData?.mainEmail ?: "")
            it.setCCEmailList(invoiceEmailData?.subEmail ?: mutableListOf())
        }
    }

    fun updateAddTaxTab(forceSetBackground: Boolean) {
        binding.tvValueAddedInvoice.isEnabled = true
        binding.tvValueAddedInvoice.setTextColor(
            if (forceSetBackground) {
                selectedTextColor
            } else {
                grayTextColor
            },
        )
        binding.tvValueAddedInvoice.setBackgroundResource(
            if (forceSetBackground) {
                selectedBackground
            } else {
                disabledBackground
            },
        )
    }

    /**
     * The header row is always shown. The tax-number row and divider are only shown when the
     * option is selected and are left as they were otherwise.
     */
    fun updateTaxIdTab(forceSetBackground: Boolean) {
        binding.ordinaryInvoiceBinding.tvCompany.isEnabled = true
        binding.ordinaryInvoiceBinding.tvCompany.setTextColor(
            if (forceSetBackground) {
                selectedTextColor
            } else {
                grayTextColor
            },
        )
        binding.ordinaryInvoiceBinding.tvCompany.setBackgroundResource(
            if (forceSetBackground) {
                selectedBackground
            } else {
                disabledBackground
            },
        )
        binding.ordinaryInvoiceBinding.llHead.visibility = VISIBLE
        if (forceSetBackground) {
            binding.ordinaryInvoiceBinding.divider.visibility = VISIBLE
            binding.ordinaryInvoiceBinding.llCompanyCode.visibility = VISIBLE
        }
    }

    /**
     * Whatever the argument, the header row is shown and the tax-number row is hidden, because
     * this header kind has no tax number.
     */
    fun updateNoTaxIdTab(forceSetBackground: Boolean) {
        binding.ordinaryInvoiceBinding.tvPerson.isEnabled = !isCompanyCrm
        binding.ordinaryInvoiceBinding.tvPerson.setTextColor(
            if (forceSetBackground) {
                selectedTextColor
            } else {
                if (isCompanyCrm) disabledTextColor else grayTextColor
            },
        )
        binding.ordinaryInvoiceBinding.tvPerson.setBackgroundResource(
            if (forceSetBackground) {
                selectedBackground
            } else {
                disabledBackground
            },
        )
        binding.ordinaryInvoiceBinding.llHead.visibility = VISIBLE
        binding.ordinaryInvoiceBinding.divider.visibility = GONE
        binding.ordinaryInvoiceBinding.llCompanyCode.visibility = GONE
    }

    /**
     * Switches the form that is showing from the arrow to the change button once a title exists.
     * The ordinary form is checked first.
     */
    fun updateTitleHint() {
        if (invoiceItem?.invoiceTitle.isNullOrEmpty()) {
            return
        }
        if (binding.ordinaryInvoiceBinding.root.visibility == VISIBLE) {
            binding.ordinaryInvoiceBinding.tvChange.visibility = VISIBLE
            binding.ordinaryInvoiceBinding.arrowIn.visibility = GONE
        } else if (binding.signAddTaxBinding.root.visibility == VISIBLE) {
            binding.signAddTaxBinding.tvTaxChange.visibility = VISIBLE
            binding.signAddTaxBinding.taxArrowIn.visibility = GONE
        }
    }

    /**
     * Checks run in this order: type chosen, email if shown, header kind for kind 1, required
     * fields, and the value-added agreement box. Each failure shows its own toast and stops before
     * collectInvoiceInfo.
     */
    fun submitInvoice() {
        if (accountPayEnabled) {
            collectInvoiceInfo()
            return
        }
        if (invoiceItem == null) {
            invoiceItem = CrmInvoiceListItemBean()
        }
        // Copies invoiceIftId into id on every submit, on a fresh bean if none was chosen.
        invoiceItem?.id = invoiceItem?.invoiceIftId
        if (checkInvoiceType()) {
            return
        }
        if (binding.invoiceEmailView.visibility == VISIBLE) {
            if (validateEmail()) {
                return
            }
        }
        if (invoiceFlag != 10) {
            if (invoiceType == 1 && headerType == -1) {
                ToastUtil.showToast("请选择发票抬头")
                return
            }
        }
        if (validateInputs()) {
            return
        }
        // Checked last, after validateInputs has copied the shown fields into invoiceItem.
        if (invoiceType == 2 &&     binding.signAddTaxBinding.checkbox.isChecked != true) {
            ToastUtil.showToast(context.getString(R.string.palce_agreen_invoice_confirm_page))
            return
        }
        collectInvoiceInfo()
    }

    /**
     * Returns true when the addresses must be fixed. The send address must be present and pass
     * StringUtils.checkEmail. Each copy address is compared with the send address and with the
     * entry just before it; for example, the list [x, x] is rejected as a duplicate.
     */
    fun validateEmail(): Boolean {
        val email = binding.invoiceEmailView.getSendEmail()
        if (email.isNullOrEmpty()) {
            ToastUtil.showToast("请输入发送邮箱")
            return true
        }
        if (!StringUtils.checkEmail(email)) {
            ToastUtil.showToast("请输入正确的发送邮箱")
            return true
        }
        binding.invoiceEmailView.getCCEmailList()?.let { emails ->
            var previousEmail = ""
            for (item in emails) {
                if (item == email) {
                    ToastUtil.showToast("抄送邮箱不能与发送邮箱相同")
                    return true
                }
                if (item == previousEmail) {
                    ToastUtil.showToast("抄送邮箱不能相同")
                    return true
                }
                previousEmail = item
            }
        }
        return false
    }

    /**
     * Reads the text on screen rather than invoiceItem, then writes it back into invoiceItem, so
     * collectInvoiceInfo sends what the user sees. Mode 10 skips every check. The ordinary kind
     * needs a tax number only for header kind 1.
     */
    fun validateInputs(): Boolean {
        if (invoiceFlag != 10 && invoiceType == 1) {
            if (binding.ordinaryInvoiceBinding.tvCompanyHead.text.toString().isEmpty()) {
                ToastUtil.showToast("请选择抬头名称")
                return true
            }
            if (headerType == 1 && binding.ordinaryInvoiceBinding.tvCompanyCode.text.toString().isEmpty()) {
                ToastUtil.showToast("请选择纳税人识别号")
                return true
            }
            invoiceItem?.invoiceTitle = binding.ordinaryInvoiceBinding.tvCompanyHead.text.toString()
            invoiceItem?.taxId = binding.ordinaryInvoiceBinding.tvCompanyCode.text.toString()
        }
        if (invoiceFlag != 10 && invoiceType == 2) {
            val companyName = binding.signAddTaxBinding.tvCompanyName.text.toString()
            val companyNum = binding.signAddTaxBinding.tvCompanyNum.text.toString()
            val address = binding.signAddTaxBinding.tvCompanyRegisterAddress.text.toString()
            val phone = binding.signAddTaxBinding.tvCompanyMobile.text.toString()
            val openBank = binding.signAddTaxBinding.tvOpenBank.text.toString()
            val bankNum = binding.signAddTaxBinding.tvBankNum.text.toString()
            val remark = binding.signAddTaxBinding.etInvoiceBz.textString()
            if (companyName.isEmpty()) {
                ToastUtil.showToast("请选择抬头名称")
                return true
            }
            if (companyNum.isEmpty()) {
                ToastUtil.showToast("请选择纳税人识别号")
                return true
            }
            if (address.isEmpty()) {
                ToastUtil.showToast("请输入注册地址")
                return true
            }
            if (phone.isEmpty()) {
                ToastUtil.showToast("请输入注册电话")
                return true
            }
            if (openBank.isEmpty()) {
                ToastUtil.showToast("请输入开户银行")
                return true
            }
            if (bankNum.isEmpty()) {
                ToastUtil.showToast("请输入银行账号")
                return true
            }
            invoiceItem?.invoiceTitle = companyName
            invoiceItem?.taxId = companyNum
            invoiceItem?.invoiceAddress = address
            invoiceItem?.tel = phone
            invoiceItem?.accountBankC = openBank
            invoiceItem?.accountBankNo = bankNum
            invoiceItem?.remark = remark
        }
        return false
    }

    /**
     * Implemented by the host. It receives the shared entity, which may be null only if never
     * created, and a fresh email snapshot.
     */
    interface InvoiceInfoCallback{
        fun onInvoiceChanged(info: InfoUserChangeEntity?,emailData:InvoiceEmailData)
    }

    fun setInvoiceInfoCallBack(invoiceInfoCallBack:InvoiceInfoCallback) {
        this.invoiceInfoCallBack = invoiceInfoCallBack
    }

    /**
     * Called by the host with the record returned from InvoiceListActivity. Both fields share that
     * record, and refreshInvoiceText shows its values and switches the arrow to the change button.
     */
    fun setSelectInvoiceInfo(selectInvoiceInfo:CrmInvoiceListItemBean){
        invoiceItem = selectInvoiceInfo
        selectedInvoice = selectInvoiceInfo
        refreshInvoiceText()
    }
}
