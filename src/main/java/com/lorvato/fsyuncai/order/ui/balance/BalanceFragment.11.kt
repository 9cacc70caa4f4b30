package com.lorvato.fsyuncai.order.ui.balance

import android.text.TextUtils
import app.balance.BalanceHelper
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity
import com.lorvato.fsyuncai.order.ui.balance.dialog.DNContactSelectViewDialog
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import ext.toSafeDouble
import ext.toSafeInt
import app.agreement.DebugLog
import java.util.concurrent.atomic.AtomicBoolean

// This excerpt holds the fragment's delivery-time, payment and order-submission handling.
// Members used here but declared in other parts of the class:
//   fun refreshDeliveryText()
//   fun setSendTimeRange(range: String)
//   fun updateInvoiceText()
class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {
    var userChangeInfo: InfoUserChangeEntity? = null
    var confirmOrder: ConfirmOrderEntity? = null
    var applicationFormName: String? = null
    val aliasSelected = AtomicBoolean(false)
    /**
     * Read once when the fragment is created; a later account switch is not seen here.
     */
    val accountType = AccountManager.getUserInfo().accountType()
    var contactSelectDialog: DNContactSelectViewDialog? = null
    var orderCustomList: ArrayList<OrderCustom>? = null
    val addressSaved = AtomicBoolean(false)
    var cuttingVisible = false

    var creditAmountText = "0.00"

    fun applySelectedDeliveryTime(entity: SelectTimeEntity) {
        // The first way whose code matches the selection ends the loop; chooseDelivery is replaced
        // only when the selection carries time data.
        if (confirmOrder!!.deliverWayList != null) {
            for (i in confirmOrder!!.deliverWayList!!.indices) {
                if (entity.deliverWay == confirmOrder!!.deliverWayList!![i].code) {
                    if (null != entity.expectedDeliveryTimeData) {
                        confirmOrder!!.deliverWayList!![i].expectedDeliveryTimeData =
                            entity.expectedDeliveryTimeData
                        userChangeInfo!!.chooseDelivery =
                            confirmOrder!!.deliverWayList!![i]
                    }
                    break
                }
            }
        }
        // Writes the chosen day and slot into the current delivery's time data so
        // refreshDeliveryText shows them; this is skipped when no delivery is chosen.
        userChangeInfo!!.chooseDelivery?.let {
            it.getExpectedDeliveryTimeData()?.apply {
                this.deliveryDate = entity.today
                this.deliveryTime = entity.am
            }
            userChangeInfo!!.chooseDelivery = it
        }
        refreshDeliveryText()
        if (SendType.xfs_send.type == userChangeInfo!!.deliverWay) {
            val time = entity.am
            val day = entity.today
            if (time != null && day != null && time.length > 10) {
                // Expects am like "09:00-12:00" (at least 11 chars): chars 0-4 give the start and
                // 6-10 the end, so the result is "<day> 09:00:00" to "<day> 12:00:00".
                userChangeInfo!!.sendBeginTime = day + " " + time.substring(0, 5) + ":00"
                userChangeInfo!!.sendEndTime = day + " " + time.substring(6, 11) + ":00"
                userChangeInfo!!.deliveryTimeType = entity.deliveryTimeType
            } else {
                // Reached when am is missing or too short for a range; only the date is shown, and
                // today must be non-null here.
                var dateText = day!!
                // The first dash becomes 年 and any later dashes become 月, then 日 is appended, so a
                // year-month-day text reads as a Chinese date.
                if (dateText.contains("-")) {
                    dateText = dateText.replaceFirst("-", "年")
                }
                dateText = if (dateText.contains("-")) {
                    dateText.replace("-", "月")
                } else {
                    dateText
                }
                setSendTimeRange("$dateText日")
            }
        } else {
            if (SendType.ky.type == confirmOrder!!.deliverWay
                || SendType.kyMy.type == confirmOrder!!.deliverWay
                || SendType.kd.type == confirmOrder!!.deliverWay
                || SendType.car.type == confirmOrder!!.deliverWay
            ) {
                val time = entity.am
                val day = entity.today
                if (time != null && day != null && time.length > 10) {
                    userChangeInfo!!.sendBeginTime = day + " " + time.substring(0, 5) + ":00"
                    userChangeInfo!!.sendEndTime = day + " " + time.substring(6, 11) + ":00"
                    userChangeInfo!!.deliveryTimeType = entity.deliveryTimeType
                } else {
                    var dateText = day!!
                    if (dateText.contains("-")) {
                        dateText = dateText.replaceFirst("-", "年")
                    }
                    dateText = if (dateText.contains("-")) {
                        dateText.replace("-", "月")
                    } else {
                        dateText
                    }
                    setSendTimeRange("$dateText日")
                }
            }
            refreshDeliveryText()
        }
    }

    fun onPayModelSelected(payModelListBean: ConfirmOrderEntity.PayModelListBean?) {
        if (null != payModelListBean) {
            updateInvoiceText()
        }
        viewBinding.sendPayTimeView.setCurrentPayModel(payModelListBean)
        // A cleared selection stores "" rather than null.
        userChangeInfo?.onlinePay = payModelListBean?.payName ?: ""
        // A blank time type defaults to "0" so later requests always carry a value.
        if (TextUtils.isEmpty(userChangeInfo?.deliveryTimeType)) {
            userChangeInfo?.deliveryTimeType = "0"
        }
    }

