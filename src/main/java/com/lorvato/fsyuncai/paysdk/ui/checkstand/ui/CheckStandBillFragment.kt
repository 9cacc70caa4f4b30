/*
 * Runs the offline bank-transfer bill step of the checkout. It reads the order total, id, end
 * time, offline type and day count from the host activity's intent, requests pre-pay info, then
 * renders the bill states the view model emits. SavePaySuccess fills the title bar and payId,
 * starts a countdown to the order end time, and then asks for the payee account. PayInfoSuccess
 * stores and shows that account, which PaySuccess needs before it can open the callback pay
 * screen. The confirm button reports the offline payment, and two buttons send the pay details by
 * SMS.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui

import app.network2.AccountHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.widget.SystemDialogAddView
import com.lorvato.fsyuncai.logic.widget.XEditText
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.data.AccountPayInfoResponse
import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo
import com.lorvato.fsyuncai.paysdk.databinding.FragmentCheckStandBillBinding
import com.lorvato.fsyuncai.paysdk.ui.callback2.pay.CallbackPayActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.bill.BillIntent
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.bill.BillState
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.bill.CheckStandBillViewModel
import countdown.CountdownListener
import countdown.SplashCountdown
import app.ext.twoDigits
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import billdata.BillRepository
import java.math.BigDecimal

class CheckStandBillFragment: BaseVBVMFragment<FragmentCheckStandBillBinding, CheckStandBillViewModel>() {
    companion object {
        const val ARG_PAY_TYPE_KEY = "ARG_PAY_TYPE"
        @JvmStatic
        fun newInstance(payType: String): CheckStandBillFragment {
            val fragment = CheckStandBillFragment()
            fragment.arguments = Bundle().apply { putString(ARG_PAY_TYPE_KEY, payType) }
            return fragment
        }
    }
    private var totalPrice = 0.0
    private var needPrice = 0.0
    /**
     * Stays 0 until bindTitleBar sets it, so confirming or receiving account info earlier sends or
     * stamps "0".
     */
    private var payId: Long = 0// 支付单号
    /**
     * Millisecond timestamp; bindTitleBar subtracts the server's systemTime from it to get the
     * seconds left.
     */
    private var orderEndTime: Long = 0 // 订单结束时间
    /**
     * Only passed on to CallbackPayActivity.
     */
    private var countDownDays = 0
    private var offlineType = ""
    private var orderId = ""

    private var accountPayInfo: AccountPayInfoResponse? = null

    private val countDownTimer = SplashCountdown()

    override fun initBinding(): FragmentCheckStandBillBinding {
        return FragmentCheckStandBillBinding.inflate(layoutInflater)

    }

    override fun initViewModel(): CheckStandBillViewModel {
        return CheckStandBillViewModel(BillRepository())
    }
    @SuppressLint("SetTextI18n")
    override fun init() {
        val total = mActivity.intent.getStringExtra("CHECK_STAND_TOTAL_PRICE") ?: ""
        orderId = mActivity.intent.getStringExtra("CHECK_STAND_ORDER_ID") ?: ""
        orderEndTime = mActivity.intent.getLongExtra("CHECK_STAND_ORDER_END_TIME", 0)
        offlineType = mActivity.intent.getStringExtra("CHECK_STAND_OFFLINE_TYPE") ?: ""
        countDownDays = mActivity.intent.getIntExtra("countDownDay", 0)
        // The total is rounded half-up to two decimals before sending, e.g. "12.345" becomes
        // 12.35.
        mViewModel.sendUiIntent(BillIntent.GetPrePayInfo(offlineType, null, orderId, BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()))
        // The Gongpin platform recolours the key numbers red and swaps the red button and border
        // drawables.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.getPayOrderNum.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.tvTimerDown.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.mTvAccountNum.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.mTvBankNum.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.mTvPayId.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.btnConfirm.setBackgroundResource(R.drawable.background_btn_common_gp)
            viewBinding.getPayOrderNum.setBackgroundResource(R.drawable.background_ff0d35_border_4_gp)
        }
        totalPrice = BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        viewBinding.mTvInfo.text ="转账信息"


        // Collects only while the fragment is at least STARTED, and distinctUntilChanged skips a
        // bill state equal to the previous one, so it is not rendered twice.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.billUiState }.distinctUntilChanged().collect({
                collectState(it)
            })
        }

    }

    /**
     * Idle does nothing, and a PayInfoSuccess whose response is null is ignored.
     */
    private suspend fun collectState(it: BillState) {
        when (it) {
            is BillState.Idle -> {}
            is BillState.SavePaySuccess -> {
                bindTitleBar(it.titleBarInfo)
            }
            is BillState.PayInfoSuccess -> {
                it.response?.let { response -> showAccountInfo(response) }
            }
            is BillState.PaySuccess -> {
                startCallbackPay()
            }
        }
    }

    override fun logic() {
        viewBinding.btnConfirm.setOnClickListener {
            // payId is sent as text, so it is "0" if the title bar info has not arrived yet.
            mViewModel.sendUiIntent(BillIntent.OffLinePayResult(orderId, payId.toString(), offlineType))
        }
        viewBinding.getPayOrderNum.setOnClickListener {
            // Passes null as the phone number, where the dialog below passes a typed number.
            mViewModel.sendUiIntent(BillIntent.SendSms(orderId, null))
        }
        viewBinding.sendSmsOtherNum.setOnClickListener {
            // 短信告知其他人
            val inputEditText = View.inflate(activity, R.layout.edit_text_numphone, null)
            // The !! throws if the inflated layout has no et_input view.
            val mEditText = inputEditText.findViewById<XEditText>(R.id.et_input)!!
            bindEditTexts(mEditText)
            // Limits the input to 11 characters; the callback does nothing.
            UIUtils.phoneLimitEditTextLength(mEditText, 11, { })
            SystemDialogAddView.Builder(requireContext())
                .setTitle("请输入手机号")
                .setView(inputEditText)
                .setCancelAble(false)
                .setCancelBtn("取消", null)
                .setConfirmBtnWithDia("确定", { dialog ->
                    mViewModel.sendUiIntent(BillIntent.SendSms(orderId, mEditText.text.toString()))
                    // The dialog cannot be cancelled, so only its two buttons close it.
                    dialog.dismiss()
                })
                .build().show()

        }
    }
    /**
     * PaySuccess can arrive before PayInfoSuccess has stored the account; then it only shows a
     * toast and does not retry.
     */
    fun startCallbackPay() {
        val account = accountPayInfo
        if (account == null) {
            ToastUtil.showToast("正在获取收款方账号信息，请稍后...")
        } else {
            CallbackPayActivity.startWithCountDown(mActivity, orderId, totalPrice, null, null, account, 0.0, countDownDays)
        }
    }

    /**
     * For each field, tapping the right drawable clears the text, and the clear icon shows only
     * while the field is focused and not empty.
     */
    fun bindEditTexts(vararg editTexts: XEditText) {

        editTexts.map { editText ->
            editText.setOnClickRightDrawable({ editText.setText("") }, {
                refreshClearIcon(editText)
            })
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    refreshClearIcon(editText)
                } else {
                    editText.setRightImage(0)
                }
            }
        }
    }
    private fun bindTitleBar(titleBarInfo: TitleBarInfo?) {
        // The title bar is updated even when the info is null; everything after the null check
        // needs the info.
        viewBinding.mTitleView.setIsOnlinePay(false)
        viewBinding.mTitleView.bindOrderInfo(titleBarInfo,orderId)
        if (titleBarInfo ==null) return
        payId = titleBarInfo.payId ?: 0
        needPrice = BigDecimal(titleBarInfo.needPrice.toString()).toDouble()
        viewBinding.mTvPayId.text = payId.toString()
        // Uses the server time rather than the device clock, e.g. an end time of 1,000,090,000 ms
        // and systemTime of 1,000,000,000 ms leave 90 seconds.
        val totalSeconds = (orderEndTime - (titleBarInfo.systemTime?:0L)) / 1000

        // An expired order returns here, so GetBillPayInfo is never sent and the account info is
        // never loaded.
        if (totalSeconds <= 0) {
            ToastUtil.showToast("订单已过期")
            return
        } else {
            // Cancelling first keeps a repeated SavePaySuccess from running two timers.
            countDownTimer.cancel()
            countDownTimer.start(totalSeconds, object : CountdownListener {
                override fun onCompleted() {
                    // formatDayText("00") gives an empty string, so no day part is shown.
                    val counDown = formatDayText("00") + "00小时00分00秒"
                    // Shows the expired text one second after completion and stops if the binding
                    // is gone.
                    Handler().postDelayed({
                        if (viewBinding == null) return@postDelayed
                        viewBinding.tvTimerDown.text = "请在${counDown}内完成支付"
                        (activity as? CheckStandActivity)?.setText(
                            "您的订单在${counDown}内未完成支付将被取消，请尽快完成支付!"
                        )

                        ToastUtil.showToast("订单已过期")
                        // Disabling confirm stops an expired order from being reported as paid.
                        viewBinding.btnConfirm.isEnabled = false
                    }, 1000)
                }

                override fun onSuccess(time: Long) {
                    // For 90061 seconds this gives 1 day, 1 hour, 1 minute and 1 second.
                    val day = (time / 3600 / 24).twoDigits()
                    val hour = (time / 3600 % 24).twoDigits()
                    val minute = (time % 3600 / 60).twoDigits()
                    val second = (time % 60).twoDigits()
                    val counDown = formatDayText(day) + hour + "小时" + minute + "分" + second + "秒"
                    viewBinding.tvTimerDown.text = "请在${counDown}内完成支付"
                    (activity as? CheckStandActivity)?.setText(
                        "您的订单在${counDown}内未完成支付将被取消，请尽快完成支付!"
                    )
                }
            })
        }
        // The account info is requested only after a countdown has started.
        mViewModel.sendUiIntent(BillIntent.GetBillPayInfo(orderId))

    }
    /**
     * Adds 天 only when the day count is above zero; parseInt throws on text that is not a number.
     */
    fun formatDayText(it: String): String {
        return if (Integer.parseInt(it) > 0) {
            it + "天"
        } else {
            ""
        }
    }
    fun refreshClearIcon(it: XEditText) {
        // Null text counts as empty.
        if (it.text?.isNotEmpty() == true) {
            it.setRightImage(R.drawable.clear)
        } else {
            it.setRightImage(0)

        }
    }
     fun showAccountInfo(response: AccountPayInfoResponse) {
        // Stamps the fragment's current payId onto the response before storing it, so
        // CallbackPayActivity receives it.
        accountPayInfo = response.apply {
            payId = this@CheckStandBillFragment.payId.toString()
        }
        accountPayInfo?.let {
            // Missing fields are shown as "-".
            viewBinding.mTvAccountNmae.text = it.accountName ?: "-"
            viewBinding.mTvAccountNum.text = it.accountNumber ?: "-"
            viewBinding.mTvBank.text = it.bankName ?: "-"
            viewBinding.mTvBankNum.text = it.lineNumber ?: "-"
        }
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer updates views after the fragment is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

}
