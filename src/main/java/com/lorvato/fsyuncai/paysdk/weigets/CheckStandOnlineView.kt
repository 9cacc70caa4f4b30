/*
 * Renders a selectable list of online payment methods for an order and reports the chosen method
 * and price to a caller. setData rebuilds the shared models list for the given pay type, and the
 * adapter reads that same list, so every change is followed by notifyDataSetChanged. init must be
 * called to wire the adapter's click and pay listeners; setData must run before the Ping An
 * listener fires, because that listener dereferences activity with !!. The current selection lives
 * in mCurState and is exposed as payMode.
 */
package com.lorvato.fsyuncai.paysdk.weigets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.data.enums.CreditType
import com.lorvato.fsyuncai.paysdk.data.enums.MODE
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.XfsFinancialType
import com.lorvato.fsyuncai.paysdk.data.model.PayTypeModel
import com.lorvato.fsyuncai.paysdk.databinding.ViewCheckStandOnlineBinding
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.adapter.CheckStandAdapter
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import app.network2.PriceFormatter
import java.math.BigDecimal
import java.util.Locale

/**
 *  description : 在线支付选择
 */
class CheckStandOnlineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    val viewBinding: ViewCheckStandOnlineBinding =
        ViewCheckStandOnlineBinding.inflate(LayoutInflater.from(context), this, true)

    var activity: Activity? = null

    //支付金额
    private var payPriceOrNull: BigDecimal? = null
    /**
     * Falls back to zero until the adapter's pay listener has reported a price.
     */
    val payPrice: BigDecimal
        get() {
            return payPriceOrNull ?: BigDecimal(0.0)
        }

    //选择支付的状态
    private var mCurState: MODE.ONLINE = MODE.ONLINE.WX
    /**
     * Reflects the last item selected by a click, or the default set by setData (ACCOUNT or WX).
     */
    val payMode: MODE.ONLINE
        get() {
            return mCurState
        }

    /**
     * The same list instance is handed to the adapter, so it is mutated in place rather than
     * replaced.
     */
    private val models = arrayListOf<PayTypeModel>()
    /**
     * Created on first access, which happens in the init block below, so models is already
     * initialised by then.
     */
    private val mAdapter by lazy {
        CheckStandAdapter(models, context)
    }

    init {
        orientation = VERTICAL
        viewBinding.rvPay.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    /**
     * Each click clears every checked flag and marks only the tapped row, keeping the choice
     * single; a PIANAN_PAY row is ignored unless its isShowCheck flag is set.
     */
    fun init(callback: (BigDecimal, MODE.ONLINE) -> Unit) {
        mAdapter.setOnClickItem { index ->
            when (models[index].MODE) {
                MODE.ONLINE.ACCOUNT -> {
                    models.forEach {
                        it.checked = false
                    }
                    models[index].checked = true
                    mAdapter.notifyDataSetChanged()
                    mCurState = models[index].MODE
                }
                MODE.ONLINE.PIANAN_PAY -> {
                    if (models[index].isShowCheck) {
                        models.forEach {
                            it.checked = false
                        }
                        models[index].checked = true
                        mAdapter.notifyDataSetChanged()
                        mCurState = models[index].MODE
                    }
                }
                else -> {
                    models.forEach {
                        it.checked = false
                    }
                    models[index].checked = true
                    mAdapter.notifyDataSetChanged()
                    mCurState = models[index].MODE
                }
            }
        }
        // The first lambda stores the price so payPrice can return it later, then forwards it with
        // the mode selected at that moment; the second opens the Ping An page and throws if
        // setData has not yet set activity.
        mAdapter.setPayListener({ price ->
            //到时候回调出去
            payPriceOrNull = price
            callback.invoke(price, mCurState)
        }, {
            //平安支付
            AppNavigator.openPingAnPage(activity!!)
        })
    }


    fun setData(
        activity: Activity,
        payType: String,
        orderPrice: String,
        accountAmount: Double,
        accountMode: Int,
        customerName: String,
        goodTotalMoney: String,
        payChannel: String,
        pianAnAmount: Double,
        creditType: Int? = 0,
        financialType: Int? = 0
    ) {
        viewBinding.tvTip.setText(R.string.pay_tip)
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.tvTip.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        }
        this.activity = activity
        // Clearing first means repeated calls replace the list instead of appending duplicate
        // rows.
        models.clear()
        // Account-period orders get a single ACCOUNT row; all other pay types get the WX/ALI list
        // with optional extra rows.
        if (payType == PayType.account_pay.payType) {//账期支付 那么支持账期支付
            mCurState = MODE.ONLINE.ACCOUNT
            var haveText: String = ""
            // Mode 10 shows the available quota in the title; any other mode shows a red
            // applied-quota notice on a new line. Both are HTML-style markup embedded in the row
            // title.
            if (accountMode == 10) {
                haveText = "<font color='#666666'>(可用额度</font>" +
                        "<size size='20px' color='black'>¥${PriceFormatter.INSTANCE.getPriceFormat().format(
                            accountAmount
                        )}" + "</size>" +
                        "<font color='#666666'>)</font>"
            } else {
                haveText = "<br><font color='red'>(申请额度¥${PriceFormatter.INSTANCE.getPriceFormat().format(
                    accountAmount
                )}" + " 此额度为限制类发货申请额度)</font>"
            }
            models.add(
                PayTypeModel(
                    MODE.ONLINE.ACCOUNT,
                    payType,
                    if (AccountHelper.isGongpinPlatform()) R.drawable.icon_account_gp else R.drawable.ico_account,
                    "账期支付" + haveText,
                    orderPrice,
                    goodTotalMoney,
                    true,
                    false,
                    accountAmount
                )
            )

            viewBinding.tvTip.setText(R.string.pay_tip_account)
            if ((AccountManager.getUserInfo().accountType() == 10 || AccountManager.getUserInfo().accountType() == 40) && customerName.isNotEmpty()) {
                viewBinding.tvCustomerTip.visibility = visibility
                viewBinding.tvCustomerTip.text = String.format(
                    Locale.getDefault(),
                    UIUtils.getText(R.string.pay_customer_tip),
                    customerName
                )
            }
        } else {
            // Resets the selection to WeChat, the first row added below, so a previous ACCOUNT
            // choice does not carry over.
            mCurState = MODE.ONLINE.WX
            models.add(
                PayTypeModel(
                    MODE.ONLINE.WX,
                    payType,
                    R.drawable.ico_wx,
                    "微信支付",
                    orderPrice,
                    goodTotalMoney,
                    true
                )
            )
            models.add(
                PayTypeModel(
                    MODE.ONLINE.ALI,
                    payType,
                    R.drawable.ico_ali,
                    "支付宝支付",
                    orderPrice,
                    goodTotalMoney
                )
            )
            /**
             * 商品总额等于订单金额且支付渠道是易宝支付时支持快捷支付
             */
            if (goodTotalMoney == orderPrice && payChannel == "YEE_PAY") {
                models.add(
                    PayTypeModel(
                        MODE.ONLINE.QUICK_PAY,
                        payType,
                        R.drawable.ico_quick_pay,
                        "快捷支付",
                        orderPrice,
                        goodTotalMoney
                    )
                )
            }

            // The Ping An row needs account type 10, a financial type of enable or disable, and
            // matching totals; it is still listed when financing is disabled but cannot be
            // selected.
            if (AccountManager.getUserInfo().accountType() == 10) {
                if (financialType == XfsFinancialType.enable.financialType
                    || financialType == XfsFinancialType.disable.financialType
                ) {
                    if (goodTotalMoney == orderPrice) {
                        /**
                         * 已认证且能够融资时可选
                         */
                        val enableFinancial =
                            (creditType == CreditType.authenticated.creditType && financialType == XfsFinancialType.enable.financialType)
                        models.add(
                            PayTypeModel(
                                MODE.ONLINE.PIANAN_PAY,
                                payType,
                                R.drawable.icon_pianan_pay,
                                "平安ePay",
                                orderPrice,
                                goodTotalMoney,
                                isShowCheck = enableFinancial,
                                availableAccount = pianAnAmount,
                                pingAnApplyStstus = creditType,
                                xfsApplyStstus = financialType
                            )
                        )
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }
}
