package com.lorvato.fsyuncai.order.ui.balance

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import app.agreement.DebugLog
import app.agreement.StringUtil
import app.balance.BalanceHelper
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.SettleParams
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.service.body.PayModel
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import java.math.BigDecimal

class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {
    var userChangeInfo: InfoUserChangeEntity? = null
    var confirmOrder: ConfirmOrderEntity? = null
    var spannedText: Spanned? = null
    var addressKey: String? = null
    var addressKey2: String? = null
    var payAmount: Double = 0.0
    var selectedIndex = 0
    var applicationFormName: String? = null
    var discountAmount: String? = "0.00"
    var creditAmountText: String = "0.00"

    /**
     * 订单提交处理
     */
    fun submitOrder(errorGoodsInfoList: List<ErrorGoodsInfo>?) {
        val sendType = userChangeInfo!!.deliverWay
        val payModel = PayModel()
        if (userChangeInfo!!.onlinePay != null) {
            payModel.payName = userChangeInfo!!.onlinePay
            // Cash-on-delivery and POS-on-delivery both map to the generic delivery_pay type,
            // while payName keeps the specific variant.
            payModel.payType = BalanceHelper.payNameToPayType(userChangeInfo!!.onlinePay!!)
            if (PayType.delivery_pay_cash.payTypeName == userChangeInfo!!.onlinePay) {
                payModel.payType = BalanceHelper.payNameToPayType(PayType.delivery_pay.payTypeName)
            } else if (PayType.delivery_pay_pos.payTypeName == userChangeInfo!!.onlinePay) {
                payModel.payType = BalanceHelper.payNameToPayType(PayType.delivery_pay.payTypeName)
            }
        }
        // Only self-pickup sends the pickup address and the error goods list; every other delivery
        // way passes null for the address.
        if (SendType.zt.type == sendType) {
            if (errorGoodsInfoList != null && errorGoodsInfoList.isNotEmpty()) {
                mViewModel.applyPayAndAddressWithErrors(addressKey, sendType, payModel, userChangeInfo!!.selfAddressEntity, errorGoodsInfoList)
            } else {
                mViewModel.applyPayAndAddress(addressKey, sendType, payModel, userChangeInfo!!.selfAddressEntity)
            }
        } else {
            mViewModel.applyPayAndAddress(addressKey, sendType, payModel, null)
        }
    }

    fun setPayViewsVisible(isShow: Boolean) {
        val viewVisible = if (isShow) View.GONE else View.VISIBLE
        // The apportionment row is also hidden when discountAmount is exactly the string "0.00";
        // "0" or "0.0" would still show it.
        val apportionmentMoneyViewVisible = if (isShow || "0.00" == discountAmount) View.GONE else View.VISIBLE
        viewBinding.freightLayout.visibility = viewVisible
        viewBinding.freightApportionmentLayout.visibility = apportionmentMoneyViewVisible
    }

    /**
     * 校验订单
     * 返回值描述：
     * true 无效订单
     * false 是有效订单
     */
    fun validateOrder(confirmOrder: ConfirmOrderEntity?): Boolean {
        // Attachment "10" makes a non-empty file list mandatory; a null or empty list fails
        // validation.
        if (confirmOrder?.customerOrderConfig != null && !TextUtils.isEmpty(confirmOrder.customerOrderConfig.attachment)
            && confirmOrder.customerOrderConfig.attachment == "10"
        ) {
            if (userChangeInfo?.fileList == null || userChangeInfo?.fileList!!.isEmpty()) {
                ToastUtil.showToast("订单附件必传，请您上传")
                return true
            }
        }
        // userChangeInfo must be non-null here, or this throws before the emoji check.
        return if (StringUtils.containsEmoji(userChangeInfo!!.bezhu)) {
            ToastUtil.showToast("订单备注中不能含有emoji表情")
            //有emoji
            true
        } else {
            //没有emoji
            false
        }
    }

    var hasPayTypeRestriction = false

