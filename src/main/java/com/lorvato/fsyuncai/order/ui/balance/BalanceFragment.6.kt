package com.lorvato.fsyuncai.order.ui.balance

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom
import com.lorvato.fsyuncai.logic.data.entity.PickerEntity
import com.lorvato.fsyuncai.logic.widget.ContentInputPop
import com.lorvato.fsyuncai.logic.widget.picker.DiaSelectPicker
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.DNContractEntity
import com.lorvato.fsyuncai.order.entity.DNParameterEntity
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.MaterialCustomField
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.ui.balance.dialog.DNContactSelectViewDialog
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("Unchecked")
class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {


    var hasCustomConfig: Boolean = false
    var materialCustomFields: ArrayList<MaterialCustomField>? = null
    private var cuttingVisible: Boolean = false
    private var configurationList: ArrayList<OrderCustom>? = null

    companion object Factory {
        fun newInstance(): BalanceFragment {
            val fragment = BalanceFragment()
            // An empty Bundle keeps arguments non-null.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private var payTypeAdapter: OrderPayTypeAdapter? = null
    private var isInvoiceNeeded = false
    private var payModelList: ArrayList<ConfirmOrderEntity.PayModelListBean>? = null
    private var customConfigAdapter: CustomConfigurationAdapter? = null
    private var hasPayTypeRestriction = false
    private var currentIndex: Int = 0
    private var diaSelectPicker: DiaSelectPicker? = null
    private var deliverWay: ConfirmOrderEntity.DeliverWayBean? = null

    //DN 采购选择合同
    private var contractEntity: DNContractEntity? = null

    private var dnParameter: DNParameterEntity? = null

    private var userChangeInfo: InfoUserChangeEntity? = null

    private var confirmOrderEntity: ConfirmOrderEntity? = null
    private var addressKey2:String?= null
    private var orderRemark: String? = null

    private var contactSelectDialog: DNContactSelectViewDialog? = null

    private val isSubmitting = AtomicBoolean(false)
    private val isLoading = AtomicBoolean(false)
    private val isRefreshing = AtomicBoolean(false)
    private val aliasSelected = AtomicBoolean(false)
    @JvmField
    var hasNoGoods: AtomicBoolean = AtomicBoolean(false)

    init {
        super.setUseEventBus(true)
    }

    var highlightColor = UIUtils.getColor(R.color.color_ff5533)
    var logisticsSelectIcon = R.drawable.icon_logistics_send_select
    var selfTakeSelectIcon = R.drawable.icon_self_take_select

    /**显示合同选择弹窗*/
    @SuppressLint("SetTextI18n")
    private fun showContractSelectDialog(list: ArrayList<DNContractEntity>) {
        // A null or empty list shows a toast and opens no dialog.
        if (list.isNullOrEmpty()) {
            ToastUtil.showToast("无可选合同")
            return
        }
        // The dialog is built once with the first list; later calls pass only the preset contract,
        // not the new list.
        if (this.contactSelectDialog == null) {
            this.contactSelectDialog = DNContactSelectViewDialog(list, contractEntity)
        } else {
            this.contactSelectDialog!!.setPresetEntity(contractEntity)
        }


        contactSelectDialog?.showDia(childFragmentManager, true)


        contactSelectDialog?.setOnSelectorlistener(object :
            DNContactSelectViewDialog.OnContractSelectListener {
            override fun onContractSelected(item: DNContractEntity) {
                contractEntity = item
                viewBinding.contractNameValueTv.let {
                    val republic = StringBuilder()
                    republic.append(item.contractName)
                    republic.append("/")
                    republic.append(item.storeyName)
                    republic.append("/")
                    republic.append(item.majorName)
                    it.text = republic
                    it.typeface = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD)
                }
                // Reuses the existing extParam when present so fields not set here are kept; needs
                // userChangeInfo and confirmOrderEntity to be non-null.
                dnParameter = userChangeInfo!!.extParam?: DNParameterEntity()
                dnParameter?.configId = confirmOrderEntity!!.configId
                dnParameter?.contractId = contractEntity!!.contractCode
                dnParameter?.contractName = contractEntity!!.contractName
                dnParameter?.storeyId = contractEntity!!.storeyId
                dnParameter?.storeyName = contractEntity!!.storeyName
                dnParameter?.majorId = contractEntity!!.majorId
                dnParameter?.majorName = contractEntity!!.majorName
                userChangeInfo?.extParam = dnParameter
            }
        })
    }

    fun refreshSkuVisibility(list: List<SkuModelListBean>?) {
        // With no SKUs the hint is hidden; otherwise checkProductCutting decides.
        if (list.isNullOrEmpty()) {
            viewBinding.numMustMouseTv.isVisible = false
        } else {
            checkProductCutting()
        }
    }

    override fun initBinding(): FragmentBalanceBinding {
        return FragmentBalanceBinding.inflate(layoutInflater)
    }

    fun switchToLogistics(isBackFromAddressChange: Boolean) {
        // Runs only when the current delivery way is self-take; otherwise switching to logistics
        // is a no-op and the coupon code is kept.
        if (SendType.zt.getType() != userChangeInfo?.deliverWay) return
        mViewModel.clearCouponCode()

        resetDeliveryTabs()
        viewBinding.logisticsSendTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            logisticsSelectIcon, 0, 0, 0
        )

        viewBinding.logisticsSendTv.setTextColor(highlightColor)

        viewBinding.logisticsSendView.isVisible = true
        viewBinding.balanceAddressView.isVisible = true


        viewBinding.deliveryWayLayout.isVisible = true
        viewBinding.selfTakeLayout.isVisible = true



        // Restores the delivery way saved in switchToSelfTake before it was overwritten with
        // self-take.
        userChangeInfo?.deliverWay = userChangeInfo?.tempDeliverWay
        // Coming back from an address change skips the resubmit here.
        if (!isBackFromAddressChange) {
            submitOrder(null)
        }
        setPayViewsVisible(aliasSelected.get())
    }
    private fun initCustomConfiguration(){
        try {
            val binding = viewBinding.rvCustomConfiguration
            // Reset on every call so repeated calls do not add the same entries twice.
            configurationList = arrayListOf()
            // Without a local user the list stays empty and the custom layout is not shown.
            val userEntity = AccountManager.useLocalData.user ?: return
            if (userEntity.orderConfigsDto != null) {
                val orderConfigsDto = userEntity.orderConfigsDto
                val orderCustom = orderConfigsDto?.orderCustom

                if (!orderCustom.isNullOrEmpty()) {
                    orderCustom.forEach {
                        // Only entries with customShowConfig 20 are shown; each is copied into a
                        // new OrderCustom, so edits below change the copy's customValue.
                        if (it.customShowConfig != null && 20 == it.customShowConfig) {//只添加 customShowConfig 为 20 的配置
                            configurationList!!.add(OrderCustom(it.customName,it.customKey,it.customValue,it.customRequiredConfig,it.customShowConfig))
                        }
                    }
                }
            }
            if (configurationList != null && configurationList!!.size > 0) {
                viewBinding.customLayout.isVisible = true
                binding.isVisible = true
                customConfigAdapter = CustomConfigurationAdapter(configurationList!!)
                customConfigAdapter!!.callback =
                    object : CustomConfigurationAdapter.ItemClickCallback {
                        override fun onItemClick(position: Int) {
                            val orderCustom = configurationList!![position]
                            // One popup is shared by all rows; title, content and the confirm
                            // listener are set again on every click so they match the clicked
                            // position.
                            if (contentInputPop == null) contentInputPop = ContentInputPop()
                            contentInputPop?.title = orderCustom.customName
                            contentInputPop?.content = orderCustom.customValue
                            contentInputPop?.setOnCallBackConfirmListener {
                                configurationList!![position].customValue = it
                                customConfigAdapter?.notifyItemChanged(position)
                                // After each edit the whole list is handed to the order entity,
                                // which must already be set.
                                confirmOrderEntity!!.customList = configurationList
                            }
                            contentInputPop?.show(childFragmentManager)
                        }

                    }
                binding.layoutManager = LinearLayoutManager(requireContext())
                binding.adapter = customConfigAdapter
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePromotionView() {
        if (viewBinding.promotionView.getPromotionTypeRight()){
            // The amount is rounded to 2 decimals and prefixed with the mouse_money string; it is
            // only updated when the promotion type check passes.
            viewBinding.numZizhiTv.text = getString(R.string.mouse_money) + StringUtils.roundByScale(confirmOrderEntity!!.reduceTotalMoney.toDouble(),2)
        }
        viewBinding.goodsCuttingCostLayout.isVisible = viewBinding.promotionView.getPromotionTypeRight()
    }

    private fun bindClickListeners() {
        viewBinding.contractNameLayout.setOnClickListener { onSubmitClick(it) }
        viewBinding.selfRaiseAddressLayout.setOnClickListener { onSaveClick(it) }
        viewBinding.modeNameLayout.setOnClickListener { onConfirmClick(it) }
    }

    /**选择采购专业*/
    private fun showPurchaseProfessionPicker(list: ArrayList<PickerEntity>) {
        if (diaSelectPicker == null) {
            // The picker is created once and reused; data and listener are set again on every
            // call.
            diaSelectPicker = DiaSelectPicker(mContext)
        }

        diaSelectPicker?.setData(
            list,
            viewBinding.contractNameValueTv.text.toString().trim()
        )
        diaSelectPicker?.setOnClickText { index, majorEntity -> onPurchaseMajorPicked(index, majorEntity) }
        diaSelectPicker?.showDia("请选择采购专业")

    }

    private fun switchToSelfTake() {
        // Already self-take: return before the coupon is cleared or the previous way is saved, so
        // tempDeliverWay keeps the last non-self-take value.
        if (SendType.zt.getType() == userChangeInfo!!.deliverWay) return
        // When currentIndex is 20 and the pay type is delivery pay, the self address is cleared
        // before switching.
        if (currentIndex == 20 && TextUtils.equals(
                userChangeInfo!!.onlinePay,
                PayType.delivery_pay.getPayTypeName()
            )
        ) {
            clearSelfAddress()
        }
        mViewModel.clearCouponCode()
        resetDeliveryTabs()
        viewBinding.selfTakeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            selfTakeSelectIcon,
            0,
            0,
            0
        )
        viewBinding.selfTakeTv.setTextColor(highlightColor)

        viewBinding.logisticsSendLayout.isVisible = true
        viewBinding.payTypeLayout.isVisible = true

        // Must run before deliverWay is overwritten below, or switchToLogistics would restore
        // self-take.
        userChangeInfo?.tempDeliverWay = userChangeInfo?.deliverWay

        userChangeInfo?.deliverWay = SendType.zt.getType()
        payTypeAdapter?.updateSendType(SendType.zt.getType(),hasPayTypeRestriction)

        submitOrder(null)
        // Self-take always shows the pay views; the logistics path uses aliasSelected instead.
        setPayViewsVisible(true)
        refreshTotalPrice()
    }

    private fun fillSelfTakeContact(address: AccountAddress?) {
        try {
            // Takes the first contact of the address; a null address or empty person list throws,
            // the error is swallowed and the previous values stay.
            userChangeInfo?.selfTakePerson = address?.addressPersonList!![0].receiverName
            userChangeInfo?.selfTakePhoneNum = address.addressPersonList!![0].mobile
        } catch (e: Exception) {
        }
    }

    private fun bindPopListeners() {
        try {
            viewBinding.promotionView.getViewBinding().materialInfoView.setOnClickListener { onMaterialInfoClick(it) }
            viewBinding.promotionView.getViewBinding().markInfoView.setOnClickListener { onMarkInfoClick(it) }
            viewBinding.promotionView.getViewBinding().demandDescView.setOnClickListener { onDemandDescClick(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
