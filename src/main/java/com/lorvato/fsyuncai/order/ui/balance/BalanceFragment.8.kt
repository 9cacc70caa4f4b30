package com.lorvato.fsyuncai.order.ui.balance

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import app.agreement.PayCountdownConfig
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.CommitSucessEntity
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.MaterialCustomField
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import com.lorvato.fsyuncai.paysdk.ui.callback2.order.CallbackOrderActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity

import app.ext.parseDoubleOr
import app.network2.AccountHelper
import app.balance.BalanceHelper

import java.util.concurrent.atomic.AtomicBoolean

class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {
    // 订单确认详细信息
    var confirmOrder: ConfirmOrderEntity? = null
    var userChangeInfo: InfoUserChangeEntity? = null
    var customMaterialList: ArrayList<MaterialCustomField>? = null
    var payTypeAdapter: OrderPayTypeAdapter? = null
    var payModelList: ArrayList<ConfirmOrderEntity.PayModelListBean>? = null
    val isSubmitting = AtomicBoolean(false)
    val isFirstLoad2 = AtomicBoolean(true)
    val isLoading = AtomicBoolean(false)
    val aliasSelected = AtomicBoolean(false)
    /**
     * This is read once when the fragment is created, so a later account switch is not reflected.
     */
    val accountType: Int = AccountManager.userInfo.accountType()
    var totalPayString: Spanned? = null

    fun handleCommitResult(commitSuccessEntity: CommitSucessEntity?) {
        // The cart refresh is posted even when the result below is dropped.
        BalanceHelper.postShoppingCartRefresh()
        val defaultDay = 5
        // Nothing opens when the total or the result is null, or when orderId is null.
        if (confirmOrder?.payTotalMoney != null && commitSuccessEntity != null) {
            if (commitSuccessEntity.orderId != null) {
                //多个订单id 以,隔开
                val orderIds = commitSuccessEntity.orderIds
                val payType = commitSuccessEntity.payType
                // Cycles of zero or less fall back to defaultDay. The countdown is one day shorter
                // than the cycle and is in seconds: 5 gives (5 - 1) * 86 400 = 345 600.
                val paymentApprovalCycle: Int =
                    if (commitSuccessEntity.paymentApprovalCycle > 0) commitSuccessEntity.paymentApprovalCycle else defaultDay //审核天数
                //单位秒
                var paymentApprovalSecond: Long =
                    (paymentApprovalCycle - 1) * 60L * 60L * 24 //倒计时审核期
                // The Gongpin platform ignores the cycle and uses the configured countdown.
                if (AccountHelper.isGongpinPlatform()) {
                    paymentApprovalSecond = PayCountdownConfig.getSecondsToBeforeDown().toLong()
                }
                // Only self-pickup passes its type on; every other delivery way sends "".
                val sendType =
                    if (SendType.zt.type == userChangeInfo?.deliverWay) SendType.zt.type else ""
                //货到付款（收钱收银机，POS机划卡，现金）支付 ,直接到支付结果页面
                val paymentOnDelivery: Int = if (
                    TextUtils.equals(payType, PayType.delivery_pay.payType) //货到付款
                    || TextUtils.equals(payType, PayType.delivery_pay_cash.payType) //现金
                    || TextUtils.equals(payType, PayType.delivery_pay_pos.payType) //Pos机
                ) 1 else 0
                // Account type 40 only skips the checkstand for cash-on-delivery payments.
                // Audit-tagged and account_pay orders still reach the checkstand. Every other
                // account type goes straight to the result page for all three cases.
                if (accountType == 40) {
                    if (paymentOnDelivery != 0) {
                        CallbackOrderActivity.start(
                            requireActivity(),
                            orderIds,
                            sendType,
                            paymentApprovalSecond,
                            payType,
                            false
                        )
                        // Returning here keeps the checkstand from opening for this order.
                        return
                    }
                } else if (commitSuccessEntity.isAuditTag || TextUtils.equals(payType,
                        PayType.account_pay.payType) || paymentOnDelivery != 0) {
                    CallbackOrderActivity.start(
                        requireActivity(),
                        orderIds,
                        sendType,
                        paymentApprovalSecond,
                        payType,
                        commitSuccessEntity.isAuditTag
                    )
                    return
                }
                //支付结束过期时间
                var paymentEndTime: Long =
                    commitSuccessEntity.orderCreatedTime.toLong() + paymentApprovalCycle * 1000 * 60 * 60 * 24L
                if (AccountHelper.isGongpinPlatform()) {
                    paymentEndTime = commitSuccessEntity.orderCreatedTime.toLong() + PayCountdownConfig.getSecondsToBeforeDown() * 1000
                }
                // A shown total containing "-" sends the zero-amount string. Otherwise the amount
                // is payTotalMoney minus intearalInt, e.g. "100.5" and 20 give "80.5".
                CheckStandActivity.start(
                    fragment = this@BalanceFragment,
                    orderId = commitSuccessEntity.orderId,
                    payment = if (totalPayString != null && totalPayString.toString()
                            .contains("-")
                    ) getString(R.string.zero_zero_zero) else "${confirmOrder?.payTotalMoney.parseDoubleOr() - (userChangeInfo?.intearalInt.ifNull())}",
                    payType = payType,
                    paymentEndTime = paymentEndTime,
                    sendType = sendType,
                    paymentApprovalCycle = paymentApprovalCycle,
                )
            }
        }
    }

