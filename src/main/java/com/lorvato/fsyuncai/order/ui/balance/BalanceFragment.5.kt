package com.lorvato.fsyuncai.order.ui.balance

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom
import com.lorvato.fsyuncai.logic.data.entity.PickerEntity
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.picker.DiaSelectPicker
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.DNApplicationFormEntity
import com.lorvato.fsyuncai.order.entity.DNContractEntity
import com.lorvato.fsyuncai.order.entity.DNPurchaseMajorEntity
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import config.AppConfig
import com.lorvato.fsyuncai.order.ui.balance.ExpectedDeliveryTimeHelper
import app.balance.BalanceHelper
import app.agreement.DateUtils
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean

class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {

    var confirmOrder: ConfirmOrderEntity? = null
    private var userChangeInfo: InfoUserChangeEntity? = null
    private val aliasSelected = AtomicBoolean(false)
    var isDeliveryChanged: AtomicBoolean = AtomicBoolean(false)
    private var orderRemark: String? = null
    private var deliveryTime: String? = null
    private var payAmount: Double = 0.00

    var currentIndex: Int = 0 // 当前自提点类型
    private var orderCustomList: ArrayList<OrderCustom>? = null

    var payTypeAdapter: OrderPayTypeAdapter? = null
    var payModelList: ArrayList<ConfirmOrderEntity.PayModelListBean>? = null
    private var customConfigAdapter: CustomConfigurationAdapter? = null
    private var datePicker: DiaSelectPicker? = null
    private var applicationFormList: List<DNApplicationFormEntity>? = null // 申请单类型列表
    private var purchaseMajorList: List<DNPurchaseMajorEntity>? = null // 购销专业列表
    private var applicationFormName: String? = null
    private var addressKey: String? = null
    private val isRefreshing = AtomicBoolean(false)

    // 分割金额默认为关闭状态
    private var cuttingVisible = false
    @JvmField
    var hasNoGoods: AtomicBoolean = AtomicBoolean(false) //是否存在已下架商品
    private var hasPayTypeRestriction = false

    private var discountAmount: String? = "0.00"


    /**
     * 检测订单的产品是否存在分割
     */
    fun checkProductCutting() {
        val entity = confirmOrder ?: return
        if (entity.products == null || entity.products.isEmpty()) return
        // Once a product with productCutting has been seen, the flag stays true for this fragment.
        // The refresh below still runs on every call.
        if (!cuttingVisible) {
            val list: List<SkuModelListBean> = entity.products
            val size: Int = list.size
            for (i in 0 until size) {
                val itemEntity: SkuModelListBean = list[i]
                if (itemEntity.productCutting != null) {
                    cuttingVisible = true
                }
            }
        }
        refreshCuttingAmount()
    }

    fun enableDescendantFocus() {
        // The container takes focus only when no child wants it.
        viewBinding.scrollContainer.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    /**
     * 展示优惠券重新加载的空页面
     */
    fun showEmptyView() {
        viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY_COUPON_RELOAD)
        viewBinding.errorLayout.root.visibility = View.VISIBLE
        viewBinding.balanceContent.visibility = View.GONE
    }

