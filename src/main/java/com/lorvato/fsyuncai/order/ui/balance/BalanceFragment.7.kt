package com.lorvato.fsyuncai.order.ui.balance

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import app.agreement.DebugLog
import app.agreement.StringUtil
import app.balance.BalanceHelper
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.DNApplicationFormEntity
import com.lorvato.fsyuncai.order.entity.DNContractEntity
import com.lorvato.fsyuncai.order.entity.DNParameterEntity
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMaterialInfoDialog
import com.lorvato.fsyuncai.order.ui.balance.pop.PayTypeSelectPop
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 描述：订单结算
 */
class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {
    private val isSubmitting = AtomicBoolean(false) //是否提交订单
    private val isLoading = AtomicBoolean(false) //是否加载完成
    private val isRefreshing = AtomicBoolean(false) //是否刷新页面
    private val aliasSelected = AtomicBoolean(false)
    @JvmField
    var hasNoGoods = AtomicBoolean(false) //无货商品
    private var isDeliveryChanged = AtomicBoolean(false) //变更配送方式
    private var addressKey: String? = null //失效商品变更配送为“同城配送” 参数
    private var addressKey2: String? = null //商品金额
    private var discountAmount: String? = "0.00" //商品运费
    private var deliverWay: ConfirmOrderEntity.DeliverWayBean? = null  //配送方式
    private var deliveryTime: String? = null //预计送达
    private val accountType = AccountManager.getUserInfo().accountType()
    private var selectedIndex = 0 //是否分摊运费
    private var costCenterQuota: ConfirmOrderEntity.CostCenterQuota? = null
    private var backgroundResId = R.drawable.shape_radius_4_ff5533_solid
    private var redChapterType: String? = null //电子合同章鉴权类型
    private var materialInfoDialog: GoodsMaterialInfoDialog? = null // 物料信息弹窗
    private var userChangeInfo: InfoUserChangeEntity? = null //用户修改展示信息
    private var contractEntity: DNContractEntity? = null //合同实体类
    private val addressSaved = AtomicBoolean(false)  //是否保存用户修改后的物流信息
    private var isFirstLoad = false //是否是第一次进入
    private var confirmOrder: ConfirmOrderEntity? = null //临时存储
    private var redChapterLabel: String? = null //红章展示文案
    private var cuttingVisible = false //是否展示已下架商品
    private var hasPayTypeRestriction = false
    private var isInvoiceNeeded = false
    private var payTypeSelectPop: PayTypeSelectPop? = null //支付方式

    // 自定义配置
    private var customConfigAdapter: CustomConfigurationAdapter? = null

    // 是否已配置自定义配置
    private var hasCustomConfig = false

    private var applicationForm: DNApplicationFormEntity? = null //申请单
    private var applicationFormName: String? = null //申请单名称
    private var dnParameter: DNParameterEntity? = null //账号下参数
    private var orderRemark: String? = null //订单默认备注