    /**
     * 显示详细信息
     */
    fun onAddressChanged(it: AccountAddress?, old: AccountAddress?) {
        // With an alias selected, only the alias text of the previous address is shown. The new
        // address is not applied.
        if (aliasSelected.get() && old != null) {
            viewBinding.selfRaiseAddressTv.text = old.add_alias
            return
        }
        viewBinding.balanceAddressView.setAddress(it, this)
        if (it?.addressPersonList == null) {
            viewBinding.balanceAddressView.showEmptyAddress()
        } else {
            // The self-pickup contact is filled only on the first load that has an address list.
            // Later address changes leave it alone.
            if (isFirstLoad2.get()) {
                // it is non-null here because it?.addressPersonList was non-null.
                fillSelfTakeContact(it!!)
                isFirstLoad2.set(false)
            }
            viewBinding.balanceAddressView.showAddressList()
        }
    }

    /* 构建物料自定义字段数据 */
    fun buildMaterialFields(
        data: SkuModelListBean, state: Boolean,
    ): ArrayList<MaterialCustomField>? {
        // Cached fields for this skuCode are returned as they are. Defaults are built only when
        // the cache has none for it.
        var fields =
            SaveGoodsMarkHelper.getLazyInstance().getMaterialCustomFields(data.skuCode) as ArrayList<MaterialCustomField>? //商品字段
        if (fields.isNullOrEmpty()) {
            fields = java.util.ArrayList() //商品字段
            val materialCodeData = MaterialCustomField()
            val materialNameData = MaterialCustomField()
            val specificData = MaterialCustomField()
            val unitData = MaterialCustomField()
            val unitRatioData = MaterialCustomField()
            val alias = MaterialCustomField()
            // Sort numbers run consecutively across the added fields only. A field whose show is
            // not "10" gets no sort and is left out, and custom fields follow after the built-in
            // ones.
            var cPosition = 0
            //物料编号
            materialCodeData.key = "物料编码"
            materialCodeData.value = data.customerMaterielNumber

            materialCodeData.editable = state

            materialCodeData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielNumber

            materialCodeData.maxLength = 80
            materialCodeData.inputNum = false
            materialCodeData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielNumber

            //物料名称
            materialNameData.key = "物料名称"
            materialNameData.value = data.customerMaterielName

            materialNameData.editable = state

            materialNameData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielName

            materialNameData.maxLength = 30
            materialNameData.inputNum = false
            materialNameData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielName

            //物料规格
            specificData.key = "物料规格"
            specificData.value = data.materielSpecifications

            specificData.editable = state

            specificData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielSpecifications

            specificData.maxLength = 50
            specificData.inputNum = false
            specificData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielSpecifications

            //物料单位
            unitData.key = "物料单位"
            unitData.value = data.materielUnitName

            unitData.editable = state

            unitData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielUnitName

            unitData.maxLength = 20
            unitData.inputNum = false
            unitData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielUnitName

            //单位转化率
            unitRatioData.key = "单位转化率"
            unitRatioData.value = data.unitConversionRate

            unitRatioData.editable = state

            unitRatioData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielConversionRate

            unitRatioData.maxLength = 20
            unitRatioData.inputNum = true
            unitRatioData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielConversionRate

            alias.key = "物料别名"
            alias.value = data.customerMaterielNameAlias

            alias.editable = state

            alias.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielAlias

            alias.maxLength = 30
            alias.inputNum = false
            alias.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielAlias

            //物料编号
            if (materialCodeData.show == "10") {
                materialCodeData.sort = cPosition
                fields.add(materialCodeData) //物料编号
                cPosition++
            }
            //物料名称
            if (materialNameData.show == "10") {
                materialNameData.sort = cPosition
                fields.add(materialNameData) //物料名称
                cPosition++
            }
            //物料规格
            if (specificData.show == "10") {
                specificData.sort = cPosition
                fields.add(specificData) //物料规格
                cPosition++
            }
            //物料单位
            if (unitData.show == "10") {
                unitData.sort = cPosition
                fields.add(unitData) //物料单位
                cPosition++
            }
            //单位转化率
            if (unitRatioData.show == "10") {
                unitRatioData.sort = cPosition
                fields.add(unitRatioData) //单位转化率
                cPosition++
            }
            //物料别名
            if (alias.show == "10") {
                alias.sort = cPosition
                fields.add(alias) //物料别名
                cPosition++
            }
            //除了物料编号、物料名称、物料规格、物料单位、单位转化率 别的要动态处理的
            for (i in 0 until customMaterialList!!.size) {
                // These entries are mutated in place and reused on every cache miss, so value,
                // sort and editable reflect the most recent SKU built. customMaterialList must be
                // set before a cache miss reaches here.
                val addField: MaterialCustomField = customMaterialList!![i]
                // The value ends as the matching key's value, or "" when no key matches. If
                // materielCustomerFields is empty the loop never runs, and the value is whatever
                // an earlier call left.
                for (j in 0 until data.materielCustomerFields.size) {
                    if (addField.key == data.materielCustomerFields[j].key) {
                        addField.value = data.materielCustomerFields[j].value
                        break
                    } else {
                        addField.value = ""
                    }
                }
                addField.sort = cPosition
                addField.editable = state
                cPosition++
                addField.maxLength = 50
                addField.inputNum = false
                fields.add(addField)
            }
        }
        return fields
    }

