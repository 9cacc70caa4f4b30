/*
 * Lets the user add, edit or delete one invoice title record, and sends those changes to
 * InvoiceViewModel as intents. init reads the optional CrmInvoiceListItemBean extra and shows
 * controls based on account type. logic fills the form from that bean and sets the starting
 * selection, then refreshTabs derives the panels from invoiceType and titleType. Tab clicks change
 * those two fields and redraw the views. Confirm goes through validateInput, then submitInvoice,
 * which writes the form back into the same bean before sending it.
 */
package com.lorvato.fsyuncai.user.ui.account.bill

import android.text.InputType
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import ext.readText
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.SpannableUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceIntent
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceViewModel
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.dialog.InvoiceTipDialog
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.databinding.ActivityInvoiceDetailBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import invoice.InvoiceRepository

/**
 * Name:InvoiceDetailActivity
 * Description:发票详情
 */
@Route(path = "/user/invoiceDetail")
class InvoiceDetailActivity :
    BaseVBVMActivity<ActivityInvoiceDetailBinding, InvoiceViewModel>() {
    /**
     * Null means a new invoice; when editing, this bean is refilled from the form and sent as the
     * update payload, and its invoiceIftId is the key used for delete.
     */
    private var invoiceData: CrmInvoiceListItemBean? = null
    /**
     * 0 is selected by tvGeneralInvoice and needs the address, phone and bank fields; 1 is
     * selected by tvValueAddedInvoice and shows the personal/company chooser.
     */
    private var invoiceType = -1/* 发票类型 -1 未选择 */
    /**
     * Also set to -1 by refreshTabs for type 0; any value other than 0 makes validation and submit
     * read the company fields.
     */
    private var titleType = -1/* 抬头类型 -1 未选择 0 个人 1 单位 */
    /**
     * Read once when the activity is created; clearSelect and refreshTabs use it to lock the
     * personal tab and default to the company tab.
     */
    private val companyCrm = AccountManager.getUserInfo().isCompanyCrm
    private var tipDialog: InvoiceTipDialog? = null


    override fun init() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        // A missing extra leaves null, which keeps the delete button in the header hidden, so
        // deleteInvoice is only reachable for an existing record.
        invoiceData = intent.getSerializableExtra("invoiceData") as CrmInvoiceListItemBean?
        viewBinding.mHeaderBar.getRightView().visibility =
            if (invoiceData != null) View.VISIBLE else View.GONE
        // These three labels are always starred; the four bank and address labels are starred only
        // for type 0 through applyCompanyFieldHints.
        viewBinding.tvCompanyNameTag.text = buildHintText("抬头名称")
        viewBinding.tvPersonHeadTag.text = buildHintText("抬头名称")
        viewBinding.tvCompanyNumTag.text = buildHintText("纳税人识别号")
        // Account type 20 uses the cbDefault checkbox and 10 uses switchInvoice for the default
        // flag; submitInvoice reads the same control by the same test, and other types show
        // neither.
        when {
            AccountManager.getUserInfo().accountType() == 20 -> {
                viewBinding.llSetDefault.visibility = View.VISIBLE
                viewBinding.llSetSignDefault.visibility = View.GONE
            }
            AccountManager.getUserInfo().accountType() == 10 -> {
                viewBinding.llSetSignDefault.visibility = View.VISIBLE
                viewBinding.llSetDefault.visibility = View.GONE
            }
            else -> {
                viewBinding.llSetDefault.visibility = View.GONE
                viewBinding.llSetSignDefault.visibility = View.GONE
            }
        }
    }

    override fun logic() {
        listenToUiState()
        tipDialog = InvoiceTipDialog(mContext)
        // Starts at type 1 with a personal title; a loaded bean then overrides invoiceType, and
        // refreshTabs recomputes titleType afterwards.
        initSelection()
        if (invoiceData != null) {
            // Copies invoiceIftId into id before this bean is reused as the update payload.
            invoiceData!!.id = invoiceData!!.invoiceIftId
            // A null invoiceType becomes -1, which leaves both type tabs unhighlighted and makes
            // validateInput ask for a type.
            invoiceType = if (invoiceData!!.invoiceType != null) invoiceData!!.invoiceType?.toInt()!! else -1
            viewBinding.etPersonHead.setText(invoiceData!!.invoiceTitle)
            viewBinding.tvCompanyName.setText(invoiceData!!.invoiceTitle)
            viewBinding.tvCompanyNum.setText(invoiceData!!.taxId)
            viewBinding.tvCompanyRegisterAddress.setText(invoiceData!!.invoiceAddress)
            viewBinding.tvCompanyMobile.setText(invoiceData!!.tel)
            viewBinding.tvOpenBank.setText(invoiceData!!.accountBankC)
            viewBinding.tvBankNum.setText(invoiceData!!.accountBankNo)
            //回显 priority 选项
            if (AccountManager.getUserInfo().accountType() == 20) {
                // The stored priority is a string, and only "1" counts as the default invoice.
                viewBinding.cbDefault.isChecked = invoiceData!!.priority == "1"
            } else if (AccountManager.getUserInfo().accountType() == 10) {
                viewBinding.switchInvoice.isChecked = invoiceData!!.priority == "1"
            }
            if (invoiceType == 0) {
                applyCompanyFieldHints(needStar = true)
            }
        }
        // 初始化UI状态，确保正确设置隐藏/可见属性
        refreshTabs()
        viewBinding.tvValueAddedInvoice.setOnClickListener { onSpecialInvoiceClick(it) }
        viewBinding.tvPerson.setOnClickListener { onPersonTypeClick(it) }
        viewBinding.tvCompany.setOnClickListener { onCompanyTypeClick(it) }
        viewBinding.tvGeneralInvoice.setOnClickListener { onNormalInvoiceClick(it) }
        viewBinding.tvConfirm.setOnClickListener { onBackClick(it) }
        viewBinding.mHeaderBar.getRightView().setOnClickListener { onDeleteClick(it) }
        // CRM 企业账户且新增发票：自动填充单位名称/纳税人识别号并禁用编辑
        if (AccountManager.getUserInfo().isCompanyCrm && invoiceData == null) {
            val companyName = AccountManager.getUserInfo().crmCustomerName()
            val taxId = AccountManager.getUserInfo().businessLicenseNum()
            viewBinding.tvCompanyName.inputType = InputType.TYPE_NULL
            viewBinding.tvCompanyName.isEnabled = false
            viewBinding.tvCompanyNum.inputType = InputType.TYPE_NULL
            viewBinding.tvCompanyNum.isEnabled = false
            if (companyName.isNotEmpty()) {
                viewBinding.tvCompanyName.setText(companyName)
            }
            if (taxId.isNotEmpty()) {
                viewBinding.tvCompanyNum.setText(taxId)
            }
        } else {
            viewBinding.tvCompanyName.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.tvCompanyNum.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.tvCompanyName.isEnabled = true
            viewBinding.tvCompanyNum.isEnabled = true
        }

        // 同步单位名称 个人抬头
        viewBinding.etPersonHead.setOnEditorInputListener {
            syncCompanyNameFromHead()
        }
        viewBinding.tvCompanyName.setOnEditorInputListener {
            syncHeadFromCompanyName()
        }

    }