    fun submitOrder() {
        try {
            // An empty or null list leaves any earlier custom fields in place.
            if (orderCustomList?.isNotEmpty() == true) {
                userChangeInfo?.orderCustomFields = orderCustomList
            }
            // 这三种情况不需要走新增地址流程，直接走订单提交
            if (!aliasSelected.get() && (null == confirmOrder?.shippingAddressModel
                            || null == confirmOrder?.shoppingAddList) && (null != userChangeInfo?.deliverWay && SendType.zt.type != userChangeInfo?.deliverWay)
            ) {
                BalanceHelper.promptAddAddress(mActivity)
                return
            }
            if ((null == userChangeInfo?.deliverWay || userChangeInfo?.deliverWay?.isEmpty() == true)) {
                ToastUtil.showToast(getString(R.string.place_choice_send_type))
                return
            }
            if (null == userChangeInfo?.onlinePay && !aliasSelected.get()) {
                ToastUtil.showToast(getString(R.string.please_choice_pay_type))
                return
            }
            // Accounts of type 10 must have an invoice title before submitting.
            if (accountType == 10 && userChangeInfo?.invoiceTitle.isNullOrEmpty()) {
                ToastUtil.showToast("开票方式为空，不能提交订单")
                return
            }
            // An invoice flag of 20 cannot be combined with account payment.
            if (userChangeInfo?.invoiceFlag == 20 && userChangeInfo?.onlinePay == PayType.account_pay.payTypeName) {
                ToastUtil.showToast("开票方式为空，不能提交订单")
                return
            }
            // 自提无需校验配送时间
            if (SendType.zt.type != userChangeInfo?.deliverWay) {
                if (userChangeInfo?.sendBeginTime.isNullOrEmpty()) {
                    ToastUtil.showToast("请选择配送时间")
                    return
                }
                if (userChangeInfo?.sendEndTime.isNullOrEmpty()) {
                    ToastUtil.showToast("请选择配送时间")
                    return
                }
            }
            // 选择了自提方式，没有选择自提点
            if (SendType.zt.type == userChangeInfo?.deliverWay && !aliasSelected.get() && (null == userChangeInfo?.selfAddressEntity)) {
                ToastUtil.showToast("请先选择自提点")
                return
            }
            // 选择了自提方式，没有选择自提时间
            if (SendType.zt.type == userChangeInfo?.deliverWay && userChangeInfo?.selfTakeTime.isNullOrEmpty()) {
                if (aliasSelected.get()) {
                    ToastUtil.showToast("自提时间服务异常，请重新扫码")
                } else {
                    ToastUtil.showToast("请选择自提时间")
                }
                return
            }
            if (SendType.xfs_send.type != userChangeInfo?.deliverWay
                && "" != userChangeInfo?.deliverWay && SendType.zt.type != userChangeInfo?.deliverWay
            ) {
                userChangeInfo?.wannaArrivedTimeBy = 20
            } else if (SendType.xfs_send.type == userChangeInfo?.deliverWay && confirmOrder?.maxArrivalCycle.toSafeInt() > 0) {
                userChangeInfo?.wannaArrivedTimeBy = 20
            } else {
                userChangeInfo?.wannaArrivedTimeBy = 20
            }
            // Only account payments for customers tagged 10 are checked against the quota; when
            // short, the dialog takes over with allowOrderOnCreditShortage and this call stops
            // here.
            if (PayType.account_pay.payTypeName == userChangeInfo?.onlinePay && confirmOrder?.restrictCustomerTag == 10) {
                val showQuota = confirmOrder?.showQuota.toSafeDouble()
                val payTotalMoney = confirmOrder?.payTotalMoney.toSafeDouble()
                if (showQuota < payTotalMoney) {
                    BalanceHelper.showCreditShortageDialog(
                        this,
                        "您的账期支付额度不足，为避免影响订单发货，提交订单后请联系销售代表处理。",
                        mViewModel,
                        userChangeInfo,
                        confirmOrder,
                        applicationFormName,
                        cuttingVisible,
                        creditAmountText,
                        confirmOrder?.allowOrderOnCreditShortage
                    )
                    return
                }
            }
            // 点击提交订单
            if (aliasSelected.get()) {
                if ("1" == confirmOrder?.code) {
                    ToastUtil.showToast("缺少自提门店地址")
                    return
                }
                if (!addressSaved.get()) {
                    BalanceHelper.promptSaveSelfAddress(this)
                    return
                }

                // When the self-pickup address has an empty contact list, one contact is filled
                // from the stored name and phone so the order carries a receiver.
                if (confirmOrder?.selfAddressModel?.addressPersonList != null && confirmOrder?.selfAddressModel?.addressPersonList!!.isEmpty()
                ) {
                    val sname = "${
                        SPUtils.getObjectForKey(
                            "SELF_ADDRESS_NAME", ""
                        )
                    }"
                    val sphone = "${
                        SPUtils.getObjectForKey(
                            "SELF_ADDRESS_PHONE", ""
                        )
                    }"
                    val addressPersonListBean = AccountAddress.AddressPersonListBean()
                    addressPersonListBean.mobile = sphone
                    addressPersonListBean.receiverName = sname
                    confirmOrder?.selfAddressModel?.addressPersonList!!.add(addressPersonListBean)
                }

                // The self-pickup model from the confirm data replaces any earlier choice before
                // the order is placed; the final true marks this path.
                userChangeInfo?.selfAddressEntity = confirmOrder?.selfAddressModel
                BalanceHelper.placeOrder(
                    this,
                    mViewModel,
                    userChangeInfo,
                    confirmOrder,
                    applicationFormName,
                    cuttingVisible,
                    creditAmountText,
                    true
                )
            } else {
                BalanceHelper.placeOrder(
                    this,
                    mViewModel,
                    userChangeInfo,
                    confirmOrder,
                    applicationFormName,
                    cuttingVisible,
                    creditAmountText,
                    false
                )
            }
        } catch (event: Exception) {
            DebugLog.logDebug("订单提交异常$event")
        }
    }
}