    //显示商品信息icon
    fun showGoodsInfo(
        stockShow: List<SkuModelListBean>,
        data: ConfirmOrderEntity,
    ) {
        viewBinding.goodsInfoDisplay.bind(this,
            stockShow,
            confirmOrder?.goodTotalMoney,
            requireActivity(),
            data)
        // The totals are refreshed after the goods are bound.
        refreshMoneyDisplay()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initPayTypeListView() {
        // Any failure is only printed, which can leave rvPayType without an adapter.
        try {
            payModelList = ArrayList()
            // Each call adds one more decoration to the same RecyclerView.
            viewBinding.rvPayType.addItemDecoration(PayTypeItemDecoration())
            payTypeAdapter = OrderPayTypeAdapter(payModelList!!)
            viewBinding.rvPayType.layoutManager = GridLayoutManager(requireContext(), 2)
            payTypeAdapter?.setOnItemClickListener { adapter, view, position ->
                onPayTypeItemClick(this, adapter, view, position)
            }
            viewBinding.rvPayType.adapter = payTypeAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * for send time
     */
    fun setSendTimeRange(
        paramText: String?
    ) {
        // A null text leaves the previous send times unchanged.
        if (paramText == null) return
        // 年 and 月 become "-" and 日 is dropped, so "M月D日" becomes "M-D" before BalanceHelper splits
        // it.
        val time = paramText.let { itt ->
            val temp = if (itt.contains("月")) {
                itt.replace("月", "-")
            } else {
                itt
            }
            val temp2 = if (temp.contains("日")) {
                temp.replace("日", "")
            } else {
                temp
            }
            if (temp2.contains("年")) {
                temp2.replace("年", "-")
            } else {
                temp2
            }
        }
        //开始时间
        val begin = BalanceHelper.sendTimeOf(true, time)
        //结束时间
        val end = BalanceHelper.sendTimeOf(false, time)
        // userChangeInfo must be set before this is called.
        userChangeInfo!!.sendBeginTime = begin
        userChangeInfo!!.sendEndTime = end
    }
}
