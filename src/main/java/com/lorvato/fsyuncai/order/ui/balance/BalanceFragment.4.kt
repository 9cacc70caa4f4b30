package com.lorvato.fsyuncai.order.ui.balance

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.DrawableRes
import app.balance.BalanceHelper
import app.ext.parseDoubleOr
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.CommitSucessEntity
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.CouponEntity
import com.lorvato.fsyuncai.order.entity.DNParameterEntity
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.TimeSelectedPopupWindow
import java.util.concurrent.atomic.AtomicBoolean

class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {
    companion object {
        fun newInstance(): BalanceFragment {
            val fragment = BalanceFragment()
            // An empty arguments bundle is attached, so later reads of arguments see a bundle
            // rather than null.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    // ==================== 数据字段 ====================
    private var timeSelectedPopup: TimeSelectedPopupWindow? = null

    private var deliverWay: ConfirmOrderEntity.DeliverWayBean? = null

    // 页面数据
    private var userChangeInfo: InfoUserChangeEntity? = null
    private var confirmOrder: ConfirmOrderEntity? = null
    private var addressKey: String? = null
    private var deliveryTime: String? = null
    private var dnParameter: DNParameterEntity? = null
    private var orderRemark: String? = null
    /**
     * Starts as "0.00". Type 20 coupons get their label only while this is non-null.
     */
    private var discountAmount: String? = "0.00"

    // ==================== 状态标志 ====================
    private val isSubmitting = AtomicBoolean(false)
    private val isLoading = AtomicBoolean(false)
    private val isRefreshing = AtomicBoolean(false)
    private val aliasSelected = AtomicBoolean(false)
    private val addressSaved = AtomicBoolean(false)

    // ==================== 资源字段 ====================
    @DrawableRes
    private var backgroundResId: Int = R.drawable.shape_radius_4_ff5533_solid

    /**
     * This does nothing when the fragment has no activity or the result is null. Otherwise it
     * dispatches on the string result code.
     */
    fun handleCommitResult(entity: CommitSucessEntity?) {
        if (activity == null || entity == null) return
        when (entity.code) {
            "0" -> {//下单成功
                // Closing the cart and enquiry views reads isRefreshing before the cache is
                // cleared and the page navigates away.
                BalanceHelper.closeCartAndEnquiry(isRefreshing.get())
                BalanceCache.getLazyInstance().clearAll()
                navigateAfterCommit(entity)
            }

            "1" -> {//系统异常
                ToastUtil.showToast(entity.msg?:"系统异常，请稍后重试")
            }

            "2" -> {//账户冻结
                // A frozen account also drops the cached balance data, the same as a successful
                // order.
                BalanceCache.getLazyInstance().clearAll()
                BalanceHelper.showAccountFrozenDialog(this)
            }

            "5" -> {//异常，展示msg
                BalanceHelper.showMessageDialog(this,entity.msg?:"")
            }
            "61" ->{
                val abnormailList: List<ErrorGoodsInfo> = entity.abnormalProducts
                val goodsQuantityErrorList: MutableList<ErrorGoodsInfo> = ArrayList()
                val goodsSkuInfosErrorList2: MutableList<ErrorGoodsInfo> = ArrayList()
                val goodsSkuInfosErrorList3: MutableList<ErrorGoodsInfo> = ArrayList()
                val goodsSkuInfosErrorList4: MutableList<ErrorGoodsInfo> = ArrayList()
                val goodsQuantityErrorList5: MutableList<ErrorGoodsInfo> = ArrayList()
                // An abnormal product is tested against every code group, so one entry can land in
                // more than one list.
                for (i in abnormailList.indices) {
                    val errorCode = abnormailList[i].getCode()
                    if ("71" == errorCode || "72" == errorCode || "73" == errorCode || "74" == errorCode || "76" == errorCode || "80" == errorCode || "81" == errorCode || "90" == errorCode || "91" == errorCode || "101" == errorCode
                    ) {
                        goodsQuantityErrorList.add(abnormailList[i])
                    }
                    if ("85" == errorCode) {
                        goodsSkuInfosErrorList2.add(abnormailList[i])
                    }
                    if ("79" == errorCode) {
                        goodsSkuInfosErrorList3.add(abnormailList[i])
                    }
                    if ("70" == errorCode || "75" == errorCode) {
                        goodsSkuInfosErrorList4.add(abnormailList[i])
                    }
                    if ("37" == errorCode) {
                        goodsQuantityErrorList5.add(abnormailList[i])
                    }
                }
                /*****商品不可售 */
                if (goodsQuantityErrorList.size != 0 && goodsQuantityErrorList.size == confirmOrder!!.products.size) {
                    // Reached when the quantity list is non-empty and covers every product in
                    // confirmOrder, so the dialogs use mode 2. When only some products fail, the
                    // next branch uses modes 5 or 3.
                    if (isRefreshing.get()) {
                        BalanceHelper.showPartialStockDialog(this,
                            goodsQuantityErrorList, 2,
                            confirmOrder?.shippingAddressModel,addressKey, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    } else if (aliasSelected.get()) {
                        BalanceHelper.showGoodsUnavailableDialog(this,mViewModel,
                            goodsQuantityErrorList, 2
                        )
                    } else {
                        BalanceHelper.showChangeDeliveryDialog(this,mViewModel,addressKey,
                            goodsQuantityErrorList, 2, confirmOrder?.shippingAddressModel, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    }
                } else if (goodsQuantityErrorList.size != 0) { /**********商品配送不可达的状态      */
                    if (isRefreshing.get()) {
                        BalanceHelper.showChangeDeliveryDialog(this,mViewModel,addressKey,
                            goodsQuantityErrorList, 5, confirmOrder?.shippingAddressModel, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    } else if (aliasSelected.get()) {
                        BalanceHelper.showGoodsUnavailableDialog(this,mViewModel,
                            goodsQuantityErrorList, 3
                        )
                    } else {
                        BalanceHelper.showChangeDeliveryDialog(this,mViewModel,addressKey,
                            goodsQuantityErrorList, 3, confirmOrder?.shippingAddressModel, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    }
                } else if (goodsSkuInfosErrorList2.size != 0) {  /*******移除异常商品*/
                    BalanceHelper.showRemoveAbnormalDialog(this,
                        mViewModel,addressKey, goodsSkuInfosErrorList2, confirmOrder?.shippingAddressModel)
                } else if (goodsSkuInfosErrorList3.size != 0) { /****商品最小起订量状态****/
                    if (isRefreshing.get()) {
                        BalanceHelper.showQuantityAdjustDialog(this,goodsSkuInfosErrorList3)
                    }else if (aliasSelected.get()) {
                        BalanceHelper.showGoodsUnavailableDialog(this,mViewModel,
                            goodsSkuInfosErrorList3, 4
                        )
                    } else {
                        BalanceHelper.showChangeDeliveryDialog(this,mViewModel,addressKey,
                            goodsSkuInfosErrorList3, 4, confirmOrder?.shippingAddressModel, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    }
                } else if (goodsSkuInfosErrorList4.size != 0) { /*****商品价格异常*/
                    // After the price-change dialog's callback, the order is submitted again with
                    // a null argument.
                    BalanceHelper.showPriceChangedDialog(this, goodsSkuInfosErrorList4) {
                        submitOrder(null)
                    }
                } else if (goodsQuantityErrorList5.size != 0) {/******DN单合并单异常处理*/
                    BalanceHelper.showMixedOrderDialog(this,
                        mViewModel,addressKey, goodsQuantityErrorList5, confirmOrder?.shippingAddressModel)
                }
            }
            "1","63","31","64" -> {//校验地址异常，Toast提示，展示msg
                // A non-null msg is shown as a toast. Without one, the shared error handler
                // decides what to show.
                val msg = entity.msg
                if (msg != null) {
                    ToastUtil.showToast(msg)
                } else {
                    BalanceHelper.handleCommitError(entity,this)
                }
            }
            "6" -> {//Dialog提示，展示msg
                BalanceHelper.showSimpleMessageDialog(this,entity.msg?:"")
            }
            else -> BalanceHelper.handleCommitError(entity,this)
        }
    }

    /** 用户选择的自提地址保存到待更新对象的自提地址模型中 */
    fun saveSelfTakeAddress(name: String?, phone: String?) {
        // A person is added only when the list exists and is empty. A null list or one that
        // already has entries is left untouched. Here name and phone must be non-null, or the
        // non-null assertions throw.
        if (confirmOrder!!.selfAddressModel.addressPersonList != null && confirmOrder!!.selfAddressModel.addressPersonList!!.isEmpty()){
            val bean = AccountAddress.AddressPersonListBean()
            bean.mobile = phone
            bean.receiverName = name
            confirmOrder!!.selfAddressModel.addressPersonList!!.add(bean)
            // The chosen name and phone are stored under fixed keys, and addressSaved records that
            // this happened.
            SPUtils.setObject("SELF_ADDRESS_NAME",name!!)
            SPUtils.setObject("SELF_ADDRESS_PHONE",phone!!)
            addressSaved.set(true)
        }
        // This runs on every call, so userChangeInfo always ends up pointing at confirmOrder's
        // self-take model, whether or not a person was added.
        userChangeInfo!!.selfAddressEntity = confirmOrder!!.selfAddressModel
    }

    /** 更新优惠券面板上的提示信息 */
    @SuppressLint("SetTextI18n")
    fun updateCouponDisplay(entity: CouponEntity?) {
        if (entity?.couponValue != null) {
            // Type 10 and type 20 get different labels. Any other type keeps whatever label was
            // already set, while the amount below is still updated.
            if (10 == entity.couponType) {
                viewBinding.couponTypeTv.setText(R.string.juan_over_minus)
            } else if (20 == entity.couponType && discountAmount != null) {
                viewBinding.couponTypeTv.setText(R.string.juan_send)
            }
            // A null or empty couponRealValue counts as 0.0. Otherwise the string is parsed with
            // parseDoubleOr. For example, "12.5" becomes 12.5 and is shown after the currency
            // prefix, rounded to two decimals.
            val price = entity.couponRealValue?.let { if (it.length > 0) entity.couponRealValue.parseDoubleOr() else 0.0 } ?: 0.0
            viewBinding.couponNumTv.setText(this.getString(R.string.mouse_money) + StringUtils.roundByScale(0.0 + price,2))
            userChangeInfo?.couponValue = entity.couponValue
        }else if (null == confirmOrder?.couponSpuSkuBoList || confirmOrder!!.couponSpuSkuBoList.isEmpty()) {
            userChangeInfo?.couponValue = ""
            userChangeInfo?.couponModel = null
            viewBinding.couponNumTv.setText(R.string.no_user)
            viewBinding.couponTypeTv.text = ""
        } else {
            // When eligible items exist but no coupon is chosen, the same fields are cleared, but
            // a zero amount is shown instead.
            userChangeInfo?.couponValue = ""
            userChangeInfo?.couponModel = null
            viewBinding.couponNumTv.setText(this.getString(R.string.mouse_money) + "0.00")
            viewBinding.couponTypeTv.setText("")
        }
    }

    /** 保存订单备注 */
    fun setRemark(remark: String?) {
        orderRemark = remark
    }
}
