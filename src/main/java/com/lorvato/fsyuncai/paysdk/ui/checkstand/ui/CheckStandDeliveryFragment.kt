/*
 * Runs the pay-on-delivery checkout screen. It reads the order total, order id, end time and
 * delivery time from the host activity's intent, and the initial pay type from its own arguments.
 * The title bar sets up the order and, through its save-pay callback, supplies the server time.
 * From that time the fragment starts a countdown and lets the user pick POS or cash. The pay
 * button hands the chosen type to the presenter, a successful payment opens the result screen, and
 * the countdown is cancelled when the view is destroyed.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.widget.RadioGroup
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import countdown.SplashCountdown
import countdown.CountdownListener
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.data.AccountPayInfoEntity
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.ui.callback2.pay.CallbackPayActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandContract
import com.lorvato.fsyuncai.paysdk.ui.checkstand.view.CheckStandTitleBarPresenter
import com.lorvato.fsyuncai.paysdk.ui.checkstand.view.CheckStandTitleBarView
import format.TimeFormat
import kotlinx.android.synthetic.main.fragment_checkstand_delivery.*
import java.math.BigDecimal

/**
 * @Description:     到货付款
 */
class CheckStandDeliveryFragment : BaseFragment(), CheckStandContract.View {

    companion object {
        private const val ARG_PAY_TYPE = "ARG_PAY_TYPE"
        @JvmStatic
        fun newInstance(payMethod: String): CheckStandDeliveryFragment {
            val fragment = CheckStandDeliveryFragment()
            val args = Bundle()
            args.putString(ARG_PAY_TYPE, payMethod)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injected through setPresenter and used only by the pay button, so it must be set before the
     * button is tapped.
     */
    private lateinit var presenter: CheckStandContract.Presenter
    override fun setPresenter(presenter: CheckStandContract.Presenter) {
        this.presenter = presenter
    }

    private var totalPrice = 0.0
    private var orderId = ""
    private var endTime = 0L
    private var payType = ""
    private var arrivedTime = ""
    /**
     * Shared by timerDown and onDestroyView, so one countdown per fragment can be stopped when the
     * view goes away.
     */
    private val mRxTimer = SplashCountdown()

    override fun layoutResId(): Int {
        return R.layout.fragment_checkstand_delivery
    }

    override fun init() {
        val price = mActivity.intent.getStringExtra("CHECK_STAND_TOTAL_PRICE")
        // Rounds the text total to two decimals, half up, so "12.345" becomes 12.35 before it is
        // shown and passed to the result screen.
        totalPrice = BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        orderId = mActivity.intent.getStringExtra("CHECK_STAND_ORDER_ID")
        // Defaults to 0 when missing, which gives a negative remaining time and the expired
        // message below.
        endTime = mActivity.intent.getLongExtra("CHECK_STAND_ORDER_END_TIME", 0)
        arrivedTime = mActivity.intent.getStringExtra("CHECK_STAND_DELIVERY_TIME") ?: ""
        payType = arguments?.getString(ARG_PAY_TYPE) ?: ""
    }

    override fun logic() {
        val titleBarPresenter = CheckStandTitleBarPresenter(mTitleView)
            mTitleView.setupTitleBar(activity as RxAppCompatActivity, orderId, totalPrice)
        mTitleView.setSavePayCallback {
            // Both times are in milliseconds, so 90,500 ms left becomes 90 seconds after integer
            // division.
            val subTime = (endTime - it.systemTime) / 1000L
            // An expired order gets no countdown and no radio listener, so payType keeps the value
            // taken from the arguments.
            if (subTime <= 0) {
                ToastUtil.showToast("订单已过期")
                return@setSavePayCallback
            }
            timerDown(subTime)
            // Each selection enables the button and records the matching pay type; any other id
            // disables the button.
            mRgPayMethod.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    btnPay.isEnabled = true
                    when (checkedId) {
                        R.id.cbPospay -> {
                            payType = PayType.confirm_delivery_pay_pos.payType
                        }
                        R.id.cbCashpay -> {
                            payType = PayType.confirm_delivery_pay_cash.payType
                        }
                        else -> {
                            btnPay.isEnabled = false
                            PayType.delivery_pay.payType
                        }
                    }
                }
            })
        }
        btnPay.setOnClickListener {
            // Blocks both an empty type and the generic delivery type, so only a confirmed POS or
            // cash choice reaches the presenter.
            if (payType.isNotEmpty() && payType != PayType.delivery_pay.payType) {
                presenter.pay(orderId, "", payType)
            } else {
                ToastUtil.showToast("请选择支付类型")
            }
        }
    }

    override fun context(): RxAppCompatActivity {
        return activity as RxAppCompatActivity
    }

    override fun paySuccess(double: Double?) {
        // Ignores the amount passed in and reports the rounded total read in init.
        CallbackPayActivity.start(mActivity, orderId, totalPrice)
    }

    override fun accountPayInfo(entity: AccountPayInfoEntity) {
    }

    override fun payLock() {
    }

    override fun payError() {
    }

    override fun onDestroyView() {
        // Cancels before the view is torn down, so tick callbacks stop writing to views that no
        // longer exist.
        mRxTimer.cancel()
        super.onDestroyView()
    }

    /**
     * 支付倒计时
     * @param subTime 剩余秒数
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    private fun timerDown(subTime : Long){

        mRxTimer.start(subTime, object : CountdownListener{
            // Receives the remaining whole seconds and rebuilds both the inline text and the host
            // activity's banner text on every tick.
            override fun onSuccess(time: Long) {
                // 根据账号类型显示剩余时间(天、时分秒)
                var showText = ""
                // For example, 90,061 seconds gives totalHours = 25 and secondsInHour = 61. That
                // becomes 1 day, 1 hour, 1 minute and 1 second.
                val totalHours = time/3600
                val secondsInHour = time%3600

                val day = totalHours/24
                // Days are split off here. Accounts other than type 10 are shown only the hours
                // within the current day.
                val hour = totalHours%24

                val second = secondsInHour%60
                val minute = secondsInHour/60

                val dayStr = TimeFormat.format(day)
                val hourStr = TimeFormat.format(hour)
                val minuteStr = TimeFormat.format(minute)
                val secondStr = TimeFormat.format(second)
                // 账号类型为10时显示天数
                if (AccountManager.getUserInfo().accountType() == 10){
                    showText = "${dayStr}天${hourStr}小时${minuteStr}分${secondStr}秒"
                }else{
                    showText = "${hourStr}小时${minuteStr}分${secondStr}秒"
                }
                // The host is cast to CheckStandActivity, so this fragment only works inside that
                // activity.
                tvTimerDown.text = "请在"+showText+"内完成支付"
                (activity as CheckStandActivity).setText("您的订单在${showText}内未完成支付将被取消，请尽快完成支付!")
            }

            @SuppressLint("SetTextI18n")
            override fun onCompleted() {
                var showText = ""
                // Keeps the zero display in the same format as the ticks, adding a days field only
                // for account type 10.
                if (AccountManager.getUserInfo().accountType() == 10){
                    showText = "00天"
                }
                // Posts one second later on the thread's looper, so the final all-zero text
                // follows the last tick.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        // Skips the update if the view was destroyed during the delay.
                        if (view == null) return
                        tvTimerDown.text = "请在${showText}00小时00分00秒内完成支付"
                        (activity as CheckStandActivity).setText("您的订单在${showText}00小时00分00秒内未完成支付将被取消，请尽快完成支付!")
                        ToastUtil.showToast("订单已过期")
                        // Disables payment once the order has expired, whatever type was selected.
                        btnPay.isEnabled = false
                    }
                }, 1000)
            }
        })
    }
}
