/*
 * Runs the online checkout page for one order and steers it through a view model. init reads the
 * order id, end time, balance flag and total price from the host activity's intent, plus the pay
 * type and send type from the fragment arguments, then sends a GetPrePayInfo intent. The reply
 * comes back as a TitleBar state on uiStateFlow. applyTitleBarInfo copies it into the price,
 * credit and id fields and starts the order countdown. The pay button, the password and SMS
 * dialogs and the event-bus events each read those fields and send further PayIntents. Success,
 * failure, lock and dialog states returned on the same flow open the next screen or dialog.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import bus.EventBus2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.enums.OrderType
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.data.PayResultEntity
import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo
import com.lorvato.fsyuncai.paysdk.data.enums.MODE
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import com.lorvato.fsyuncai.paysdk.databinding.FragmentCheckStandOnlineBinding
import com.lorvato.fsyuncai.paysdk.ui.callback2.failure.PayFailureActivity
import com.lorvato.fsyuncai.paysdk.ui.callback2.pay.CallbackPayActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.online.OnlineViewModel
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.online.PayIntent
import com.lorvato.fsyuncai.paysdk.weigets.OrderPayTypeDialog
import com.lorvato.fsyuncai.paysdk.weigets.PayPwdDialog
import com.lorvato.fsyuncai.paysdk.weigets.PayPwdGoSettingDialog
import com.lorvato.fsyuncai.paysdk.weigets.PayVerificationCodeDialog
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.checkstand.state.OnlinePayRepository
import onlinepay.ShowUiType
import org.jetbrains.anko.intentFor
import app.common.callback.AppNavigator
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import timer.CountdownKt
import app.network2.AccountHelper
import app.network2.PriceFormatter

class CheckStandOnlineFragment : BaseVBVMFragment<FragmentCheckStandOnlineBinding, OnlineViewModel>() {

    companion object {
        /**
         * When the outstanding amount is above this limit, a partial payment must be at least this
         * much. For example, needPrice 5000 with payAmount 1500 is rejected, while needPrice 1500
         * allows any amount up to 1500.
         */
        const val BATCH_PAY_LIMIT = 2000
        const val PAY_TYPE_ARG_KEY = "ARG_PAY_TYPE"

        @JvmStatic
        fun newInstance(
            payType: String,
            sendType: String?
        ) = CheckStandOnlineFragment().apply {
            // The send type is stored under the key taken from SendType.zt.type, and init reads it
            // back with that same key, so the two must stay in step.
            arguments = Bundle().apply {
                putString(PAY_TYPE_ARG_KEY, payType)
                putString(SendType.zt.type, sendType)
            }
        }
    }

    private var orderId: String = ""
    private var payMode = MODE.ONLINE.ALI
    private var payType: String? = null

    private var sendType: String? = null

    /**
     * Set when a VerificationCode state arrives, then passed into the SMS Pay intent alongside the
     * account mobile.
     */
    private var verifyPhone: String? = null

    private var totalPrice: Double = 0.0


    /**
     * Filled from the title bar info and sent as a string in every Pay intent. It stays 0 until
     * pre-pay info has loaded.
     */
    private var payId: Long = 0L
    private var needPrice: Double = 0.0
    private var availableAccount: Double = 0.0
    private var availableAccountPingAn: Double = 0.0
    private var goodTotalPrice: Double = 0.0
    /**
     * Read from the intent with a default of 0, so a missing extra makes the remaining time
     * non-positive and the page shows the expired state.
     */
    private var orderEndTime: Long = 0L
    /**
     * Server time taken from the title bar info. Until that info arrives it is 0, so the button
     * check in the amount callback compares against orderEndTime alone.
     */
    private var systemTime: Long = 0
    /**
     * Set only from a PayFailure state and forwarded to the failure screen.
     */
    private var endTime: Long = 0
    /**
     * Read with a false default in init, so after init it is never null. abandonPay uses it to
     * pick where to go.
     */
    private var isBalancePay: Boolean? = null
    override fun initViewModel(): OnlineViewModel {
        return OnlineViewModel(OnlinePayRepository())
    }

    override fun initBinding(): FragmentCheckStandOnlineBinding {
        return FragmentCheckStandOnlineBinding.inflate(layoutInflater)
    }

    override fun init() {
        payType = arguments?.getString(PAY_TYPE_ARG_KEY)
        sendType = arguments?.getString(SendType.zt.type)
        // Extras belong to the host activity's intent. A missing order id becomes an empty string.
        orderId = mActivity.intent.getStringExtra("CHECK_STAND_ORDER_ID").orEmpty()
        orderEndTime = mActivity.intent.getLongExtra("CHECK_STAND_ORDER_END_TIME", 0L)
        isBalancePay = mActivity.intent.getBooleanExtra("balance", false)
        val totalPriceStr = mActivity.intent.getStringExtra("CHECK_STAND_TOTAL_PRICE")
        if (totalPriceStr != null) {
            // Rounds half up to two decimals, so "12.345" becomes 12.35 and "12.344" becomes
            // 12.34. A non-numeric string makes the BigDecimal constructor throw.
            totalPrice = BigDecimal(totalPriceStr).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }
        // The answer arrives as a TitleBar state, and applyTitleBarInfo fills the fields that the
        // button and dialogs rely on.
        mViewModel.sendUiIntent(PayIntent.GetPrePayInfo(payType, sendType, orderId, totalPrice))

        // Runs whenever the online view reports an amount and mode. The button is enabled only for
        // a positive amount while orderEndTime is still ahead of the server time. Account pay with
        // no credit then forces it off regardless.
        viewBinding.mOnlineView.init { money, mode ->
            payMode = mode
            viewBinding.mBtnPay.isEnabled = money.toDouble() > 0 && orderEndTime - systemTime > 0
            if (payType == PayType.account_pay.payType && availableAccount <= 0) {
                ToastUtil.showToast("暂无可用额度")
                viewBinding.mBtnPay.isEnabled = false
            }
            viewBinding.mBtnPay.text = String.format(Locale.getDefault(), "立即支付%1\$s元", priceFormat.format(money))
        }

        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.mBtnPay.setBackgroundResource(R.drawable.background_btn_common_gp)
            viewBinding.mTvTimerDown.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        }
        // Only a code of exactly six characters sends a Pay intent; any other length is ignored.
        // The second handler sends Refresh. This path carries the account mobile, verifyPhone and
        // the code, with no password.
        payVerificationCodeDialog.setonConfirmListener({ verifyCode: String ->
            if (verifyCode.length == 6) {
                mViewModel.sendUiIntent(
                    PayIntent.Pay(
                        mActivity,
                        viewBinding.mOnlineView.payMode,
                        payId.toString(),
                        payAmount.toString(),
                        goodTotalPrice.toString(),
                        AccountManager.getUserInfo().mobile(),
                        verifyPhone,
                        verifyCode,
                        null
                    )
                )
            }
        }, { mViewModel.sendUiIntent(PayIntent.Refresh.INSTANCE) })

        // Password path: the password goes in the last slot and the phone and code slots are null.
        payPwdDialog.setOnConfirmListener { pwd: String ->
            mViewModel.sendUiIntent(
                PayIntent.Pay(
                    requireActivity(),
                    viewBinding.mOnlineView.payMode,
                    payId.toString(),
                    payAmount.toString(),
                    goodTotalPrice.toString(),
                    null,
                    null,
                    null,
                    pwd
                )
            )
        }

        // In the account-pay chooser, the password choice sends Dismiss and the SMS choice sends
        // Refresh. The view model answers with the state that opens the matching dialog.
        orderPayTypeDialog.setOnClickItemListener(object : OrderPayTypeDialog.OnClickItemListener {
            override fun passwordPayClick() {
                mViewModel.sendUiIntent(PayIntent.Dismiss.INSTANCE)
            }


            override fun smsPayClick() {
                mViewModel.sendUiIntent(PayIntent.Refresh.INSTANCE)
            }
        })

        // Collection pauses while the fragment is below STARTED. distinctUntilChanged drops a
        // state equal to the one just handled, so a repeated identical state does not reopen a
        // dialog or screen.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.showUiType }.distinctUntilChanged().collect { uiType ->
                when (uiType) {
                    is ShowUiType.TitleBar -> {
                        applyTitleBarInfo(uiType.titleBarInfo)
                    }
                    is ShowUiType.PaySuccess -> {
                        startCallbackPay(uiType.couponPrice)
                    }
                    is ShowUiType.PayFailure -> {
                        // Stored before showPayFailure because that method puts it into the
                        // failure screen's intent.
                        endTime = uiType.endTime
                        showPayFailure(uiType.code)
                    }
                    ShowUiType.PayVerify -> {
                        hidePayPwdDialog()
                    }
                    ShowUiType.PwdLocked -> {
                        showPwdLockedDialog()
                    }
                    is ShowUiType.VerificationCode -> {
                        showVerificationCode(uiType.phone)
                    }
                    is ShowUiType.PayPassword -> {
                        showPasswordDialog(uiType.isSetPwd)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The title view is bound even when the info is null. After that an early return keeps every
     * previously loaded field unchanged.
     */
    private fun applyTitleBarInfo(titleBarInfo: TitleBarInfo?) {
        viewBinding.mTitleView.run {
            setIsOnlinePay(true)
            bindOrderInfo(titleBarInfo, orderId)
        }
        titleBarInfo ?: return
        needPrice = titleBarInfo.needPrice?.toDouble() ?: 0.0
        payId = titleBarInfo.payId ?: 0L
        availableAccount = titleBarInfo.availableAccount?.toDouble() ?: 0.0
        availableAccountPingAn = titleBarInfo.availableAccountPingAn?.toDouble() ?: 0.0
        goodTotalPrice = titleBarInfo.goodTotalMoney?.toDouble() ?: 0.0
        systemTime = titleBarInfo.systemTime ?: 0L
        viewBinding.mOnlineView.setData(
            mActivity,
            payType.orEmpty(),
            titleBarInfo.needPrice.toString(),
            titleBarInfo.availableAccount?.toDouble() ?: 0.0,
            titleBarInfo.creditType ?: 0,
            titleBarInfo.customerName.orEmpty(),
            goodTotalPrice.toString(),
            titleBarInfo.payChannel.orEmpty(),
            titleBarInfo.availableAccountPingAn?.toDouble() ?: 0.0,
            titleBarInfo.pingAnApplyStstus,
            titleBarInfo.xfsApplyStstus
        )
        // Times are in milliseconds and integer division truncates, so a 90 500 ms gap gives a 90
        // s countdown. The timer is cancelled first, so a reload restarts the countdown instead of
        // running a second one.
        val orderTime = (orderEndTime - (titleBarInfo.systemTime ?: 0L)) / 1000
        if (orderTime > 0) {
            orderStatusTimer.cancel()
            orderStatusTimer.countdown(orderTime, expiredCallback)
        } else {
            // formatDays("00") yields an empty string because 0 is not above 0, so the text shows
            // zero hours, minutes and seconds with no day part.
            val timerDownText = formatDays("00") + "00" + "小时" + "00" + "分" + "00" + "秒"
            viewBinding.mTvTimerDown.text = "请在${timerDownText}内完成支付"
            (activity as CheckStandActivity).setText("您的订单在${timerDownText}内未完成支付将被取消，请尽快完成支付!")
            ToastUtil.showToast("订单已过期")
            viewBinding.mBtnPay.isEnabled = false
        }
    }

    override fun logic() {
        viewBinding.mBtnPay.setOnClickListener {
            // The amount goes through the shared price format before conversion. The result is
            // kept in payAmount for the Pay intents and the success screen.
            val payPriceStr = priceFormat.format(viewBinding.mOnlineView.payPrice)
            payAmount = BigDecimal(payPriceStr.toDouble()).toDouble()
            if (payType == PayType.account_pay.payType) {
                // Account pay needs credit covering the whole outstanding amount before the
                // pay-type chooser opens.
                if (availableAccount < needPrice) {
                    ToastUtil.showToast("可用额度不足，请联系销售人员！")
                    return@setOnClickListener
                }
                orderPayTypeDialog.show()
            } else {
                if (viewBinding.mOnlineView.payMode == MODE.ONLINE.PIANAN_PAY && availableAccountPingAn < needPrice) {
                    ToastUtil.showToast("平安ePay可用额度不足")
                    return@setOnClickListener
                }
                // Checks run in order: PingAn credit, then the batch minimum, then overpayment.
                // With needPrice 3000, 1000 fails the batch rule and 3500 fails as overpayment.
                if (needPrice > BATCH_PAY_LIMIT && payAmount < BATCH_PAY_LIMIT) {
                    ToastUtil.showToast("分批支付金额不能小于2000")
                    return@setOnClickListener
                }
                if (payAmount > needPrice) {
                    ToastUtil.showToast("超额支付，请修改支付金额")
                    return@setOnClickListener
                }
                // For these two modes the order countdown stops before paying. onVisible reloads
                // pre-pay info for them, and applyTitleBarInfo then restarts the countdown.
                if (payMode == MODE.ONLINE.PIANAN_PAY || payMode == MODE.ONLINE.QUICK_PAY) {
                    orderStatusTimer.cancel()
                }
                mViewModel.sendUiIntent(
                    PayIntent.Pay(
                        requireActivity(),
                        viewBinding.mOnlineView.payMode,
                        payId.toString(),
                        payAmount.toString(),
                        goodTotalPrice.toString(),
                        null, null, null, null
                    )
                )
            }
        }
    }

    var paySystemDialog: SystemDialog? = null

    /**
     * "0" gives an empty string and "3" gives "3天". The input must parse as an integer or toInt
     * throws.
     */
    private fun formatDays(dayStr: String) = if (dayStr.toInt() > 0) "$dayStr${"天"}" else ""

    /**
     * Both timers are created on first use. onDestroy cancels both, creating any that were never
     * used.
     */
    private val orderStatusTimer: CountdownKt by lazy { CountdownKt() }
    private val payStatusTimer: CountdownKt by lazy { CountdownKt() }

    @SuppressLint("CheckResult")
    override fun base() {
        super.base()
        // bindToLifecycle ends both subscriptions with the fragment's lifecycle. A result code of
        // "0" asks the view model to re-query from its initial state.
        EventBus2.getInstance().toFlowable(PayResultEntity::class.java)
            .bindToLifecycle(this)
            .subscribe {
                if (it.code == "0") {
                    mViewModel.sendUiIntent(PayIntent.Initial.INSTANCE)
                }
            }
        EventBus2.getInstance().toFlowable(String::class.java)
            .bindToLifecycle(this)
            .subscribe {
                // Quick-pay success goes straight to the success screen with a coupon price of 0.0
                // and skips the checks below.
                if (it == "quickPaySuccess") {
                    startCallbackPay(0.0)
                    return@subscribe
                }
                if (it == "PING_AN_PAGE_REFRESH") {
                    mViewModel.sendUiIntent(PayIntent.GetPrePayInfo(payType, sendType, orderId, totalPrice))
                    return@subscribe
                }
                // No return here, so this event also falls through to the foreground and
                // background checks below. needRefresh becomes true, which stops onVisible from
                // reloading for PingAn.
                if (it == "refresh_check_stand_online") {
                    needRefresh = true
                    mViewModel.sendUiIntent(PayIntent.Initial.INSTANCE)
                }

                // Only the four jd and yb WeChat and Alipay codes, and only while the view model
                // reports a payment in progress, start or stop polling.
                if ((mViewModel.payWayCode == PayType.online_wx_pay_jd.payType || mViewModel.payWayCode == PayType.online_wx_pay_yb.payType || mViewModel.payWayCode == PayType.online_ali_pay_jd.payType || mViewModel.payWayCode == PayType.online_ali_pay_yb.payType)
                    && mViewModel.isPaying() && it == "Foreground"
                ) {
                    // Back from the third-party pay app: poll the pay result every 3 seconds
                    payStatusTimer.interval(0L, 3L) {
                        mViewModel.sendUiIntent(PayIntent.Initial.INSTANCE)
                    }
                } else if ((mViewModel.payWayCode == PayType.online_wx_pay_jd.payType || mViewModel.payWayCode == PayType.online_wx_pay_yb.payType || mViewModel.payWayCode == PayType.online_ali_pay_jd.payType || mViewModel.payWayCode == PayType.online_ali_pay_yb.payType)
                    && mViewModel.isPaying() && it == "Background"
                ) {
                    // Going to the background stops the polling. hidePayPwdDialog also cancels it
                    // when a PayVerify state arrives.
                    payStatusTimer.cancel()
                }
            }
    }

    private val payPwdDialog: PayPwdDialog by lazy { PayPwdDialog(mContext) }

    private val orderPayTypeDialog: OrderPayTypeDialog by lazy { OrderPayTypeDialog(mContext) }

    private val payPwdGoSettingDialog: PayPwdGoSettingDialog by lazy { PayPwdGoSettingDialog(mContext) }

    private val payVerificationCodeDialog: PayVerificationCodeDialog by lazy { PayVerificationCodeDialog(mContext) }


   /**
    * Last amount taken from the pay button. The success screen reads it too, so it reflects the
    * most recent click.
    */
   private var payAmount = 0.0

    /**
     * Nothing in this class sets it back to false, so once it is set, PingAn no longer reloads on
     * becoming visible.
     */
    private var needRefresh = false

    private val priceFormat = PriceFormatter.INSTANCE.getPriceFormat()

    /**
     * Besides closing the password dialog, this stops the three-second result polling.
     */
    private fun hidePayPwdDialog() {
        if (payPwdDialog.isShowing) {
            payPwdDialog.dismiss()
        }
        payStatusTimer.cancel()
    }

    /**
     * The dialog is kept in a field so its button handlers can dismiss it. build may return null,
     * hence the safe call.
     */
    private fun showPwdLockedDialog() {
        val dialog = SystemDialog.Builder(requireContext())
            .setMessage("支付密码输入次数超限,不能再次输入")
            .setConfirmBtn("找回密码") {
                paySystemDialog?.dismiss()
                navigateToVerifyCode()
            }
            .setCancelBtn("放弃支付") {
                paySystemDialog?.dismiss()
                abandonPay()
            }
            .build()
        paySystemDialog = dialog
        dialog?.show()
    }

    /**
     * A balance-pay flow opens the full order list. Any other flow simply closes the host
     * activity.
     */
    private fun abandonPay() {
        if (isBalancePay == true) {
            AppNavigator.openOrderList(mActivity, true, OrderType.ALL_ORDER.type)
            return
        }
        mActivity.finish()
    }

    private fun navigateToVerifyCode() {
        ARouter.getInstance().build("/user/verifyCode")
            .withInt("VERIFY_CODE_TYPE_KEY", 23)
            .navigation()
    }

    /**
     * Any other code opens the failure screen with the pay type, order id, outstanding price and
     * end time, then closes this activity.
     */
    private fun showPayFailure(resultCode: Int) {
        // 20000 / 20001: the order amount has changed, reload it
        if (resultCode == 20000 || resultCode == 20001) {
            ToastUtil.showToast("订单金额变化，请刷新")
            mViewModel.sendUiIntent(PayIntent.GetPrePayInfo(payType, sendType, orderId, totalPrice))
        } else {
            startActivity(
                mActivity.intentFor<PayFailureActivity>(
                    "INTENT_PAY_TYPE" to this.payType,
                    "INTENT_ORDER_ID" to this.orderId,
                    "INTENT_NEED_PAY_PRICE" to this.needPrice,
                    "INTENT_END_TIME" to this.endTime
                )
            )
            mActivity.finish()
        }

    }

    /**
     * The dialog displays the account mobile, while the phone from the state is kept in
     * verifyPhone. Both go into the SMS Pay intent.
     */
    private fun showVerificationCode(phone: String?) {
        this.verifyPhone = phone
        payVerificationCodeDialog.setPhoneNumber(AccountManager.getUserInfo().mobile())
        payVerificationCodeDialog.startCountDown()
        payVerificationCodeDialog.show()
    }

    /**
     * A user without a pay password is sent to the setting dialog instead of the entry dialog.
     */
    private fun showPasswordDialog(isSetPwd: Boolean) {
        if (isSetPwd) {
            payPwdDialog.show()
        } else {
            payPwdGoSettingDialog.show()
        }
    }

    /**
     * The label is taken from the view's mode and not from the payMode field. The when has a
     * branch for each of the five modes it names.
     */
    private fun startCallbackPay(couponPrice: Double?) {
        val payMode = when (viewBinding.mOnlineView.payMode) {
            MODE.ONLINE.ALI -> {
                "支付宝支付"
            }
            MODE.ONLINE.WX -> {
                "微信支付"
            }
            MODE.ONLINE.ACCOUNT -> {
                "账期支付"
            }
            MODE.ONLINE.QUICK_PAY -> {
                "快捷支付"
            }
            MODE.ONLINE.PIANAN_PAY ->{
                "平安ePay"
            }
        }
        CallbackPayActivity.startWithSendType(
            mActivity,
            orderId,
            couponPrice,
            orderEndTime,
            payMode,
            null,
            payAmount, sendType
        )
    }

    /**
     * For 90061 seconds: 90061/86400 = 1 day, 3661/3600 = 01 hours, 61/60 = 01 minutes and
     * 90061%60 = 01 seconds, giving "1天01小时01分01秒".
     */
    private val expiredCallback by lazy {
        object : CountdownKt.CountdownCallback {
            override fun onInterval(time: Long) {
                val timerDownText = formatDays("${time / 86400}") + String.format("%02d", (time % 86400) / 3600) + "小时" + String.format("%02d", (time % 3600) / 60) + "分" + String.format("%02d", time % 60) + "秒"
                viewBinding.mTvTimerDown.text = "请在${timerDownText}内完成支付"
            }

            /**
             * On expiry the button is disabled and both the fragment and the activity show the
             * order as timed out.
             */
            override fun onCompleted() {
                ToastUtil.showToast("订单已过期")
                viewBinding.mTvTimerDown.text = "订单已过期"
                viewBinding.mBtnPay.isEnabled = false
                (activity as CheckStandActivity).setText("您的订单在00小时00分00秒内未完成支付将被取消，请尽快完成支付!")
            }
        }
    }

    /**
     * Cancelling both timers here keeps their callbacks from touching views after destruction. The
     * dialog reference is dropped without dismissing it.
     */
    override fun onDestroy() {
        orderStatusTimer.cancel()
        payStatusTimer.cancel()
        if (paySystemDialog != null) {
            paySystemDialog = null
        }
        super.onDestroy()
    }


    /**
     * On becoming visible, quick pay always reloads pre-pay info. PingAn reloads only while
     * needRefresh is still false.
     */
    override fun onVisible() {
        super.onVisible()
        if ((payMode == MODE.ONLINE.PIANAN_PAY  && !needRefresh) || payMode == MODE.ONLINE.QUICK_PAY){
            mViewModel.sendUiIntent(PayIntent.GetPrePayInfo(payType, sendType, orderId, totalPrice))
        }
    }


}