    //获取物流地址并更新配送方式和地址信息
    @SuppressLint("SetTextI18n")
    private fun displayConfirmOrder(sucessAllBean: ConfirmOrderEntity?) {
        // Any exception below, including a failed !! on a null field, is only logged and the rest
        // of the rendering is skipped.
        try {
            // These resets run before the null check, so even a null result shows the balance
            // layout and hides the no-network view; confirmOrder then keeps its previous value.
            cuttingVisible = false
            getViewBinding().balanceLayout.visibility = View.VISIBLE
            getViewBinding().noNetworkInclude.root.visibility = View.GONE
            getViewBinding().emptyView.setView(EmptyView.TYPE.NO_ERROR)
            if (sucessAllBean == null) return
            this.confirmOrder = sucessAllBean

            // INVISIBLE keeps iv2's space so the row layout does not shift.
            if (sucessAllBean.defaultInvoiceFlag == 10) {
                getViewBinding().iv2.visibility = View.INVISIBLE
            } else {
                getViewBinding().iv2.visibility = View.VISIBLE
            }

            redChapterType = sucessAllBean.redChapterType
            // 首先判断用户类型
            redChapterLabel = when {
                // Only account type 10 distinguishes the seal label by redChapterType "20".
                accountType == 10 -> {
                    if ("20" == redChapterType) "厂家红章" else "华启红章"
                }

                else -> {
                    "红章"
                }
            }
            this.userChangeInfo?.redChapterType = redChapterType

            // Only a single cost center is auto-selected; with several, the previous selection and
            // text are left unchanged.
            if (sucessAllBean.costCenterQuotaList?.isNotEmpty() == true && sucessAllBean.costCenterQuotaList.size == 1) {
                costCenterQuota = sucessAllBean.costCenterQuotaList[0]
                getViewBinding().costCenterTv.text = costCenterQuota?.name
                this.userChangeInfo?.quotaCfgId = costCenterQuota?.quotaCfgId
            }

            // 默认备注
            updateOrderRemark(sucessAllBean.orderDefaultRemark)

            // 处理订单号逻辑
            updateOrderNumber(orderRemark)

            showSelfTakeLayout()
            refreshPayModels()

            //展示可用钾米
            if (sucessAllBean.limitIntegral > 0 && sucessAllBean.appointedPriceTag == 0) {
                getViewBinding().integrationView.visibility = View.VISIBLE
                try {
                    getViewBinding().integrationView.setIntegralData(this,
                        sucessAllBean.limitIntegral,
                        sucessAllBean.totalIntegral,
                        sucessAllBean.baseIntegral,
                        sucessAllBean.integralRate,
                        sucessAllBean.limitRatio,
                        sucessAllBean.integralRateMoney,
                        sucessAllBean.integralUsableTag)
                } catch (ex: Exception) {
                    getViewBinding().integrationView.visibility = View.GONE
                }
            } else {
                getViewBinding().integrationView.visibility = View.GONE
            }
            // Delivery handling only runs while loading, submitting, after a delivery change or
            // with goods out of stock.
            if ((isSubmitting.get() || isLoading.get() || hasNoGoods.get() || isDeliveryChanged.get())) {
                val deliverWayCode = sucessAllBean.deliverWay
                // Any way other than self pickup resets the time type to "0" and asks for a new
                // expected delivery time.
                if ((!deliverWayCode.isNullOrEmpty()) && (SendType.zt.type != deliverWayCode)) {
                    this.userChangeInfo?.deliverWay = deliverWayCode
                    this.userChangeInfo?.deliveryTimeType = "0"
                    mViewModel.requestExpectedDeliveryTime(sucessAllBean)
                } else {
                    if (aliasSelected.get()) {
                        getViewBinding().sendPayTimeView.setData(sucessAllBean)
                    }
                    // 处理配送方式列表为空的情况
                    if (sucessAllBean.deliverWayList == null || sucessAllBean.deliverWayList.isEmpty()) {
                        getViewBinding().deliveryTypeAndTimeTv.setText(R.string.no_sent_type)
                    } else if (sucessAllBean.deliverWayList.size == 1 && SendType.zt.type == sucessAllBean.deliverWayList[0].code) {
                        getViewBinding().deliveryTypeAndTimeTv.setText(R.string.only_support_zt)
                    }
                }
            }

            if (sucessAllBean.couponChoosen != null) {
                this.userChangeInfo?.couponModel = sucessAllBean.couponChoosen
            }

            // 设置商品金额
            if (sucessAllBean.goodTotalMoney != null) {
                // Kept as the rounded goods amount for the freight sum below.
                addressKey2 = StringUtils.roundByScale(sucessAllBean.goodTotalMoney.toDouble(), 2)
                getViewBinding().goodsPriceNumTv.text = getString(R.string.money) + addressKey2
            }

            // 优惠券显示逻辑
            updateCouponDisplay(sucessAllBean.couponChoosen)

            // 设置付款金额（扣除钾米费用）
            if (sucessAllBean.payTotalMoney != null) {
                val deduction = getViewBinding().integrationView.getIntegerMoney()
                // Payable is the server total minus the integral deduction, e.g. 100.00 - 3.50
                // gives "96.50". It must run after setIntegralData so the deduction reflects
                // current data.
                val payAmount = StringUtils.roundByScale((sucessAllBean.payTotalMoney.toDouble() - deduction).toString().toDouble(), 2)
                // Strings of 16 or more characters get a smaller 14dp font so they fit; shorter
                // strings keep the existing size.
                if (payAmount.length >= 16) {
                    getViewBinding().totalPayNumTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                getViewBinding().totalPayNumTv.text = StringUtil.getLazyInstance().applyPriceStyle(getString(R.string.china_money) + payAmount, 10f)
            }

            // 显示重量
            var discountWeight = ""
            if (sucessAllBean.goodTotalWeight != null) {
                val totalWeight = StringUtils.roundByScale((0.00.toDouble() + sucessAllBean.goodTotalWeight.toDouble()), 2)
                discountWeight = getString(R.string.weigth_total) + totalWeight + getString(R.string.weigth_KG)
            }

            // 设置配送方式
            val deliverWayList: List<ConfirmOrderEntity.DeliverWayBean?> = sucessAllBean.deliverWayList
            // Clears the freight on the previously chosen way before searching; if no code
            // matches, deliverWay stays that old object with freight 0.
            deliverWay?.freight = 0.0
            for (i in deliverWayList.indices) {
                if (sucessAllBean.deliverWay != null && sucessAllBean.deliverWay == deliverWayList[i]!!.code) {
                    deliverWayList[i]!!.isChoossen = true
                    deliverWay = deliverWayList[i]!!
                    break
                }
            }

            if (deliverWay != null) {
                // Code "1" forces freight to "0.00"; otherwise the selected way's freight is
                // rounded to 2 places, and a null freight throws and aborts via the outer catch.
                discountAmount = if ("1" == sucessAllBean.code) "0.00" else "" + StringUtils.roundByScale((0.00.toDouble() + deliverWay!!.freight!!.toDouble()), 2)
                isVisibility(
                    SendType.zt.type == deliverWay!!.code
                )
            }
            getViewBinding().weightSendMoneyTv.text = discountWeight
            getViewBinding().freightNumTv.text = getString(R.string.dplus_money) + discountAmount

            val apportionment = sucessAllBean.freightType
            if ("20" == apportionment) {
                getViewBinding().iv4.visibility = View.INVISIBLE
                getViewBinding().isOrNotApportionmentTv.text = getString(R.string.only_pay)
                selectedIndex = 10
                this.userChangeInfo?.sendMoneyMore = selectedIndex
                getViewBinding().goodsInfoDisplay.setFreightInfo(
                    mContext, selectedIndex, discountAmount!!, this.userChangeInfo!!.deliverWay!!
                )
                getViewBinding().freightNumTv.text = getString(R.string.dplus_money) + discountAmount
                getViewBinding().goodsPriceNumTv.text = getString(R.string.money) + addressKey2
            } else if ("30" == apportionment) {
                getViewBinding().iv4.visibility = View.INVISIBLE
                selectedIndex = 20
                this.userChangeInfo!!.sendMoneyMore = selectedIndex
                getViewBinding().goodsInfoDisplay.setFreightInfo(
                    mContext, selectedIndex, discountAmount!!, this.userChangeInfo!!.deliverWay!!
                )
                getViewBinding().isOrNotApportionmentTv.text = getString(R.string.more_pay)
                // 计算成本（商品金额 + 运费）
                getViewBinding().freightNumTv.text =
                    getString(R.string.dplus_money) + getString(R.string.zero_zero_zero)
                // Returning here skips everything below (card data, coupon click, abnormal-goods
                // dialogs, custom config, sku refresh) when the goods amount is absent.
                if (addressKey2 == null) return

                // Both amounts are already 2-place strings; BigDecimal avoids double error, e.g.
                // "100.00" + "8.00" shows 108.00 while freight shows zero.
                val totalCost = BigDecimal(addressKey2).add(BigDecimal(discountAmount))
                getViewBinding().goodsPriceNumTv.text =
                    getString(R.string.money) + StringUtils.roundByScale(totalCost.toDouble(), 2)
            } else {
                getViewBinding().iv4.setVisibility(View.VISIBLE)
            }

            showCardData(sucessAllBean)

            //跳转优惠券
            getViewBinding().couponLayout.setOnClickListener {
                // The listener captures this result, so later reloads replace it only when this
                // method runs again.
                onCouponClick(confirmOrder = sucessAllBean)
            }

            //维护物流信息
            val shipping = sucessAllBean.shippingAddressModel
            // && binds tighter than ||, so this runs when the address has city and province while
            // loading or submitting, or when code is "61" while loading, or whenever aliasSelected
            // is set.
            if ((shipping?.cityName != null &&
                        shipping?.provinceName != null) &&
                (isLoading.get() || isSubmitting.get()) ||
                ("61" == sucessAllBean.code && isLoading.get()) ||
                aliasSelected.get()) {
                val error = sucessAllBean.abnormalProducts
                val setValue: MutableList<ErrorGoodsInfo?> = ArrayList()
                val addList: MutableList<ErrorGoodsInfo?> = ArrayList()
                // Codes 74, 71 and 80 count as stock problems; 70 and 75 as area changes. A null
                // entry throws and aborts rendering.
                for (i in error.indices) {
                    val error1 = error[i]!!.code
                    if ("74" == error1 || "71" == error1 || "80" == error1) {
                        setValue.add(error[i])
                    }
                    if ("70" == error1 || "75" == error1) {
                        addList.add(error[i])
                    }
                }

                // Code "1" suppresses all dialogs, but the flags below are still cleared.
                if ("1" != sucessAllBean.code) {
                    // Priority: a refresh shows the partial-stock dialog; with aliasSelected, type
                    // 2 when every product is unavailable, else type 3; otherwise the
                    // change-delivery dialog. Area-change goods are only reported when no stock
                    // problems exist.
                    if (setValue.isNotEmpty()) {
                        if (isRefreshing.get()) {
                            BalanceHelper.showPartialStockDialog(this,
                                setValue,
                                1,
                                sucessAllBean.shippingAddressModel,
                                addressKey,
                                this.userChangeInfo?.deliverWay,
                                this.userChangeInfo?.selfAddressEntity,
                                ArrayList(sucessAllBean.selfTakeAddressList),
                                ArrayList(sucessAllBean.logisticsCenterAddressList),
                                this.userChangeInfo?.selfTakePerson,
                                this.userChangeInfo?.selfTakePhoneNum,
                                this.userChangeInfo?.onlinePay)
                        } else if (aliasSelected.get() && setValue.size == sucessAllBean.products.size) {
                            BalanceHelper.showGoodsUnavailableDialog(this, mViewModel, setValue, 2)
                        } else if (aliasSelected.get()) {
                            BalanceHelper.showGoodsUnavailableDialog(this, mViewModel, setValue, 3)
                        } else {
                            BalanceHelper.showChangeDeliveryDialog(this,
                                mViewModel,
                                addressKey,
                                setValue,
                                1,
                                sucessAllBean.shippingAddressModel,
                                this.userChangeInfo?.deliverWay,
                                this.userChangeInfo?.selfAddressEntity,
                                ArrayList(sucessAllBean.selfTakeAddressList),
                                ArrayList(sucessAllBean.logisticsCenterAddressList),
                                this.userChangeInfo?.selfTakePerson,
                                this.userChangeInfo?.selfTakePhoneNum,
                                this.userChangeInfo?.onlinePay)
                        }
                    } else if (addList.isNotEmpty()) {
                        BalanceHelper.showAreaChangedDialog(requireRxActivity())
                    }
                }
                // Cleared so the dialogs above fire once per load or submit; they stay set when
                // this branch is not entered.
                isLoading.set(false)
                isSubmitting.set(false)
            }

            // 自定义
            if (sucessAllBean.customerOrderConfig != null && !TextUtils.isEmpty(sucessAllBean.customerOrderConfig.attachment) && "10" == sucessAllBean.customerOrderConfig.attachment) {
                // The span covers index 0 to 1, coloring only the leading "*".
                val styledStr = SpannableString("*添加附件")
                styledStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().uploadFileTv.text = styledStr
            }

            // These fields are shown for configId 2 but never hidden here for other values.
            if (sucessAllBean.configId == 2) {
                getViewBinding().customLayout.visibility = View.VISIBLE

                // 合同名称
                getViewBinding().contractNameLayout.visibility = View.VISIBLE
                val ContractName = SpannableString("*合同名称")
                ContractName.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().contractNameTv.text = ContractName

                // 采购专业
                getViewBinding().professionalNameLayout.visibility = View.VISIBLE
                val ProfessionalName = SpannableString("*采购专业")
                ProfessionalName.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().professionalTv.text = ProfessionalName

                // 申请单类型
                getViewBinding().modeNameLayout.visibility = View.VISIBLE
                val ModeName = SpannableString("*申请单类型")
                ModeName.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().modeNameTv.text = ModeName



                // 申请单名称
                getViewBinding().applicationFormNameLayout.visibility = View.VISIBLE
                val ApplicationFormName = SpannableString("*申请单名称")
                ApplicationFormName.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().applicationFormNameTv.text = ApplicationFormName

            }

            if (sucessAllBean.configId == 3) {
                getViewBinding().cbLayout.visibility = View.VISIBLE
            } else {
                getViewBinding().cbLayout.visibility = View.GONE
            }

            // The tip is only shown here, never hidden, so it stays visible after later results
            // without cut-off goods.
            if (sucessAllBean.isExistCutOffGoods) {
                getViewBinding().shopTipTv.visibility = (View.VISIBLE)
            }

            //刷新下架商品状态
            refreshSkuVisibility(sucessAllBean.products)
        } catch (ex: Exception) {
            DebugLog.logDebug("sucessAllBean$ex")
        }
    }

}