    /**
     * 计算总付款金额
     */
    @SuppressLint("SetTextI18n")
    fun refreshTotalPrice() {
        try {
            viewBinding.integrationView.integerMoney
            val goodsPrice = confirmOrder!!.payTotalMoney

            // Example: payTotalMoney "120.00" minus discount "20.00" shows ¥100.00; a null or
            // non-numeric value is caught and only logged.
            val payAmount = goodsPrice.toDouble() - discountAmount!!.toDouble()
            creditAmountText.toDouble()
            val mmSpanned = UIUtils.getSpanned(
                UIUtils.setPriceRangeCss(
                    "¥" + StringUtils.roundByScale(payAmount, 2)
                )
            )
            val result = StringUtil.getLazyInstance().applyDecimalStyle(mmSpanned.toString(), 10f)
            viewBinding.totalPayNumTv.text = result
        } catch (e: Exception) {
            DebugLog.logDebug(e.message)
        }
    }

    fun clearSelfAddress() {
        viewBinding.ztLayout.setAddressInfo(null, "", "")
        userChangeInfo?.selfAddressEntity = null
        userChangeInfo?.selfYear = ""
        // Clearing the pickup address also lifts any pay-type restriction tied to it.
        hasPayTypeRestriction = false
    }

    /**
     * 同步更改需求描述到 settleParams JSON（以便订单提交时带上最新需求描述）
     */
    fun updateSettleParamDemand(changedItem: SkuModelListBean) {
        try {
            // addressKey holds the settle parameters as a JSON array; an empty or unparsable value
            // leaves it unchanged.
            val list = GsonUtil.jsonToArrayList(addressKey, SettleParams::class.java)
            if (list == null || list.isEmpty()) return
            for (model in list) {
                // Only the first entry with a matching skuCode is updated.
                if (model.skuCode == changedItem.skuCode) {
                    model.demandDescribe = changedItem.productDemandDescribe
                    break
                }
            }
            // The list is written back as JSON so the submitted settle params carry the new demand
            // text.
            addressKey = GsonUtil.gson().toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化配送方式
     */
    fun resetDeliveryTabs() {
        viewBinding.logisticsSendTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_logistics_send_unselect, 0, 0, 0
        )
        viewBinding.logisticsSendTv.setTextColor(UIUtils.getColor(R.color.color_222))
        viewBinding.logisticsSendView.visibility = View.GONE
        viewBinding.selfTakeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_self_take_unselect, 0, 0, 0
        )
        viewBinding.selfTakeTv.setTextColor(UIUtils.getColor(R.color.color_222))
        viewBinding.selfTakeView.visibility = View.GONE
        viewBinding.ztLayout.visibility = View.GONE
        viewBinding.deliveryWayLayout.visibility = View.GONE

        viewBinding.sendGoodTypeLayout.visibility = View.GONE
        viewBinding.balanceAddressView.visibility = View.GONE
        viewBinding.scrollView.scrollTo(0, 0)
    }

    /**
     * 刷新金额展示
     */
    @SuppressLint("SetTextI18n")
    fun refreshMoneyDisplay() {
        if (selectedIndex == 10 && discountAmount != null) {
            viewBinding.goodsInfoDisplay.setFreightInfo(mContext, selectedIndex, discountAmount!!, userChangeInfo!!.deliverWay!!)
            viewBinding.freightNumTv.text =
                UIUtils.getText(R.string.dplus_money) + discountAmount
            viewBinding.goodsPriceNumTv.text =
                getString(R.string.money) + addressKey2
            viewBinding.isOrNotApportionmentTv.text =
                getString(R.string.only_pay)
        } else if (selectedIndex == 20 && discountAmount != null) {
            viewBinding.goodsInfoDisplay.setFreightInfo(mContext, selectedIndex, discountAmount!!, userChangeInfo!!.deliverWay!!)
            viewBinding.isOrNotApportionmentTv.text =
                getString(R.string.more_pay)
            viewBinding.freightNumTv.text =
                UIUtils.getText(R.string.dplus_money).toString() + "0.00"
            if (addressKey2 == null) return
            // BigDecimal throws NumberFormatException if addressKey2 or discountAmount is not
            // numeric text.
            val priceBigDecimal = BigDecimal(addressKey2!!)
            val freightBigDecimal = BigDecimal(discountAmount!!)

            val resultBigDecimal = priceBigDecimal.add(freightBigDecimal).toString()
            viewBinding.goodsPriceNumTv.text = getString(R.string.money) + StringUtils.roundByScale(resultBigDecimal.toDouble(), 2)
        }
        // Runs for any selectedIndex, even when neither branch matched.
        userChangeInfo!!.sendMoneyMore = selectedIndex
    }

