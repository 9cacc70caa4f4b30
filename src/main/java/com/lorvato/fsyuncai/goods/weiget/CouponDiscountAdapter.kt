/*
 * Binds each CouponsBean to a coupon card row: convert fills in the face value, the minimum-spend
 * line, the range label, the type badge and colors, the validity text and the claim button from
 * the bean's fields. One remembered coupon, set through setFirstReceiveData, decides which row
 * shows the can-use tip. Rows already on screen change only when they are bound again. Taps on the
 * claim button reach the base adapter's child-click listener.
 */
package com.lorvato.fsyuncai.goods.weiget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.uitls.StringUtils
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.logic.data.CouponsBean

class CouponDiscountAdapter(
    list: ArrayList<CouponsBean>,
    con: Context
) : BaseQuickAdapter<CouponsBean, BaseViewHolder>(R.layout.item_coupon_discount_common_logic, list) {

    /**
     * Same list object handed to the base adapter, kept so getList can return it.
     */
    private val couponList = list
    /**
     * Coupon whose row shows the can-use tip; while null, the tip is hidden on every row.
     */
    private var firstReceiveItem: CouponsBean? = null

    init {
        // Registers the claim button so the base adapter's child-click listener fires for it.
        addChildClickViewIds(R.id.tvConfirm)
    }

    fun getList() = couponList

    override fun convert(holder: BaseViewHolder, data: CouponsBean) {
        //设置优惠劵面值，金额符号和小数部分改小
        data.couponValue?.let {
            // Example: couponValue "10.50" gives "¥10.50". The symbol at index 0 is drawn at 70%
            // size, and ".50" (index 3 to the end) at 40%. A value without a dot, such as "10",
            // shrinks only the symbol.
            val couponMenValue = "¥" + data.couponValue
            val ssb = SpannableStringBuilder(couponMenValue)
            ssb.setSpan(
                RelativeSizeSpan(0.7f),
                0,
                1,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )//前面钱的符号减少屏幕比例
            if (couponMenValue.contains(".")) {
                ssb.setSpan(
                    RelativeSizeSpan(0.4f),
                    couponMenValue.indexOf("."),
                    couponMenValue.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            //设置优惠劵面值
            holder.setText(R.id.tvCouponCount, ssb)
        }

        data.couponUseCondition?.let {
            // Reads as "usable when spending N yuan", e.g. condition 100 gives "满100元可用".
            holder.setText(R.id.tvCouponLimit, "满" + data.couponUseCondition + "元可用")
        }
        val viewCanUseCouponTip = holder.getView<TextView>(R.id.tvCanUseCouponTip)
        val tvCouponTimeLimit = holder.getView<TextView>(R.id.tvCouponTimeLimit)
        val tvCouponDescription = holder.getView<TextView>(R.id.tvCouponDescription)

        val tvCouponType = holder.getView<TextView>(R.id.tvCouponType)
        val tvConfirm = holder.getView<TextView>(R.id.tvConfirm)
        val tvApplRange = holder.getView<TextView>(R.id.tvApplRange)
        val rlCurrentCount = holder.getView<RelativeLayout>(R.id.rlCouponCount)

        // Rows are matched by couponCode, so every row with the remembered coupon's code shows the
        // tip.
        if (firstReceiveItem != null && data.couponCode.equals(firstReceiveItem!!.couponCode)) {
            viewCanUseCouponTip.visibility = View.VISIBLE
        } else {
            viewCanUseCouponTip.visibility = View.GONE
        }

        //设置优惠劵描述和首行缩进
        if (data.applCategoryIntroduce != null) {
            val applCategoryIntroduce = data.applCategoryIntroduce!!
            setTextViewFirstLineIndent(applCategoryIntroduce,tvCouponDescription)
        } else {
            // Cleared rather than skipped, so a reused row does not keep another coupon's
            // description.
            tvCouponDescription.text = ""
        }

        //设置适用范围 0-全场通用，1-指定品类，2-指定场景,3-指定商品
        when (data.applRange) {
            0 -> tvApplRange.text = "全场通用"
            1 -> tvApplRange.text = "指定品类"
            2 -> tvApplRange.text = "指定场景"
            3 -> tvApplRange.text = "指定商品"
        }

        //设置优惠劵使用类型，绿色满减劵，蓝色运费劵
        if (data.couponType == 10) {
            tvCouponType.text = "满减券"
            tvCouponType.setBackgroundResource(R.drawable.background_coupon_green)
            rlCurrentCount.setBackgroundResource(R.drawable.background_gradient_green_radius)

            tvCouponTimeLimit.setTextColor(ContextCompat.getColor(context, R.color.text_color_light))
            tvCouponDescription.setTextColor(ContextCompat.getColor(context, R.color.text_color_light))
        } else if (data.couponType == 20) {
            tvCouponType.text = "运费券"
            tvCouponType.setBackgroundResource(R.drawable.background_coupon_blue)
            rlCurrentCount.setBackgroundResource(R.drawable.background_gradient_blue_radius)

            tvCouponTimeLimit.setTextColor(ContextCompat.getColor(context, R.color.text_color_light))
            tvCouponDescription.setTextColor(ContextCompat.getColor(context, R.color.text_color_light))
        }
        else{
            tvCouponType.text = "未知类型"

        }

        //设置有效期时间和领取状态按钮,0-已领取，1-点击领取
        if (data.receiveState == 0) {
            tvConfirm.text = "已领取"
            tvConfirm.setBackgroundResource(R.drawable.background_coupon_confirm_gray)
            tvConfirm.setTextColor(ContextCompat.getColor(context,R.color.white))
            val begtime = data.useBegtime
            val endtime = data.useEndtime

            if (begtime != null && endtime != null) {
                tvCouponTimeLimit.text =
                    "${reloadDate(begtime)} - ${reloadDate(endtime)}"
            }
        } else if (data.receiveState == 1) {
            tvConfirm.text = "点击领取"
            tvConfirm.setTextColor(ContextCompat.getColor(context,R.color.white))
            tvConfirm.setBackgroundResource(R.drawable.background_coupon_confirm)
            // A null or "0" day count means a fixed date range. Otherwise validity counts from the
            // claim day, e.g. "7" gives a seven-day message.
            if (data.dayNumber == null || data.dayNumber == "0") {
                if (data.useBegtime != null) {
                    val begtime = data.useBegtime
                    val endtime = data.useEndtime
                    if (begtime != null && endtime != null) {
                        tvCouponTimeLimit.text =
                            "${reloadDate(begtime)} - ${reloadDate(endtime)}"
                    }
                }
            } else {
                tvCouponTimeLimit.text = "领到券当日开始${data.dayNumber}天内有效"
            }

        }
    }

    /**
     * Only stores the coupon; rows pick it up the next time convert binds them.
     */
    fun setFirstReceiveData(coupon: CouponsBean?) {
        this.firstReceiveItem = coupon
    }

    /**
     * Drops everything from the first space on, so a date followed by a time keeps only the date;
     * a value without a space is returned unchanged.
     */
    private fun reloadDate(date: String):String{
        if (date.contains(" ")){
           return  date.split(" ")[0]
        }
        return date
    }

    private fun setTextViewFirstLineIndent(text: String, textView: TextView) {
         // Its four characters act as an invisible prefix, so the first line starts four character
         // widths in while wrapped lines start at the left edge.
         var bannerSide = "截四个字"
        var sbcText = StringUtils.ToSBC(text)

        // 自定义缩进文本
        val indentText = SpannableString("$bannerSide$sbcText")
        // The span covers only the prefix, so the description keeps the TextView's own color.
        indentText.setSpan(
            ForegroundColorSpan(Color.TRANSPARENT),
            0,
            bannerSide.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textView.text = indentText
    }
}
