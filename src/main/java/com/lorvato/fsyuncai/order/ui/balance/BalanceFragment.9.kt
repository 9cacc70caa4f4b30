package com.lorvato.fsyuncai.order.ui.balance

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View.GONE
import android.view.View.VISIBLE
import app.agreement.NumberUtils
import app.agreement.StringUtil
import app.network2.AccountHelper
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.RefreshLocationPermissionEvent
import com.lorvato.fsyuncai.logic.widget.ContentInputPop
import com.lorvato.fsyuncai.logic.widget.InputDemandDescDialog
import com.lorvato.fsyuncai.logic.widget.picker.DiaSelectPicker
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.DNApplicationFormEntity
import com.lorvato.fsyuncai.order.entity.DNContractEntity
import com.lorvato.fsyuncai.order.entity.DNParameterEntity
import com.lorvato.fsyuncai.order.entity.DNPurchaseMajorEntity
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.ui.balance.pop.PayTypeSelectPop
import com.lorvato.fsyuncai.order.ui.balance.pop.QualificationInformationPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.pop.SendGoodTypeAndFreightTypePop
import com.lorvato.fsyuncai.order.widget.GoodsInfoDisplay
import bus.EventBus2
import java.util.concurrent.atomic.AtomicBoolean

class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {

    companion object {
        fun newInstance(): BalanceFragment {
            val fragment = BalanceFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    val aliasSelected = AtomicBoolean(false)

    /**
     * Read once when the fragment is constructed. A later account switch is not reflected.
     */
    val accountType = AccountManager.getUserInfo().accountType()

    val isSubmitting = AtomicBoolean(false)

    var confirmOrder: ConfirmOrderEntity? = null

    var orderRemark: String? = null

    private var currentIndex = 0

    @JvmField
    var hasNoGoods = AtomicBoolean(false)

    private var cuttingVisible = false

    var contractEntity: DNContractEntity? = null

    private val highlightColor = UIUtils.getColor(R.color.color_ff5533)

    var creditAmountText: String = "0.00"

    var applicationFormName: String? = null

    var applicationForm: DNApplicationFormEntity? = null

    private val isLoading: AtomicBoolean = AtomicBoolean(false)

    var redChapterLabel: String? = null

    private val isRefreshing = AtomicBoolean(false)

    private var customConfigAdapter: CustomConfigurationAdapter? = null

    private var demandDescDialog: InputDemandDescDialog? = null

    private var payTypeAdapter: OrderPayTypeAdapter? = null


    var dnParameter: DNParameterEntity? = null

    private var isFirstLoad: Boolean = false

    private var logisticsSelectIcon =

        R.drawable.icon_logistics_send_select


    private var selfTakeSelectIcon =

        R.drawable.icon_self_take_select


    var purchaseMajorList: MutableList<DNPurchaseMajorEntity>? = null


    var addressKey: String? = null


    var deliveryTime: String? = null


    private val addressSaved =

        AtomicBoolean(false)


    var selectedIndex = 0


    var contentInputPop: ContentInputPop? = null


    var qualificationPopup: QualificationInformationPopupWindow? = null


    var datePicker: DiaSelectPicker? = null


    var userChangeInfo: InfoUserChangeEntity? = null


    var sendGoodTypePop: SendGoodTypeAndFreightTypePop? = null


    var deliverWay: ConfirmOrderEntity.DeliverWayBean? = null


    @SuppressLint("CheckResult")
    override fun init() {
        SaveGoodsMarkHelper.getLazyInstance().clearAll()
        demandDescDialog = InputDemandDescDialog(mContext)
        contentInputPop = ContentInputPop()
        isFirstLoad = AccountHelper.isGongpinPlatform()
        // The submitting flag is raised before the order body is built.
        isSubmitting.set(true)
        // The alias path uses the stored delivery time. Without an alias selection or a delivery
        // time, the body is built from the address key and application form name.
        if (aliasSelected.get() && deliveryTime != null) {
            mViewModel.initOrderBody(deliveryTime!!)
        } else {
            mViewModel.buildBodyWithSource(addressKey, applicationFormName)
        }
        val cuttingSubject = EventBus2.getInstance().toObservable(String::class.java)
        cuttingSubject.subscribe { event: String? ->
            if (event == "CUTTING_REFRESH") {
                onRefreshData()
            }
        }

        val goodsSubject = EventBus2.getInstance().toObservable(SkuModelListBean::class.java)
        goodsSubject.subscribe { data: SkuModelListBean ->
            onSkuSelected(data)
        }


    }

    /**
     * Any amPm text containing "上午" maps to a 12:00:00 pickup time; everything else, including
     * null, maps to 18:00:00. For example, "2024-05-01" with a morning slot becomes "2024-05-01
     * 12:00:00". The send begin and end times are then cleared, so only the self-take time stays
     * set.
     */
    fun updateSelfTakeTime(date: String?, amPm: String?) {
        if (amPm?.contains("上午") == true) {
            val time = date.toString() + " " + "12:00:00"
            userChangeInfo?.setSelfTakeTime(time)
        } else {
            val time = date.toString() + " " + "18:00:00"
            userChangeInfo?.setSelfTakeTime(time)
        }
        userChangeInfo?.setSendBeginTime("")
        userChangeInfo?.setSendEndTime("")
    }


    private var payTypeSelectPop: PayTypeSelectPop? = null

    fun setupPayTypePop() {
        payTypeSelectPop = PayTypeSelectPop().apply {
            setCallback(object : PayTypeSelectPop.PayTypeCallback {
                override fun onPayTypeSelected(payTypeName: String) {
                    // Picking the name that is already set does nothing, so there is no extra
                    // summary refresh or resubmission.
                    if (payTypeName != userChangeInfo?.getOnlinePay()) {
                        userChangeInfo?.setOnlinePay(payTypeName)
                        viewBinding.payTypeTv.text = payTypeName
                        refreshSummary()
                        submitOrder(null)
                    }
                }
            })
        }
        viewBinding.payTypeRowLayout.setOnClickListener { onPayTypeClick(it) }
    }

    @SuppressLint("SetTextI18n")
    fun refreshCuttingAmount() {
        // Reset before summing so repeated refreshes don't add the same cutting amounts twice.
        creditAmountText = "0.00"
        if (!cuttingVisible) {
            viewBinding.goodsCuttingCostLayout.visibility = GONE
        } else {
            viewBinding.goodsCuttingCostLayout.visibility = VISIBLE
            val cuttingInfoList = SaveGoodsMarkHelper.getLazyInstance().allCuttingInfo
            if (cuttingInfoList.isNotEmpty()) {
                for (model in cuttingInfoList) {
                    if (model.cuttingList != null && model.cuttingList.isNotEmpty()) {
                        val cuttingList = model.cuttingList
                        for (item in cuttingList) {
                            if (item.cuttingAmt
                                    ?.isNotEmpty() == true && item.cuttingAmt.isNotEmpty()
                            ) {
                                // Each cutting amount is added at scale 2. For example, "0.00" +
                                // "12.5" + "3.25" gives "15.75".
                                creditAmountText = NumberUtils.add(
                                    creditAmountText,
                                    item.cuttingAmt,
                                    2
                                )
                            }
                        }
                    }
                }
            }
            // Per-item cutting is shown only when the order has exactly one product. confirmOrder
            // must be non-null whenever cutting is visible, or the !! throws.
            if (confirmOrder!!.products.size == 1) {
                viewBinding.goodsInfoDisplay.updateCutting(
                    creditAmountText,
                    confirmOrder!!.products[0]
                )
            }
            viewBinding.goodsCuttingCostTv.text =
                UIUtils.getText(R.string.dplus_money) + StringUtils.roundByScale(
                    creditAmountText.toDouble(), 2
                )
            val integralAmount = viewBinding.integrationView.integerMoney
            val orderTotal = confirmOrder!!.getPayTotalMoney()
            // The payable total is the pay total, minus the integral deduction, plus the cutting
            // cost. For example, 100.00 - 5.00 + 15.75 = 110.75.
            var sumAmount =
                orderTotal!!.toDouble() - integralAmount.toDouble() + creditAmountText.toDouble()
            val sumMoneyFormat = StringUtils.roundByScale(("$sumAmount").toDouble(), 2)
            userChangeInfo?.setCuttingCost(creditAmountText.toDouble())
            // Long amount strings of 16 or more characters get a smaller 14dp font so they fit.
            if (sumMoneyFormat.length >= 16) {
                viewBinding.totalPayNumTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            viewBinding.totalPayNumTv.setText(
                StringUtil.getLazyInstance().applyDecimalStyle(
                    UIUtils.getText(
                        R.string.china_money
                    ) + sumMoneyFormat, 10f
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindClickListeners2() {
        viewBinding.uploadFileLayout.setOnClickListener { onAttachmentClick(it) }
        viewBinding.retryIncluded.reload.setOnClickListener { onRetryClick(it) }
        viewBinding.goodsInfoDisplay.setShowMustMinusView(object :
            GoodsInfoDisplay.MustMinusListener {
            override fun onMustMinusChanged(minus: Double?) {
                onResetRequested()
            }
        })
        viewBinding.commitTv.setOnClickListener { onConfirmClick2(it) }
        viewBinding.toolbarBinding.back.setOnClickListener { onBackClick(it) }
        viewBinding.invoiceLayout.setOnClickListener { onInvoiceClick(it) }
        viewBinding.infoQualificationDocumentLayout.setOnClickListener { onQualificationClick(it) }
        viewBinding.freightApportionmentLayout.setOnClickListener { onFreightTypeClick(it) }
        viewBinding.emptyView.setOnClickListener { onSubmitClick2(it) }
        bindPopListeners()
        bindClickListeners()
        viewBinding.costCenterLayout.setOnClickListener { onCostCenterClick(it) }
        viewBinding.sendGoodTypeLayout.setOnClickListener { onDeliveryTypeClick(it) }
        viewBinding.deliveryTypeAndTimeTv.setOnClickListener { onDeliverWayClick(it) }
        viewBinding.markLayout.setOnClickListener { onOrderNoteClick(it) }
        viewBinding.cbLayout.setOnClickListener { onCostCenterNoteClick(it) }

    }


    @SuppressLint("ClickableViewAccessibility", "SetTextI18n", "CheckResult")
    override fun logic() {
        observeUiState()
      val rxLocation = EventBus2.getInstance().toObservable(RefreshLocationPermissionEvent::class.java)
            .compose(bindToLifecycle())
        rxLocation.subscribe { onReloadRequested() }
        // userChangeInfo is first created here. Earlier callers reach it only through safe calls,
        // but loadSelfTakeTimes uses !! and must run after this.
        userChangeInfo = InfoUserChangeEntity()
        viewBinding.toolbarBinding.centerTitle.text =
            if (aliasSelected.get()) resources.getText(R.string.touched_confirm_order) else resources.getText(
                R.string.order_confirm
            )
        setupViews()
        // Account type 10 hides the remark and pay-type layouts and shows the pay-type row and
        // file upload instead.
        if (accountType != 10) {
            viewBinding.markLayout.visibility = VISIBLE
            viewBinding.payTypeLayout.visibility = VISIBLE
            viewBinding.payTypeRowLayout.visibility = GONE
        } else {
            viewBinding.markLayout.visibility = GONE
            viewBinding.payTypeLayout.visibility = GONE
            viewBinding.payTypeRowLayout.visibility = VISIBLE
        }

        viewBinding.uploadFileLayout.visibility =
            if (10 == accountType) VISIBLE else GONE
        viewBinding.selfRaiseAddressLayout.visibility =
            if (aliasSelected.get()) VISIBLE else GONE
        viewBinding.balanceAddressView.visibility =
            if (aliasSelected.get()) GONE else VISIBLE
        viewBinding.sendPayTimeView.attachFragment(this)
        bindClickListeners2()

        if (AccountHelper.isGongpinPlatform()) {
            //除仓管员和需求方看到按钮灰色
            if (!AccountManager.getUserInfo()
                    .isWarehouseManager() && !AccountManager.getUserInfo()
                    .isDemander() && !AccountManager.getUserInfo().isReconciliationManager()
            ) {
                viewBinding.commitTv.isEnabled = true
                viewBinding.commitTv.setBackgroundResource(
                    R.drawable.background_settlement_gp
                )
            } else {
                viewBinding.commitTv.isEnabled = false
                viewBinding.commitTv.setBackgroundResource(R.drawable.shape_radius_4_bbb_solid)
            }
            viewBinding.totalPayNumTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.goodsPriceNumTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.isInvoiceTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.freightNumTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.couponNumTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.numMustMouseTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.shopTipTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.goodsCuttingCostTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.shopTipTv.setBackgroundResource((R.drawable.background_pay_send_gp))
            viewBinding.invoiceLayout.visibility = GONE
        } else {
            //除仓管员和需求方看到按钮灰色
            if (!AccountManager.getUserInfo()
                    .isWarehouseManager() && !AccountManager.getUserInfo()
                    .isDemander() && !AccountManager.getUserInfo().isReconciliationManager()
            ) {
                viewBinding.commitTv.isEnabled = true
                viewBinding.commitTv.setBackgroundResource(R.drawable.background_settlement)
            } else {
                viewBinding.commitTv.isEnabled = false
                viewBinding.commitTv.setBackgroundResource(R.drawable.shape_radius_4_bbb_solid)
            }
            viewBinding.totalPayNumTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.isInvoiceTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.freightNumTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.couponNumTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.numMustMouseTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.shopTipTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.goodsCuttingCostTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.shopTipTv.setBackgroundColor(UIUtils.getColor(R.color.color_orange_background))
            viewBinding.invoiceLayout.visibility = VISIBLE
        }

        // The cost center row shows only for status 20 or 30. Status 30 also marks the label with
        // a red asterisk.
        if (AccountManager.getUserInfo().costCenterStatue == 20 || AccountManager.getUserInfo().costCenterStatue == 30) {
            viewBinding.costCenterLayout.visibility = VISIBLE
            if (AccountManager.getUserInfo().costCenterStatue == 30) {
                val spannableString = SpannableString("*成本中心")
                val frcSpan = ForegroundColorSpan(Color.parseColor("#ff3c2a"))
                // The span covers only index 0, the leading asterisk.
                spannableString.setSpan(frcSpan, 0, 1, 0)
                viewBinding.costCenterTagTv.text = spannableString
            }
        } else {
            viewBinding.costCenterLayout.visibility = GONE
        }

        initCustomConfiguration()
        initPayTypeListView()
        setupPayTypePop()
        // This runs last so the alias layout overrides the pay-type visibility set by the
        // account-type branch above.
        if (aliasSelected.get()) {
            viewBinding.sendPayTimeView.visibility = VISIBLE
            viewBinding.payTypeLayout.visibility = GONE
            viewBinding.payTypeRowLayout.visibility = GONE
            viewBinding.deliveryWayLayout.visibility = GONE
            viewBinding.sendGoodTypeLayout.visibility = GONE
        }
    }


    fun loadSelfTakeTimes(confirmOrder: ConfirmOrderEntity?) {
        confirmOrder?:return

        SelfTakeTimeHelper.getLazyInstance()
            .querySelfTakeTime(confirmOrder, false) { selfTakeTimeData ->
                viewBinding.ztLayout.setTimeSelectEnable(true)
                viewBinding.ztLayout.setSelfTakeTimeData(null, "")
                userChangeInfo!!.setSelfTakeTime("")
                if (selfTakeTimeData != null && selfTakeTimeData != null) {
                    // Users may change the pickup time only when modifyFlag is 20.
                    viewBinding.ztLayout.setTimeSelectEnable(
                        selfTakeTimeData.modifyFlag != null
                                && selfTakeTimeData.modifyFlag == 20
                    )
                    viewBinding.ztLayout.setSelfTakeTimeData(
                        selfTakeTimeData, SelfTakeTimeHelper.getLazyInstance().formatTimeText(
                            selfTakeTimeData.selfPickupDate, selfTakeTimeData.weekStr,
                            selfTakeTimeData.amPm, selfTakeTimeData.selfRequested
                        )
                    )
                    updateSelfTakeTime(selfTakeTimeData.selfPickupDate, selfTakeTimeData.amPm)
                }
            }
    }


}