    /**
     * 处理自提地址选择返回
     */
    fun handleSelfAddressResult(data: Intent?) {
        if (data == null) return
        try {
            val selectedAddress = data.getSerializableExtra("SELF_ADDRESS") as AccountAddress?
            selectedAddress ?: return
            // A missing self-take type counts as 10. Only type 20 sets hasPayTypeRestriction,
            // which refreshPayModels later passes to the pay-type adapter.
            val selfTakeType = selectedAddress.selfTakeType ?: 10
            currentIndex = selfTakeType
            hasPayTypeRestriction = (20 == selfTakeType)
            viewBinding.ztLayout.showInfoPanel()
            val mSelectTime = SelectTimeEntity()

            val personName = data.getStringExtra("SELF_ADDRESS_NAME") ?: ""
            val personPhone = data.getStringExtra("SELF_ADDRESS_PHONE") ?: ""
            viewBinding.ztLayout.bindAddress(selectedAddress, personName, personPhone)

            with(mSelectTime) {
                selfRaiseName = personName
                selfRaisePhone = personPhone
                selfRaiseAddress = selectedAddress
            }
            val mAddressPersonListBean = AccountAddress.AddressPersonListBean().apply {
                mobile = mSelectTime.selfRaisePhone
                receiverName = mSelectTime.selfRaiseName
            }
            val addressPersonList = ArrayList<AccountAddress.AddressPersonListBean>()
            addressPersonList.add(0, mAddressPersonListBean)

            mSelectTime.selfRaiseAddress.addressPersonList = addressPersonList
            mSelectTime.selfRaiseAddress.address_source = "20"
            // When userChangeInfo is null, none of the self-pickup choices are recorded.
            userChangeInfo?.selfAddressEntity = mSelectTime.selfRaiseAddress
            userChangeInfo?.selfYear = mSelectTime.selfYear
            userChangeInfo?.selfTakePhoneNum = mSelectTime.selfRaisePhone
            userChangeInfo?.selfTakePerson = mSelectTime.selfRaiseName

            // This replaces confirmOrder with the copy sent back by the picker, so it must happen
            // before submitOrder and loadSelfTakeTimes. A missing extra leaves confirmOrder null.
            confirmOrder = data.getSerializableExtra(getString(R.string.confirmOrderentity)) as ConfirmOrderEntity?
            @Suppress("UNCHECKED_CAST")
            val noGoodsList = data.getSerializableExtra("NO_GOODS_LIST") as List<ErrorGoodsInfo>?
            if (!noGoodsList.isNullOrEmpty()) {
                hasNoGoods.set(true)
            }
            submitOrder(noGoodsList)
            loadSelfTakeTimes(confirmOrder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新支付方式
     */
    fun refreshPayModels() {
        // While aliasSelected is set, the pay list and its selection are left as they are.
        if (aliasSelected.get()) return
        payModelList?.clear()
        // Needs confirmOrder and payTypeAdapter to be set, and payModelList too whenever a chosen
        // model exists.
        val confirmOrderEntity = confirmOrder!!
        payModelList?.addAll(confirmOrderEntity.payModelList)
        val payModelChoosen: ConfirmOrderEntity.PayModelListBean? = confirmOrderEntity.payModelChoosen
        if (payModelChoosen != null) {
            viewBinding.payTypeTv.text = payModelChoosen.payName
            updatePayTip(payModelChoosen.payType)
            for (index in 0 until payModelList!!.size) {
                // Only the first entry with the chosen pay type gets its select flag set.
                if (payModelChoosen.payType == payModelList!![index].payType) {
                    payModelList!![index].select = true
                    break
                }
            }
        } else {
            viewBinding.payTypeTv.text = "暂无支付方式"
        }
        payTypeAdapter!!.setQuota(confirmOrderEntity.showQuota)
        payTypeAdapter!!.updateSendType(confirmOrderEntity.deliverWay, hasPayTypeRestriction)
    }

    /**
     * 根据支付方式展示支付提示
     */
    fun updatePayTip(payType: String) {
        if (PayType.account_pay.payType == payType) {
            viewBinding.payTipTv.visibility = View.VISIBLE
            val mainCustomerCode = AccountManager.useLocalData.user?.memberInfo?.mainCustomerCode
            // Only for this one main customer code are both the tip and the pay-type label
            // replaced. Other account-pay users keep whatever tip text is already there.
            if (mainCustomerCode == "KH240903004") {
                viewBinding.payTipTv.text = "支付请联系示例企业管理员"
                viewBinding.payTypeTv.text = "联系示例企业"
            }
        } else if (PayType.bank_pay.payType == payType) {
            viewBinding.payTipTv.visibility = View.VISIBLE
            if (AppConfig.isEnterpriseVersion()) {
                viewBinding.payTipTv.text =
                    "“对公付款”需要客服手动认款，为避免影响订单处理时效，请及时联系在线客服并发送银行回单。"
            } else {
                viewBinding.payTipTv.text =
                    "“线下汇款”需要客服手动认款，为避免影响订单处理时效，请及时联系在线客服并发送银行回单。"
            }
        } else {
            viewBinding.payTipTv.visibility = View.GONE
        }
    }

    /**
     * 存在自提配送方式时展示自提信息
     */
    fun refreshSelfTakeLayout() {
        if (aliasSelected.get()) return
        val deliverWayList = confirmOrder?.deliverWayList
        if (deliverWayList.isNullOrEmpty()) return
        val size = confirmOrder!!.deliverWayList.size
        for (i in 0 until size) {
            // The first self-take entry shows the pickup panel. This method never hides the
            // container.
            if (SendType.zt.type == confirmOrder!!.deliverWayList[i].code) {
                viewBinding.ztContainer.visibility = View.VISIBLE
                // userChangeInfo must be set before this point, or it throws.
                viewBinding.ztLayout.setOrderInfo(confirmOrder, addressKey, userChangeInfo!!)
                return
            }
        }
    }

    /**
     * 配送方式展示
     */
    fun onDeliveryWayChosen(deliverWay: ConfirmOrderEntity.DeliverWayBean?) {
        if (confirmOrder == null) return
        // Both flags are reset before the new delivery way is stored, so stale no-goods and change
        // markers do not carry over.
        hasNoGoods.set(false)
        isDeliveryChanged.set(false)
        userChangeInfo!!.chooseDelivery = deliverWay
        setSendTimeRange(ExpectedDeliveryTimeHelper.getLazyInstance().formatShowTime(deliverWay?.expectedDeliveryTimeData))
        refreshDeliveryText()
    }

    /**
     * 刷新配送方式
     */
    fun refreshDeliveryText() {
        if (userChangeInfo?.chooseDelivery == null) return

        val wayBean = userChangeInfo?.chooseDelivery
        val sendType = confirmOrder?.deliverWay
        val hasDangerousGoods = confirmOrder?.dangerousTag == 1
        val timeData = wayBean?.expectedDeliveryTimeData ?: return
        val selectDate: String = timeData.deliveryDate
        var weekStr = ""

        timeData.selectDate?.forEach { dateBean ->
            if (dateBean.dateStr == selectDate) {
                weekStr = dateBean.weekStr
            }
        }
        // This falls back to computing the weekday when the date is not in the server's selectable
        // dates.
        if (weekStr.isEmpty()) {
            weekStr = DateUtils.getWeekStr(selectDate)
        }
        var sendTimeText = BalanceHelper.formatDateToChinese(selectDate) + "【${weekStr}】"
        // The time slot is appended only for xfs_send. Other delivery types show just the date and
        // weekday.
        if (SendType.xfs_send.type == sendType) {
            sendTimeText += timeData.deliveryTime
        }
        val deliveryTypeText = BalanceHelper.getSendTypeDesc(mContext, sendType, sendTimeText, hasDangerousGoods)
        viewBinding.deliveryTypeAndTimeTv.text = deliveryTypeText
    }

    /**
     * 申请单列表
     */
    fun setApplicationFormList(data: List<DNApplicationFormEntity>) {
        applicationFormList = data
        val list: java.util.ArrayList<PickerEntity> = java.util.ArrayList()
        val size: Int = data.size
        for (i in 0 until size) {
            // The picker id is the list position, so the index returned by the picker maps
            // straight back into applicationFormList.
            list.add(PickerEntity(i, data[i].costMajorName))
        }
        showApplicationFormPicker(list)
    }

    /**
     * 展示申请单类型选择框
     */
    fun showApplicationFormPicker(list: ArrayList<PickerEntity>) {
        // The picker is created once and reused. Its data and click listener are replaced on each
        // call.
        if (datePicker == null) {
            datePicker = DiaSelectPicker(mContext)
        }
        datePicker?.setData(list, viewBinding.tvContractName.text.toString().trim())
        datePicker?.setOnClickText { index, _ ->
            viewBinding.tvContractName.text = applicationFormList?.get(index)?.costMajorName
        }
        datePicker?.showDia("请选择申请单类型")
    }

    fun setHasSaleGoods(hasSale: Boolean) {
        userChangeInfo!!.hasSaleGoods = hasSale
    }

    /**
     * 设置合同列表
     */
    fun setContractList(data: ArrayList<DNContractEntity>) {
        showContractSelectDialog(data)
    }

    /**
     * 设置购销专业列表
     */
    fun setPurchaseMajorList(data: List<DNPurchaseMajorEntity>) {
        purchaseMajorList = data
        val pickerEntityList = ArrayList<PickerEntity>()
        val size = data.size
        for (i in 0 until size) {
            // As with the application forms, the id is the position in purchaseMajorList.
            pickerEntityList.add(PickerEntity(i, data[i].dictionaryContent))
        }
        showPurchaseProfessionPicker(pickerEntityList)
    }

    /**
     * 更新自定义配置中的订单编号
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateOrderNumber(orderNumber: String) {
        val list = orderCustomList ?: return
        for (custom in list) {
            // Only the first entry with this key is updated. Nothing is added if none exists.
            if (TextUtils.equals("orderNumber", custom.customKey)) {
                custom.customValue = orderNumber
                break
            }
        }
        // Called even when no key matched, so the whole list is redrawn.
        customConfigAdapter?.notifyDataSetChanged()
    }

    /**
     * 更新自定义配置中的订单备注
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateOrderCustomRemark(remark: String) {
        val list = orderCustomList ?: return
        for (custom in list) {
            if (TextUtils.equals("orderCustomRemark", custom.customKey)) {
                custom.customValue = remark
                break
            }
        }
        customConfigAdapter?.notifyDataSetChanged()
    }

    /**
     * 计算应付金额
     */
    fun calculatePayAmount(amount: String, deductAmount: String, type: Int) {
        // Doubles only choose the branch; the result itself uses BigDecimal. With amount "20",
        // deduct "30" and discount "50", the first test fails (-10), the second passes (20), so
        // the result is 20 - 30 + 50 = 40.0. A null or non-numeric string throws
        // NumberFormatException.
        val amountDecimal = BigDecimal(amount)
        val deductDecimal = BigDecimal(deductAmount)
        val discountDecimal = BigDecimal(discountAmount)
        payAmount = if (amount.toDouble() - deductAmount.toDouble() > 0.0) {
            amountDecimal.subtract(deductDecimal).add(discountDecimal).toDouble()
        } else if (discountAmount!!.toDouble() - deductAmount.toDouble() > 0.0) {
            amountDecimal.subtract(deductDecimal).add(discountDecimal).toDouble()
        } else {
            var value = amount
            if (1 == type) {
                value = discountAmount!!
            }
            value.toDouble()
        }
    }

    fun getApplicationFormNameView(): EditText {
        return viewBinding.etApplicationFormName
    }

    fun getContractNameView(): TextView {
        return viewBinding.tvContractName
    }

    fun getModeNameView(): TextView {
        return viewBinding.tvModeName
    }

    fun getProfessionalNameView(): TextView {
        return viewBinding.tvProfessionalName
    }

    fun getUserChangeEntity(): InfoUserChangeEntity? {
        return userChangeInfo
    }

    fun handleUserChangeInfo(entity: InfoUserChangeEntity) {
        applyUserChangeInfo(entity)
    }

    fun updateOrderRemark(orderRemark: String?) {
        this.orderRemark = orderRemark
    }

    fun setPayLocked(lock: Boolean?) {
        // A null lock throws NullPointerException.
        isRefreshing.set(lock!!)
    }

    fun setContractNo(contractNo: String?) {
        // The contract number is kept in addressKey, which refreshSelfTakeLayout passes to the
        // pickup panel.
        this.addressKey = contractNo
    }

    fun updateLockAndRemark(lock: Boolean?, remark: String?) {
        // This flag gates refreshPayModels and refreshSelfTakeLayout. The remark argument is
        // stored as deliveryTime.
        aliasSelected.set(lock!!)
        deliveryTime = remark
    }

}
