/*
 * Binds the payment-method rows of a checkout RecyclerView from PayTypeModel items and reports the
 * amount to pay through a listener. onBindView first resets views that a recycled row may have
 * changed, then sets the label and icon and swaps in a fresh price watcher. It then branches on
 * payType and MODE: account pay shows a read-only amount, PIANAN_PAY shows a credit limit or
 * application status, QUICK_PAY hides the amount, and every other type offers an editable amount
 * only for large orders. setPayListener wraps two lambdas in CheckStandCallbackAdapter; until it
 * is called, every callback is skipped.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.agreement.SizeTagHandler
import app.network2.AccountHelper
import app.network2.PriceFormatter
import com.bumptech.glide.Glide
import com.dalnevio.repo.art.common.listener.BaseTextWatcher
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.logic.widget.CashierEditText
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.data.enums.CreditType
import com.lorvato.fsyuncai.paysdk.data.enums.MODE
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.model.PayTypeModel
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

/**
 * 收银台选择支付方式
 */
class CheckStandAdapter(mDatas: ArrayList<PayTypeModel>, context: Context) :
    BaseRvAdapter<PayTypeModel>(mDatas, R.layout.item_check_stand, context) {

    /**
     * Stays null until setPayListener runs; every call site checks it, so price changes before
     * then are dropped.
     */
    private var listener: CheckStandListener? = null
    /**
     * Shared formatter for every amount written into mEtPrice, including the zero filled in when
     * the field loses focus.
     */
    private val decimalFormat: DecimalFormat = PriceFormatter.INSTANCE.getPriceFormat()

    /**
     * Runs for each visible row and may get a view last used for another pay type, so each
     * visibility, enabled state and listener that a branch changes is set again here.
     */
    override fun onBindView(holder: BaseRvHolder, data: PayTypeModel) {
        val mCbPay: CheckBox = holder.findViewById(R.id.mCbPay)
        if (AccountHelper.isGongpinPlatform()) {
            mCbPay.setButtonDrawable(R.drawable.cb_selector_gp_red)
        }
        // A recycled view may come from account pay, which hides the checkbox, makes it
        // unclickable and replaces its background. The layout's background is kept from the first
        // bind, and all three are set back here; only the account-pay branch changes them again.
        if (mCbPay.getTag(R.id.mCbPay) == null) mCbPay.setTag(R.id.mCbPay, mCbPay.background)
        mCbPay.visibility = View.VISIBLE
        mCbPay.isClickable = true
        mCbPay.background = mCbPay.getTag(R.id.mCbPay) as Drawable?
        val payTypeTv = holder.findViewById<TextView>(R.id.payTypeTv)
        val openAccountTv = holder.findViewById<TextView>(R.id.openAccountTv)
        val txAmountOrCheckStatus = holder.findViewById<TextView>(R.id.txAmountOrCheckStatus)
        // Hidden by default; only the PIANAN_PAY branch shows this status text.
        txAmountOrCheckStatus.visibility = View.GONE
        if (AccountHelper.isGongpinPlatform()) {
            txAmountOrCheckStatus.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        }
        val payTypeIv = holder.findViewById<ImageView>(R.id.payTypeIv)
        val llPay = holder.findViewById<LinearLayout>(R.id.llPay)
        val mEtPrice = llPay.findViewById<CashierEditText>(R.id.mEtPrice)!!
        // Only the account-pay label is parsed as HTML, with size tags handled by
        // SizeTagHandler(18); other labels are shown as plain text.
        payTypeTv.text =  if(data.payType==PayType.account_pay.payType){
            Html.fromHtml(data.text,null,SizeTagHandler(18))
        }else{
            data.text
        }
        Glide.with(context).load(data.icon).into(payTypeIv)
        openAccountTv.setOnClickListener {
            listener?.onItemClick()
        }
        // The watcher from an earlier bind is kept under the etNum tag and removed here. Without
        // this, a recycled field would keep several watchers, and each keystroke would also be
        // reported for the row that used the view before.
        if (mEtPrice.getTag(R.id.etNum) is TextWatcher) {
            mEtPrice.removeTextChangedListener(mEtPrice.getTag(R.id.etNum) as TextWatcher)
        }
        val priceWatcher: TextWatcher = object : BaseTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (listener != null) {
                    listener!!.onPriceChanged(BigDecimal(mEtPrice.moneyText))
                }
            }
        }
        // setText calls later in this bind fire this watcher, so filling the amount also reports
        // it through onPriceChanged.
        mEtPrice.setTag(R.id.etNum, priceWatcher)
        mEtPrice.addTextChangedListener(priceWatcher)
        // When the field loses focus while empty, it is filled with a formatted zero, and a zero
        // amount with scale 2 is reported.
        mEtPrice.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    return@OnFocusChangeListener
                } else {
                    if (mEtPrice.text == null || mEtPrice.text!!
                            .isEmpty()
                    ) {
                        mEtPrice.setText(decimalFormat.format(0L))
                        if (listener != null) {
                            listener!!.onPriceChanged(BigDecimal(decimalFormat.format(0L)).setScale(2, BigDecimal.ROUND_HALF_UP))
                        }
                    }
                }
            }
        // A null or blank orderPrice counts as "0". The value is rounded half-up to two places, so
        // "12.345" becomes 12.35 as a Double.
        var orderPrice = BigDecimal(if (data.orderPrice.isNullOrBlank()) "0" else data.orderPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        val isAccountPay = data.payType== PayType.account_pay.payType
        // Account pay shows a read-only amount filled with the rounded order price and hides the
        // checkbox.
        if (isAccountPay) {
            val availableAccount = data.availableAccount?:0.0
            llPay.visibility = View.VISIBLE
            mCbPay.visibility = View.GONE
            mEtPrice.isEnabled = false
            mEtPrice.background = null
            mEtPrice.setTextColor(UIUtils.getColor(R.color.text_color_light))
            mEtPrice.setText(decimalFormat.format(orderPrice))
            mEtPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text_size_18)
            )
            // A null available balance counts as 0.0. With nothing available, the checkbox is
            // greyed and unclickable, and the amount row is hidden.
            if(availableAccount<=0){
                mCbPay.isClickable = false
                mCbPay.setBackgroundResource(R.color.common_background)
                mCbPay.setTextColor(UIUtils.getColor(R.color.text_color_middle))
                llPay.visibility = View.GONE
            }
        } else if(data.MODE == MODE.ONLINE.PIANAN_PAY){
            // A credit row has no amount input; only the status or limit text below is shown.
            llPay.visibility = View.GONE
            mEtPrice.isEnabled = false
            val isCheck =  data.checked
            txAmountOrCheckStatus.visibility = View.VISIBLE
            // isShowCheck chooses between a selectable row showing the available limit and an
            // application row showing the open-account button and a status.
            if(data.isShowCheck){
                mCbPay.visibility = View.VISIBLE
                openAccountTv.visibility = View.GONE
                txAmountOrCheckStatus.text = String.format(Locale.getDefault(),"可用额度  %s元",data.availableAccount)
            }else{
                mCbPay.visibility = View.GONE
                openAccountTv.visibility = View.VISIBLE
                // A xfsApplyStstus of 2 overrides the credit status. Otherwise pingAnApplyStstus
                // is looked up, and a null status is treated as code 11.
                if(data.xfsApplyStstus ==2){
                    txAmountOrCheckStatus.text = String.format(Locale.getDefault(),"%s","已禁用")
                }else{
                    txAmountOrCheckStatus.text = String.format(Locale.getDefault(),"%s",getCreditTypeName(data.pingAnApplyStstus?:11))
                }
                // Status 0 changes the button label to the apply-now text.
                if(data.pingAnApplyStstus == 0){
                    openAccountTv.text = "立即申请"
                }
            }

        } else if (data.MODE == MODE.ONLINE.QUICK_PAY) {
            // Quick pay never shows the amount field.
            llPay.visibility = View.GONE
            mEtPrice.isEnabled = false
            val isCheck = data.checked
        }else{
            // Other pay types are editable only when the rounded order price is above 2000 and the
            // row is checked. At 2000 or below, the amount row stays hidden.
            if (orderPrice > 2000) {
                mEtPrice.isEnabled = true
                if (AccountHelper.isGongpinPlatform()) {
                    mEtPrice.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                } else {
                    mEtPrice.setTextColor(UIUtils.getColor(R.color.color_ff5533))
                }
                if (data.checked) {
                    llPay.visibility = View.VISIBLE
                    if (data.orderPrice.isNullOrBlank()) {
                        orderPrice = 0.toDouble()
                    } else {
                        // The amount is parsed again from the raw string without rounding, so
                        // "2500.456" stays 2500.456 and is passed to decimalFormat.
                        orderPrice = data.orderPrice!!.toDouble()
                    }
                    mEtPrice.setText(decimalFormat.format(orderPrice))
                } else {
                    llPay.visibility = View.GONE
                }
            } else {
                llPay.visibility = View.GONE
            }
        }
        // A checked row reports its amount once on bind. For an order price of "12.345" in account
        // pay, this sends BigDecimal("12.35").
        if(data.checked&&listener!=null){
            listener?.onPriceChanged(BigDecimal(orderPrice.toString()))
        }
        // Set last, from data.checked only; this adapter never writes data.checked back.
        mCbPay.isChecked = data.checked
    }

    /**
     * Matches the numeric status against each CreditType code and returns its display name; any
     * code that matches none gives the name of CreditType.empty.
     */
    fun getCreditTypeName(type:Int):String{
        return when(type){
            CreditType.apply.creditType-> CreditType.apply.creditTypeName
            CreditType.approving.creditType-> CreditType.approving.creditTypeName
            CreditType.sign_contract_failed.creditType-> CreditType.sign_contract_failed.creditTypeName
            CreditType.approval_denied.creditType-> CreditType.approval_denied.creditTypeName
            CreditType.expired.creditType-> CreditType.expired.creditTypeName
            CreditType.approved.creditType-> CreditType.approved.creditTypeName
            CreditType.sign_contracting.creditType-> CreditType.sign_contracting.creditTypeName
            CreditType.sign_contract_denied.creditType-> CreditType.sign_contract_denied.creditTypeName
            CreditType.signed_contract.creditType-> CreditType.signed_contract.creditTypeName
            CreditType.account_opened.creditType-> CreditType.account_opened.creditTypeName
            CreditType.sign_protocol.creditType-> CreditType.sign_protocol.creditTypeName
            CreditType.bounded_bankcard.creditType-> CreditType.bounded_bankcard.creditTypeName
            CreditType.authenticated.creditType-> CreditType.authenticated.creditTypeName
            else-> CreditType.empty.creditTypeName
        }
    }

    /**
     * Replaces any earlier listener. payPrice receives each amount change, and onViewItemClick
     * fires when the open-account button is tapped.
     */
    fun setPayListener(
        payPrice: (price: BigDecimal) -> Unit,
        onViewItemClick: () -> Unit
    ) {
        listener = CheckStandCallbackAdapter(payPrice, onViewItemClick)
    }

    interface CheckStandListener {
        fun onPriceChanged(price: BigDecimal)

        fun onItemClick()
    }

    /**
     * Turns the two lambdas into a CheckStandListener by forwarding each callback to its lambda
     * unchanged.
     */
    private class CheckStandCallbackAdapter(
        private val payPrice: (price: BigDecimal) -> Unit,
        private val onViewItemClick: () -> Unit
    ) :
        CheckStandListener {
        override fun onPriceChanged(price: BigDecimal) {
            payPrice.invoke(price)
        }


        override fun onItemClick() {
            onViewItemClick.invoke()
        }

    }
}
