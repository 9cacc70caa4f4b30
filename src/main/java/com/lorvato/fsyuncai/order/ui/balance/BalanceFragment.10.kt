package com.lorvato.fsyuncai.order.ui.balance

import app.agreement.DebugLog
import app.agreement.LocationHelper
import app.agreement.StringUtil
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import androidx.lifecycle.lifecycleScope
import app.balance.BalanceHelper
import app.balance.BalanceRepository
import app.balance.BalanceState
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.ContentInputPop
import com.lorvato.fsyuncai.logic.widget.picker.DiaSelectPicker
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.CouponEntity
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeData
import com.lorvato.fsyuncai.order.ui.balance.dialog.DNContactSelectViewDialog
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMarkInfoDialog
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMaterialInfoDialog
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.TimeSelectedPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.pop.QualificationInformationPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.pop.SendGoodTypeAndFreightTypePop
import com.lorvato.fsyuncai.order.widget.order.OrderZTLayout
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {

    private var isFirstLoad = false
    private var deliverWay: ConfirmOrderEntity.DeliverWayBean? = null
    private var changedUserInfo: InfoUserChangeEntity? = null
    private var userChangeInfo: InfoUserChangeEntity? = null
    private var costCenterQuota: ConfirmOrderEntity.CostCenterQuota? = null
    private var confirmOrderEntity: ConfirmOrderEntity? = null
    private var applicationFormName: String? = null
    private var payTypeAdapter: OrderPayTypeAdapter? = null
    private var timeSelectedPopup: TimeSelectedPopupWindow? = null
    private var contentInputPop: ContentInputPop? = null
    private var selectPicker: DiaSelectPicker? = null
    private var addressKey: String? = null
    private var extraInfo: String? = null
    private var selectedIndex = 0
    private var sendGoodTypePop: SendGoodTypeAndFreightTypePop? = null
    private var qualificationPopup: QualificationInformationPopupWindow? = null
    private var materialInfoDialog: GoodsMaterialInfoDialog? = null
    private var markInfoDialog: GoodsMarkInfoDialog? = null
    private var contactSelectDialog: DNContactSelectViewDialog? = null
    /**
     * Starts at "0.00" rather than null.
     */
    private var totalMoney: String? = "0.00"
    private val accountType = AccountManager.userInfo.accountType()
    private var themeColor = UIUtils.getColor(R.color.color_ff5533)
    private var logisticsSendSelectIcon = R.drawable.icon_logistics_send_select
    private var selfTakeSelectIcon = R.drawable.icon_self_take_select
    private var backgroundResId = R.drawable.shape_radius_4_ff5533_solid

    /**
     * Passes aliasSelected as it is when the view model is created; later changes to the flag do
     * not reach it through this call.
     */
    override fun initViewModel(): BalanceViewModel =
        BalanceViewModel(BalanceRepository()).setUseOrderId(aliasSelected.get())

    private val isSubmitting = AtomicBoolean(false)
    private val isFirstLoad2 = AtomicBoolean(true)
    private val isLoading = AtomicBoolean(false)
    private val isPending = AtomicBoolean(false)
    private val aliasSelected = AtomicBoolean(false)
    @JvmField
    var hasNoGoods: AtomicBoolean = AtomicBoolean(false)

    private fun setupViews() {
        // When isFirstLoad is true, the alternate color and icon set replace the defaults. This
        // must run before the backgrounds below, which read backgroundResId.
        if (isFirstLoad) {
            themeColor = UIUtils.getColor(R.color.color_FF0D35)
            logisticsSendSelectIcon = R.drawable.gp_icon_logistics_send_select
            selfTakeSelectIcon = R.drawable.gp_icon_self_take_select
            backgroundResId = R.drawable.shape_radius_4_ff0d35_solid
        }
        loadLocation()
        viewBinding.logisticsSendView.setBackgroundResource(backgroundResId)
        viewBinding.selfTakeView.setBackgroundResource(backgroundResId)
        switchToLogistics(true)
        viewBinding.logisticsSendLayout.setOnClickListener { onDeliveryOnlyClick(it) }
        viewBinding.selfTakeLayout.setOnClickListener { onOnlinePayClick(it) }

        // 自提时间选择回调
        viewBinding.ztLayout.reGetSelfTakeTimeCallback = object : OrderZTLayout.SelfTakeTimeCallback {
            override fun onTimeSelected(data: SelfTakeTimeData) {
                updateSelfTakeTime(data.selfPickupDate, data.amPm)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Leaves without touching views when the fragment is detached or its activity is
            // finishing.
            if (null == activity || requireActivity().isFinishing) return
            when {
                // 2+2: 地址选择
                requestCode == 2 && resultCode == 2 -> {
                    // A null result intent throws at data!!. The exception is caught by the
                    // handler at the end of this method and only logged.
                    val accountAddress = data!!.getSerializableExtra("ADDRESS_SELECT_KEY") as AccountAddress?
                    fillSelfTakeContact(accountAddress)
                    isLoading.set(true)
                    mViewModel.applyShippingAddress(addressKey, accountAddress)
                }
                // 2+8: 地址选择
                requestCode == 2 && resultCode == 8 -> {
                    val accountAddress = data!!.getSerializableExtra("ADDRESS_SELECT_KEY") as AccountAddress?
                    isLoading.set(true)
                    // For result code 8, an absent address rebuilds the request body from
                    // applicationFormName instead of applying an address.
                    if (accountAddress != null) {
                        mViewModel.applyShippingAddress(addressKey, accountAddress)
                    } else {
                        mViewModel.buildBodyWithSource(addressKey, applicationFormName)
                    }
                }
                // 2+9: 地址选择
                requestCode == 2 && resultCode == 9 -> {
                    // Result code 9 reads a different extra key. A missing address returns before
                    // isLoading is set.
                    val accountAddress = data!!.getSerializableExtra("ADDRESS_SELECT_KEY_ONE") as AccountAddress? ?: return
                    fillSelfTakeContact(accountAddress)
                    isLoading.set(true)
                    mViewModel.applyShippingAddress(addressKey, accountAddress)
                }
                // 4+4: 优惠券
                requestCode == 4 && resultCode == 4 -> {
                    val couponEntity = data!!.getSerializableExtra("COUPON_PARAM") as CouponEntity?
                    if(aliasSelected.get()){
                        mViewModel.applyCouponToBody(couponEntity)
                    }else {
                        mViewModel.applyCoupon(addressKey, couponEntity)
                    }
                    // The local userChangeInfo record is updated only for a non-null coupon.
                    couponEntity ?: return
                    userChangeInfo!!.couponValue = couponEntity.couponValue ?: ""
                    userChangeInfo!!.couponModel = couponEntity
                }
                // 5+5: 发货时间
                requestCode == 5 && resultCode == 5 -> {
                    onDeliveryTimeSelected(data!!.getSerializableExtra("SEND_PAY_PARAM") as SelectTimeEntity?)
                }
                // 6+6: 发票
                requestCode == 6 && resultCode == 6 -> {
                    changedUserInfo = data!!.getSerializableExtra("INVOICE_PARAM") as InfoUserChangeEntity?
                    applyInvoiceInfo(changedUserInfo)
                }
                // 19+19: 文件
                requestCode == 19 && resultCode == 19 -> {
                    val fileList = data!!.getSerializableExtra("ADD_FILE_PARAM") as MutableList<*>?
                    userChangeInfo?.fileList = fileList
                }
                // 36: 成本中心
                requestCode == 36 -> {
                    costCenterQuota = data!!.getSerializableExtra("selectCostCenterQuota") as ConfirmOrderEntity.CostCenterQuota?
                    costCenterQuota?.let {
                        viewBinding.costCenterTv.text = it.name
                        userChangeInfo?.quotaCfgId = it.quotaCfgId
                    }
                }
                // 68+68: 自提时间
                requestCode == 68 && resultCode == 68 -> {
                    val bean = data!!.getSerializableExtra("raiseBeanTo") as SelfTakeTimeData?
                    bean?.let {
                        // 更新自提布局的时间文本显示
                        val formattedTime = SelfTakeTimeHelper.getLazyInstance()
                            .formatTimeText(it.selfPickupDate, it.weekStr, it.amPm, it.selfRequested)
                        // Stores the chosen time in the layout for display and also passes it on
                        // through updateSelfTakeTime.
                        viewBinding.ztLayout.setSelfTakeTimeData(it, formattedTime)
                        updateSelfTakeTime(it.selfPickupDate, it.amPm)
                    }
                }
                // 69+69: 地址选择
                requestCode == 69 && resultCode == 69 -> {
                    handleSelfAddressResult(data)
                }
            }
        } catch (e: Exception) {
            DebugLog.logDebug(e.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the saved goods marks when the fragment itself is destroyed, not when only its
        // view is.
        SaveGoodsMarkHelper.getLazyInstance().clearAll()
    }

    override fun onDestroyView() {
        // Releases the map before super.onDestroyView, while viewBinding can still be read.
        if (viewBinding.ztLayout.map != null) viewBinding.ztLayout.map!!.onDestroy()
        super.onDestroyView()
        sendGoodTypePop = null
        qualificationPopup = null
        timeSelectedPopup = null
        materialInfoDialog = null
        markInfoDialog = null
        contentInputPop = null
        LocationHelper.getLazyInstance().stopLocation()
    }

    override fun onPause() {
        super.onPause()
        if (viewBinding.ztLayout.map != null) viewBinding.ztLayout.map!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (viewBinding.ztLayout.map != null) viewBinding.ztLayout.map!!.onResume()
            val customerCode = AccountManager.useLocalData.user?.memberInfo?.mainCustomerCode
            // 指定客户未显示账期支付时，支付方式显示固定文案
            if (customerCode == "KH240903004" && "账期支付" != viewBinding.payTypeTv.text) {
                viewBinding.payTypeTv.text = "联系明远"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var spannedText: Spanned? = null

    @SuppressLint("SetTextI18n")
    private fun updateTotalPrice(usePoint:Int){
       try {
           userChangeInfo!!.intearalInt=usePoint
           val money = confirmOrderEntity!!.payTotalMoney
           val payMoney = (money!!.toDouble() - usePoint).toString()
           spannedText = UIUtils.getSpanned(UIUtils.setPriceRangeCss("¥" + StringUtils.roundByScale(payMoney.toDouble(), 2)))
           val styledText = StringUtil.getLazyInstance().applyDecimalStyle(spannedText.toString(),10f)
           viewBinding.totalPayNumTv.setText(styledText)
       }catch ( ex:Exception){
           DebugLog.logDebug(ex.message)
       }
    }

    private fun applyInvoiceInfo(userInfo: InfoUserChangeEntity?) {
        userInfo ?: return
        changedUserInfo = userInfo
        var invoiceDes: String? = userInfo.showInvoice
        // When accountType or invoiceFlag is 10, showInvoice is shown as is. Otherwise a positive
        // invoicetype with a non-empty title is shown as the kind name followed by "(title)".
        if (accountType != 10 && userInfo.invoiceFlag != 10) {
            if (userInfo.invoicetype <= 0) {
                invoiceDes = userInfo.showInvoice
            } else {
                invoiceDes = if (userInfo.invoiceTitle.isNullOrEmpty()) {
                    userInfo.showInvoice
                } else {
                    userInfo.invoiceTitle.let { BalanceHelper.getInvoiceKindName(userInfo.invoicetype) + "(" + userInfo.invoiceTitle + ")" }
                }
            }
        }
        viewBinding.isInvoiceTv.text = invoiceDes
        // Copies the invoice fields into userChangeInfo one by one. Nothing is copied when
        // userChangeInfo is null, even though the label above has already changed.
        userChangeInfo?.apply {
            invoicetype = userInfo.invoicetype
            invoiceFlag = userInfo.invoiceFlag
            invoiceTitle = userInfo.invoiceTitle
            invoiceNum = userInfo.invoiceNum
            bankAccount = userInfo.bankAccount
            openBank = userInfo.openBank
            registerPhone = userInfo.registerPhone
            registerAddress = userInfo.registerAddress
            crmInvoiceId = userInfo.crmInvoiceId
            invoiceIftId = userInfo.invoiceIftId
            invoice_remark = userInfo.invoice_remark
            showInvoice = userInfo.showInvoice
            invoiceRecipientEmail = userInfo.invoiceRecipientEmail
            invoiceCopyEmails = userInfo.invoiceCopyEmails
        }
    }

    private fun listenInViewModel() {
        lifecycleScope.launch {
            // distinctUntilChanged means an equal state emitted twice in a row is delivered only
            // once.
            mViewModel.uiStateFlow.map { it.balanceUiState }.distinctUntilChanged().collect { state ->
                when (state) {
                    is BalanceState.ShowLoading -> {
                        isLoading.set(true)
                        LoadingPop.getInstance().start()
                    }
                    is BalanceState.HideLoading -> {
                        isLoading.set(false)
                        LoadingPop.getInstance().stop()
                        viewBinding.swipe.isRefreshing = false
                        // A HideLoading while hasNoGoods is set ends the page after the toast.
                        if(hasNoGoods.get()){
                            UIUtils.showToastSafe("该商品已被下架")
                            activity?.finish()
                        }
                    }
                    is BalanceState.Error -> {
                        UIUtils.showToastSafe(state.message)
                    }
                    is BalanceState.LoginOverdue -> {
                        AccountManager.jumpLogin()
                        activity?.finish()
                    }
                    is BalanceState.ConfirmOrderLoaded -> handleConfirmOrderResult(state.data)
                    is BalanceState.CreateOrderResultState -> handleCreateOrderResult(state.data)
                    is BalanceState.CouponListLoaded -> showCouponPopup(state.handledList, state.previousCoupon, state.isAutoApply)
                    is BalanceState.OnCouponApplied -> {
                        // Shows the message whether or not the coupon succeeded. A null message
                        // shows as empty text.
                        viewBinding.youhuijuanTv.setText(if (state.success) state.message ?: "" else state.message ?: "")
                        if (state.success) {
                            confirmOrderEntity?.usePoint?.let {
                                // isFirstLoad2 starts true, so only the first successful coupon
                                // result applies the stored usePoint, and only when it is
                                // positive. Every later success recalculates with 0 points, which
                                // drops any earlier point deduction.
                                when (isFirstLoad2.get()) {
                                    true -> {
                                        isFirstLoad2.set(false)
                                        if(it>0){
                                            updateTotalPrice(it)
                                        }
                                    }

                                    false -> {
                                        updateTotalPrice(0)
                                    }
                                }
                            }
                        }
                    }
                    is BalanceState.ShowSelfTime -> showOrderZTTimeSelectDialog(state.data, state.position)
                    is BalanceState.SelfTimeFailure -> UIUtils.showToastSafe(state.message)
                    is BalanceState.CanUseCoupon -> couponSwitchButton(state.data)
                    is BalanceState.GuiGeUrl -> skipCommoditySpecifications(state.data)
                    is BalanceState.InvoiceLoaded -> notifyInvoiceChanged(state.data)
                    is BalanceState.ToggleBenefitSwitch -> {
                        viewBinding.pickInvoiceLayout.pickInvoiceView.isChecked = state.enabled
                        // The fallback invoice is applied only when the switch turns on. Turning
                        // it off leaves the current invoice fields in place.
                        if (state.enabled && state.fallbackInvoice != null) {
                            applyInvoiceInfo(state.fallbackInvoice)
                        }
                    }
                    is BalanceState.InvoiceCleared -> {
                        viewBinding.isInvoiceTv.text = state.invoiceText
                        // Only invoicetype is reset. The other invoice fields in userChangeInfo
                        // are kept.
                        userChangeInfo?.invoicetype = 0
                    }
                    is BalanceState.UpdateSelectedIndex -> selectedIndex = state.index
                    else -> {}
                }
            }
        }
    }

    companion object {
        fun newInstance(): BalanceFragment {
            val fragment = BalanceFragment()
            // Creates the fragment with an empty argument bundle, so arguments is never null.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