    /**
     * 选定派送时间回调
     */
    @SuppressLint("SetTextI18n")
    fun onDeliveryTimeSelected(selectTime: SelectTimeEntity?) {
        if (selectTime == null) {
            return
        }
        // Both objects get the new deliverWay before submitOrder, which reads it from
        // userChangeInfo for the request.
        userChangeInfo!!.deliverWay = selectTime.deliverWay
        confirmOrder!!.deliverWay = selectTime.deliverWay
        submitOrder(null)
        applySelectedDeliveryTime(selectTime)
        viewBinding.freightNumTv.text = getString(R.string.money) + selectTime.totalFreight

        //优惠券金额
        var couponAmount = confirmOrder?.couponChoosen?.couponValue
        if (couponAmount == null || couponAmount.isEmpty()) {
            couponAmount = "0"
        }
        if (!TextUtils.isEmpty(selectTime.deliveryTimeType)) {
            userChangeInfo!!.deliveryTimeType = selectTime.deliveryTimeType
        }
        // discountAmount now holds the freight, which refreshMoneyDisplay and setPayViewsVisible
        // read further down.
        discountAmount = selectTime.totalFreight
        // A missing goods total returns here, so the payable total and the money views are left as
        // they were.
        if (confirmOrder!!.goodTotalMoney == null) return
        val goodsPrice = confirmOrder!!.goodTotalMoney
        val goodsTotal = StringUtils.roundByScale(goodsPrice.toDouble(), 2)

        if (userChangeInfo?.couponModel?.couponType == 10) {
            calcPayAmount(goodsTotal, couponAmount, 1)
        } else if (userChangeInfo?.couponModel?.couponType == 20) {
            calcPayAmount(goodsTotal, couponAmount, 2)
        } else {
            //商品总额+运费
            payAmount = BigDecimal(goodsTotal).add(BigDecimal(discountAmount!!)).toDouble()
        }

        //总额
        val mmSpannedTotalAmount = StringUtils.roundByScale(payAmount, 2)
        val mmSpanned6 = UIUtils.getSpanned(UIUtils.setPriceRangeCss("¥$mmSpannedTotalAmount"))
        spannedText = mmSpanned6
        confirmOrder!!.payTotalMoney = mmSpannedTotalAmount

        // A negative total contains "-" and is shown as the zero string instead.
        val mTotal = if (spannedText.toString().contains("-")) {
            //零零零
            getString(R.string.zero_zero_zero)
        } else {
            spannedText.toString()
        }
        // Long totals shrink the font to 14dp, and nothing here sets it back.
        if (mTotal.length >= 16) {
            viewBinding.totalPayNumTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
        val result = StringUtil.getLazyInstance().applyDecimalStyle(spannedText.toString(), 10f)
        viewBinding.totalPayNumTv.text = if ("0.00" == mTotal) mTotal else result
        refreshMoneyDisplay()
        setPayViewsVisible(false)
        updatePromotionView()
    }

    /**
     * 处理商品需求变更回调
     */
    fun onProductDemandChanged(item: SkuModelListBean) {
        val list = confirmOrder!!.products
        for (model in list) {
            if (model.skuCode == item.skuCode) {
                model.productDemandDescribe = item.productDemandDescribe
                break
            }
        }
        // The product list and the settle JSON are both updated, because submission reads the
        // JSON, not the list.
        updateSettleParamDemand(item)
        mViewModel.requestDemandUpdate(applicationFormName, item.productDemandDescribe, item.skuCode)
    }
}
