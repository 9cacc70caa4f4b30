/*
 * Shows the order-submitted screen: order number, send time, a platform-specific tip and either
 * the payment method or a live payment countdown. showData picks the branch through includeRemark:
 * false shows a static message with the pay-type name, true hides the pay type and starts the
 * countdown. The countdown object is created lazily and cancelled when the view leaves the window,
 * so no further ticks arrive for a detached view.
 */
package com.lorvato.fsyuncai.paysdk.weigets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import countdown.CountdownListener
import countdown.SplashCountdown
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.data.OrderResult
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.databinding.ViewCallbackOrderOnlineBinding
import app.ext.twoDigits
import app.network2.AccountHelper

/**
 *  description : 线上等待付款中
 */
class OrderOnlineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    val viewBinding: ViewCallbackOrderOnlineBinding =
        ViewCallbackOrderOnlineBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * 获取支付类型的名称
     */
    private fun getPayTypeName(paySendType: String): String {
        // Any pay type other than account or the three delivery variants yields an empty name.
        var sType = ""
        when (paySendType) {
            //账期支付
            PayType.account_pay.payType -> {
                sType = PayType.account_pay.payTypeName
            }
            //到付现金  /POS机
            PayType.delivery_pay.payType,
            PayType.delivery_pay_cash.payType,
            PayType.delivery_pay_pos.payType -> {
                sType = PayType.delivery_pay.payTypeName
            }
        }
        return sType
    }


    private val mCountDown by lazy { SplashCountdown() }

    private fun startCountDown(timeout: Long) {
        // Each tick rewrites the timer text from the remaining seconds; completion only shows a
        // toast.
        mCountDown.start(timeout, object : CountdownListener {
            override fun onCompleted() {
                ToastUtil.showToast("超时未支付，订单已取消")

            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(time: Long) {
                // Seconds per hour, used to split the remaining time.
                val sH = 60L * 60
                // Whole hours remaining; the value named hour is whole days (h / 24) and day is
                // the leftover hours. Example: 90061 seconds gives h = 25, so 1 day and 1 hour,
                // then 61 seconds left over give 1 minute and 1 second.
                val h = time / sH
                val hour = (h / 24).twoDigits()
                val day = (h % 24).twoDigits()

                val minTemp = time % sH
                val min = (minTemp / 60).twoDigits()

                val second = (minTemp % 60).twoDigits()
                // The day prefix appears only when at least one full day remains.
                var timeTemp = if (hour.toInt() > 0) {
                    "${hour}天"
                } else ""
                timeTemp += "${day}小时${min}分${second}秒"

                viewBinding.mTvTimer.text = "感谢您，提交订单成功！\n请您在${timeTemp}内完成支付，否则订单会自动取消"

            }
        })
    }

    /**
     * Cancelling before the superclass call stops the countdown from updating this view after it
     * is detached.
     */
    override fun onDetachedFromWindow() {
        mCountDown.cancel()
        super.onDetachedFromWindow()
    }

    @SuppressLint("SetTextI18n")
    fun showData(
        bean: OrderResult,
        time: String,
        orderId: String,
        isDelivery: Boolean,
        timeout: Long,
        payType: String?,
        includeRemark: Boolean = false
    ) {
        viewBinding.mTvOrderNum.text = "订单号：${orderId}"
        // Both branches set the same time text and differ only in which tip string is used; on the
        // Gongpin platform the tip's platform name is replaced and the text is coloured.
        if (isDelivery) {
            viewBinding.mTvSend.text = time
            if (AccountHelper.isGongpinPlatform()) {
                viewBinding.mTvTip.text =
                    context.getString(R.string.offline_left_tip).replace("甲方商城", "乙方平台", false)
                viewBinding.mTvTip.setTextColor(
                    UIUtils.getColor(if (AccountHelper.isGongpinPlatform()) R.color.color_FF0D35 else R.color.color_ff5533)
                )
            } else {
                viewBinding.mTvTip.text = context.getString(R.string.offline_left_tip)
            }
        } else {
            viewBinding.mTvSend.text = time
            if (AccountHelper.isGongpinPlatform()) {
                viewBinding.mTvTip.text =
                    context.getString(R.string.offline_success_tip).replace("甲方商城", "乙方平台", false)
                viewBinding.mTvTip.setTextColor(
                    UIUtils.getColor(if (AccountHelper.isGongpinPlatform()) R.color.color_FF0D35 else R.color.color_ff5533)
                )
            } else {
                viewBinding.mTvTip.text = context.getString(R.string.offline_success_tip)
            }
        }

        // Send types 50 and 52 centre the send text; every other type aligns it to the start.
        if (bean.sent_type == "50" || bean.sent_type == "52") {
            viewBinding.mTvSend.gravity = Gravity.CENTER
        } else {
            viewBinding.mTvSend.gravity = Gravity.START
        }

        if (!includeRemark) {
            viewBinding.mTvSendType.visibility = View.VISIBLE
            viewBinding.mTvTimer.text = "感谢您，提交订单成功！"
            if (AccountHelper.isGongpinPlatform()) {
                viewBinding.mTvTimer.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            }
            val showText = "支付方式：${payType?.let { getPayTypeName(payType) }}"
            // The coloured span starts at index 5, just after the five-character prefix 支付方式：, so
            // only the pay-type name is highlighted.
            viewBinding.mTvSendType.text = UIUtils.getTextColorSpanned(
                showText, 5, showText.length,
                if (AccountHelper.isGongpinPlatform()) R.color.color_FF0D35 else R.color.color_ff5533
            )
        } else {
            viewBinding.mTvSendType.visibility = View.GONE
            // The timeout is passed unchanged to the countdown, and each tick reports the
            // remaining time in seconds.
            startCountDown(timeout)
        }

    }
}
