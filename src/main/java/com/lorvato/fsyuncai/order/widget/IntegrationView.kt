/*
 * Shows the points balance, how many points this order can use and what they are worth. A
 * deduction switch sets integerMoney from that worth and pushes it to BalanceFragment.
 * setIntegralData can be called again for each new order answer: it rebinds the texts and the
 * switch listener. If the switch was already on, it is re-fired so the amount follows the new
 * figures.
 */
package com.lorvato.fsyuncai.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.dalnevio.repo.art.uitls.StringUtils
import com.lorvato.fsyuncai.order.databinding.ViewBalanceIntegrationViewBinding
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment
import com.lorvato.fsyuncai.order.ui.balance.integration.CarefulIntegrationActivity

/**
 * 结算页钾米（积分）抵扣: the usable points are a multiple of baseIntegral within the order's limit;
 * integralRate points pay integralRateMoney yuan. With the switch on, the deduction reaches the page.
 */
class IntegrationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ViewBalanceIntegrationViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** 抵扣金额（元） */
    var integerMoney: Double = 0.0
        private set

    fun setIntegralData(
        fragment: BalanceFragment, limitIntegral: Int, totalIntegral: Int, baseIntegral: Int, integralRate: Int,
        limitRatio: String?, integralRateMoney: Int, integralUsableTag: Int
    ) {
        // A base of zero or below is taken as 1, which also keeps the next line from dividing by
        // zero.
        val base = if (baseIntegral > 0) baseIntegral else 1
        // Rounds down to whole bases. For example, limit 250, balance 1000 and base 100 give min
        // 250, then 250 / 100 = 2, times 100 = 200 usable.
        val usable = minOf(limitIntegral, totalIntegral) / base * base
        // Continuing the example, 200 points at rate 100 and 1 yuan give 200 / 100 * 1 = 2.0; a
        // rate of zero or below gives no money.
        val money = if (integralRate > 0) usable.toDouble() / integralRate * integralRateMoney else 0.0
        viewBinding.integrationNum.text = "共${totalIntegral}钾米"
        viewBinding.mayDikou.text = "本单可用${usable}钾米，抵扣¥${StringUtils.roundByScale(money, 2)}"
        viewBinding.carefulIntegartion.setOnClickListener {
            // The raw baseIntegral is passed here, not the adjusted base, and a null limitRatio
            // becomes an empty string.
            CarefulIntegrationActivity.Companion.start(context, baseIntegral, integralRate, limitRatio ?: "", integralRateMoney)
        }
        // Tag 20 turns the deduction off whatever the points, and so does having no usable points.
        val enabled = integralUsableTag != 20 && usable > 0
        viewBinding.useIntegration.isEnabled = enabled
        viewBinding.useIntegration.setOnCheckedChangeListener { _, checked ->
            integerMoney = if (checked) money else 0.0
            viewBinding.integrationUse2.visibility = if (checked) View.VISIBLE else View.GONE
            viewBinding.integrationUse2.text = "-¥${StringUtils.roundByScale(integerMoney, 2)}"
            // The fragment gets only the whole part, so 2.75 passes as 2.
            fragment.updateTotalPrice(integerMoney.toInt())
        }
        // A deduction already switched on takes this answer's usable points, or goes off with none.
        if (viewBinding.useIntegration.isChecked) {
            // Setting false first makes the change listener fire even when enabled is true, so the
            // new money is sent.
            viewBinding.useIntegration.isChecked = false
            viewBinding.useIntegration.isChecked = enabled
        }
    }
}