/**
 * The view model builds its own InvoiceRepository here.
 */
override fun  initBinding() = ActivityInvoiceDetailBinding.inflate(layoutInflater)

    override fun  initViewModel() = InvoiceViewModel(InvoiceRepository())

    private fun initSelection() {
        invoiceType = 1
        titleType = 0
    }

    /**
     * 按发票类型刷新选项卡与面板
     */
    private fun refreshTabs() {
        // 重置选项卡状态与面板显隐
        viewBinding.tvValueAddedInvoice.setTextColor(UIUtils.getColor(R.color.color_222))
        // Both type tabs are first reset to grey and the panels set to the company layout; the
        // when block then highlights the tab for invoiceType, and -1 keeps this reset state.
        viewBinding.tvValueAddedInvoice.setBackgroundResource(R.drawable.background_gray_f5f5f5)
        viewBinding.tvGeneralInvoice.setTextColor(UIUtils.getColor(R.color.color_222))
        viewBinding.tvGeneralInvoice.setBackgroundResource(R.drawable.background_gray_f5f5f5)
        viewBinding.rlOrdinaryHead.visibility = View.GONE
        viewBinding.rlPerson.visibility = View.GONE
        viewBinding.llCompany.visibility = View.VISIBLE
        // 重置抬头类型选项卡
        clearSelect()
        when (invoiceType) {
            0 -> {
                viewBinding.tvGeneralInvoice.setTextColor(UIUtils.getColor(R.color.color_ff5533))
                viewBinding.tvGeneralInvoice.setBackgroundResource(R.drawable.shape_radius_4_ff5533_stroke)
                titleType = -1
            }
            1 -> {
                viewBinding.tvValueAddedInvoice.setTextColor(UIUtils.getColor(R.color.color_ff5533))
                viewBinding.tvValueAddedInvoice.setBackgroundResource(R.drawable.shape_radius_4_ff5533_stroke)
                viewBinding.rlOrdinaryHead.visibility = View.VISIBLE
                // 无税号且非 CRM 企业账户时默认选个人，否则选单位
                if (invoiceData?.taxId.isNullOrEmpty() && !companyCrm) {
                    titleType = 0
                    highlightPersonalTab()
                } else {
                    titleType = 1
                    highlightCompanyTab()
                }
            }
        }
    }

    /**
     * 同步单位名称到个人抬头
     */
    private fun syncHeadFromCompanyName() {
        val name = readText(viewBinding.tvCompanyName)
        if (name.isNotEmpty() && name != readText(viewBinding.etPersonHead)) {
            viewBinding.etPersonHead.setText(name)
        }

    }

    /**
     * Resets only the title tabs; for CRM company accounts tvPerson is also greyed and disabled,
     * which blocks the personal option.
     */
    private fun clearSelect() {
        if (companyCrm){
            viewBinding.tvPerson.setTextColor(UIUtils.getColor(R.color.color_aaa))
            viewBinding.tvPerson.setBackgroundResource(R.drawable.background_gray_f5f5f5)
        }else{
            viewBinding.tvPerson.setTextColor(UIUtils.getColor(R.color.color_222))
            viewBinding.tvPerson.setBackgroundResource(R.drawable.background_gray_f5f5f5)
        }
        viewBinding.tvPerson.isEnabled = companyCrm.not()
        viewBinding.tvCompany.setTextColor(UIUtils.getColor(R.color.color_222))
        viewBinding.tvCompany.setBackgroundResource(R.drawable.background_gray_f5f5f5)

    }

    /**
     *同步个人抬头到单位名称
     */
    private fun syncCompanyNameFromHead() {
        val headName = readText(viewBinding.etPersonHead)
        val companyName = readText(viewBinding.tvCompanyName)
        if (headName.isNotEmpty() && headName != companyName) {
            viewBinding.tvCompanyName.setText(headName)
        }
    }

    /**
     * Confirm never submits directly; submitInvoice is reached only when every check in
     * validateInput passes.
     */
    private fun onBackClick(view: View) = validateInput()

    private fun onDeleteClick(view: View) {
        // The delete intent is sent only from the dialog's confirm button.
        SystemDialog.Builder(this)
            .setMessage("是否删除")
            .setCancelBtn("取消", null)
            .setConfirmBtn("确定", { onConfirmDelete(it) })
            .build()
            .show()
    }

    private fun onConfirmDelete(view: View) = deleteInvoice()

    private fun onSpecialInvoiceClick(view: View) {
        invoiceType = 1
        // Type 1 does not require the bank and address fields, so their stars are removed;
        // refreshTabs then re-derives the title tab, which replaces an earlier personal or company
        // pick.
        applyCompanyFieldHints(needStar = false)
        refreshTabs()
    }

    private fun onPersonTypeClick(view: View) {
        titleType = 0
        clearSelect()
        highlightPersonalTab()
    }

    private fun onCompanyTypeClick(view: View) {
        titleType = 1
        clearSelect()
        highlightCompanyTab()
    }

    /**
     * 账户类型为 20 时仅弹出提示
     */
    private fun onNormalInvoiceClick(view: View) {
        // Account type 20 cannot switch to type 0 from here and only sees the tip dialog; a loaded
        // type 0 bean still shows that type.
        if (AccountManager.getUserInfo().accountType() == 20) {
            tipDialog?.show()
            return
        }
        titleType = -1
        applyCompanyFieldHints(needStar = true)
        viewBinding.rlPerson.visibility = View.GONE
        viewBinding.llCompany.visibility = View.VISIBLE
        invoiceType = 0
        refreshTabs()
    }

    /**
     * 高亮显示公司
     */
    private fun highlightCompanyTab() {
        viewBinding.rlPerson.visibility = View.GONE
        viewBinding.llCompany.visibility = View.VISIBLE
        viewBinding.tvCompany.setTextColor(UIUtils.getColor(R.color.color_ff5533))
        viewBinding.tvCompany.setBackgroundResource(R.drawable.shape_radius_4_ff5533_stroke)
    }

    /**
     * 高亮显示个人
     */
    private fun highlightPersonalTab() {
        viewBinding.llCompany.visibility = View.GONE
        viewBinding.rlPerson.visibility = View.VISIBLE
        viewBinding.tvPerson.setTextColor(UIUtils.getColor(R.color.color_ff5533))
        viewBinding.tvPerson.setBackgroundResource(R.drawable.shape_radius_4_ff5533_stroke)
    }

    /**
     * 校验入参
     */
    private fun validateInput() {
        // Checks stop at the first failure and show one toast each: type, title name, tax number
        // for company titles, then the four bank and address fields for type 0 only.
        if (invoiceType == -1) {
            ToastUtil.showToast("请选择发票类型")
            return
        }
        // titleType 0 reads the personal field; 1 and the -1 used by type 0 both read the company
        // name field.
        val header = if (titleType == 0) readText(viewBinding.etPersonHead) else readText(
                viewBinding.tvCompanyName)
        if (header.isEmpty()) {
            ToastUtil.showToast("请输入抬头名称")
            return
        }
        if (titleType != 0 && readText(viewBinding.tvCompanyNum).isEmpty()) {
            ToastUtil.showToast("请输入纳税人识别号")
            return
        }
        if (invoiceType == 0) {
            if (readText(viewBinding.tvCompanyRegisterAddress).isEmpty()) {
                ToastUtil.showToast("请输入注册地址")
                return
            }
            if (readText(viewBinding.tvCompanyMobile).isEmpty()) {
                ToastUtil.showToast("请输入注册电话")
                return
            }
            if (readText(viewBinding.tvOpenBank).isEmpty()) {
                ToastUtil.showToast("请输入开户银行")
                return
            }
            if (readText(viewBinding.tvBankNum).isEmpty()) {
                ToastUtil.showToast("请输入银行账号")
                return
            }
        }
        submitInvoice()
    }

    /**
     * 提交发票信息
     */
    private fun submitInvoice() {
            // Disabling confirm before sending keeps more taps from sending another update.
            viewBinding.tvConfirm.isEnabled = false
            // A new record gets a fresh bean, so the non-null assertion when sending always holds.
            if (invoiceData == null){
                invoiceData = CrmInvoiceListItemBean()
            }
            invoiceData?.invoiceType = invoiceType.toString()
            // A personal title clears the tax number and bank fields to empty strings, so values
            // left over from an earlier company title are not sent.
            if (titleType == 0) {
                invoiceData?.invoiceTitle = readText(viewBinding.etPersonHead)
                invoiceData?.taxId = ""
                invoiceData?.accountBankNo = ""
                invoiceData?.accountBankC = ""
                invoiceData?.invoiceAddress = ""
                invoiceData?.tel = ""
            } else {
                invoiceData?.invoiceTitle = readText(viewBinding.tvCompanyName)
                invoiceData?.taxId = readText(viewBinding.tvCompanyNum)
                invoiceData?.accountBankNo = readText(viewBinding.tvBankNum)
                invoiceData?.accountBankC = readText(viewBinding.tvOpenBank)
                invoiceData?.invoiceAddress = readText(viewBinding.tvCompanyRegisterAddress)
                invoiceData?.tel = readText(viewBinding.tvCompanyMobile)
            }
        // Priority is "1" when the control is checked and "0" otherwise; other account types keep
        // the loaded value or leave it unset on a new bean.
        if (AccountManager.getUserInfo().accountType() == 20) {
            invoiceData?.priority = if (!viewBinding.cbDefault.isChecked) { "0"} else "1"
          }else if (AccountManager.getUserInfo().accountType() == 10){
            invoiceData?.priority = if (!viewBinding.switchInvoice.isChecked) "0" else "1"
        }
        mViewModel.sendUiIntent(InvoiceIntent.UpdateInvoiceInfo(invoiceData!!))
    }

    private fun deleteInvoice() {
        // Sends the record key invoiceIftId, not the id field set in logic.
        mViewModel.sendUiIntent(InvoiceIntent.DeleteInvoice(invoiceData?.invoiceIftId))
    }

    // ------------------ 辅助方法 ------------------
    private fun applyCompanyFieldHints(needStar: Boolean) {
        // The stars here only change the labels and match the extra checks validateInput runs for
        // type 0.
        viewBinding.tvAddress.text = buildHintText("注册地址", needStar)
        viewBinding.tvTel.text = buildHintText("注册电话", needStar)
        viewBinding.tvOpen.text = buildHintText("开户银行", needStar)
        viewBinding.tvAccount.text = buildHintText("银行账号", needStar)
    }

    /**
     * Example: buildHintText("注册地址") produces "*注册地址" with the "*" colored color_ff5533, while
     * buildHintText("注册地址", false) returns the plain text.
     */
    private fun buildHintText(raw: String, added: Boolean = true): SpannableString {
        return if (added) {
            SpannableUtils.instance.spannableOne(mContext, "*$raw", "*", R.color.color_ff5533)
        } else {
            SpannableString(raw)
        }
    }

    /**
     * The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed;
     * distinctUntilChanged skips a state equal to the one just handled.
     */
    private fun listenToUiState() {
        lifecycleScope.launch {
            mViewModel.uiStateFlow
                .wrapUiStateFlow().distinctUntilChanged()
                .collect(UiStateCollector(this@InvoiceDetailActivity))
        }
    }
}
