/*
 * Shows up to two coupon tags on a product detail page and opens a fuller coupon view when tapped.
 * setSkuCode stores the product's SKU and, depending on login state and
 * AccountHelper.isGongpinPlatform(), sets which rows are visible and whether the caller's
 * requestCoupon callback runs. The caller then passes the results to setCoupon, or to setCouponGp
 * for CouponBeansGPEntity data, and either method rebuilds the tags. The click handler from
 * bindClickListener reads skuCodes at click time, so it sends whatever setSkuCode stored last.
 * Each platform branch has its own colours, string formats and tag background.
 */
package com.lorvato.fsyuncai.goods.weiget.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.agreement.NumberUtils
import app.agreement.StringUtil
import app.common.callback.AppNavigator
import app.ext.isLoggedIn
import app.network2.AccountHelper
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.databinding.GoodsLayoutDetailCouponBinding
import com.lorvato.fsyuncai.logic.data.CouponBeansGPEntity
import com.lorvato.fsyuncai.logic.data.CouponsBean
import com.lorvato.fsyuncai.logic.widget.CouponDiscountDialog
import java.util.Locale

/**
 * @Description:商品详情页优惠券
 */
class GoodsDetailCoupon : LinearLayout {
    private lateinit var binding: GoodsLayoutDetailCouponBinding
    /**
     * Holds at most one SKU. setSkuCode clears and refills it, and the click handler passes it to
     * the Flutter page or the coupon dialog.
     */
    private val skuCodes: MutableList<String> = ArrayList()
    private var couponDialog: CouponDiscountDialog?=null
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        binding  = GoodsLayoutDetailCouponBinding.inflate(LayoutInflater.from(context),this)
        orientation = LinearLayout.VERTICAL
        // Underlines the logged-out prompt; on the Gongpin platform the prompt is also recoloured.
        binding.noLoginTip.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        if(AccountHelper.isGongpinPlatform()){
            binding.noLoginTip.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindClickListener(mActivity: Activity) {
        this@GoodsDetailCoupon.setOnClickListener {
            if(AccountHelper.isGongpinPlatform()){
                // The map holds the skuCodes list itself, and "from" is set to "1" for the Flutter
                // page named goodsCouponPage.
                val data = mutableMapOf<String, Any>()
                data["skuCodes"] = skuCodes
                data["from"] = "1"
                AppNavigator.instance.openFlutterPage(mActivity,false,data,"goodsCouponPage")
            }else{
                if(isLoggedIn()){
                    couponDialog= CouponDiscountDialog(context = context,skuCodes = skuCodes)
                    couponDialog?.show()
                }else{
                    // Logged-out users on other platforms are sent to login instead of seeing the
                    // dialog.
                    AppNavigator.LoginNavigator.instance.openAppWithPush(false, context as Activity,false,false)
                }
            }
        }
    }

    /**
     * Builds one tag: a single line that is ellipsized at the end, with an 8dp right margin; the
     * bind methods fill in its text and background.
     */
    private fun createCouponView(): TextView {
        val textView = TextView(context)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = UIUtils.dip2px(8)
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = 1
        if(AccountHelper.isGongpinPlatform()){
            textView.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        }else{
            textView.setTextColor(UIUtils.getColor(R.color.color_ff5533))
        }
        textView.textSize = 12f
        return textView
    }

    /**
     * A null or empty skuCode leaves skuCodes empty, but the visibility logic still runs and
     * requestCoupon may still be called.
     */
    fun setSkuCode(skuCode: String?,requestCoupon:() ->Unit) {
        skuCodes.clear()

        if(!skuCode.isNullOrEmpty()){
            skuCodes.add(skuCode)
        }
            //需要判断是否登录
        if (isLoggedIn()) {
            binding.couponCanUseLayout.visibility = View.VISIBLE
            binding.noLoginTip.visibility = View.GONE
            requestCoupon()
        } else {
            // When logged out on the Gongpin platform, the whole view is hidden, yet the coupon
            // row is made visible and coupons are still requested, so the view appears only once a
            // setter receives a non-empty list. On other platforms the login prompt shows and no
            // request is made.
            visibility = if(AccountHelper.isGongpinPlatform()) GONE else View.VISIBLE
            binding.couponCanUseLayout.visibility =  if(AccountHelper.isGongpinPlatform()) View.VISIBLE else GONE
            binding.noLoginTip.visibility = if(AccountHelper.isGongpinPlatform()) View.GONE else View.VISIBLE
            if(AccountHelper.isGongpinPlatform()){
                requestCoupon()
            }
        }
    }

    private fun bindCouponText(textView: TextView, couponsBean: CouponsBean) {
        textView.visibility = View.VISIBLE
        textView.setPadding(UIUtils.dip2px(5), UIUtils.dip2px(3), UIUtils.dip2px(5), UIUtils.dip2px(3))
        // A null couponUseCondition is formatted as "0"; couponValue is passed as it is.
        val text =
            String.format(
                Locale.getDefault(),
                UIUtils.getText(R.string.goods_detail_coupon_text),
                couponsBean.couponUseCondition ?: "0",
                couponsBean.couponValue
            )
        val spanStr = SpannableStringBuilder()
        spanStr.append(text)
        val textSpanStyle = StyleSpan(Typeface.BOLD)
        val textSpanStyle2 = StyleSpan(Typeface.BOLD)
        // Both spans need 减 in the formatted text. The first runs from index 1, skipping the first
        // character, up to 减, and the second runs from just after 减 to the end; without 减, indexOf
        // gives -1 and neither range is a valid span.
        spanStr.setSpan(textSpanStyle, 1, text.indexOf("减"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(textSpanStyle2, text.indexOf("减")+1, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.text = spanStr
        textView.setBackgroundResource(R.drawable.shape_coupon_goods_detail)
    }

    private fun bindCouponGpText(textView: TextView, data: CouponBeansGPEntity) {
        textView.visibility = View.VISIBLE
        textView.setPadding(UIUtils.dip2px(5), UIUtils.dip2px(3), UIUtils.dip2px(5), UIUtils.dip2px(3))
        // Type 0 is formatted as a fixed amount with 减 and 券 as span bounds; every other type is
        // formatted as a discount with 享 and 折.
        if(data.type == 0){
            val text =
                String.format(
                    Locale.getDefault(),
                    UIUtils.getText(R.string.goods_detail_coupon_text_gp),
                    data.usable ?: "0",
                    StringUtil.lazyInstance.value.trimDecimalZerosSafe(data.amount ?: "")
                )
            val spanStr = SpannableStringBuilder()
            spanStr.append(text)
            val textSpanStyle = StyleSpan(Typeface.BOLD)
            val textSpanStyle2 = StyleSpan(Typeface.BOLD)
            spanStr.setSpan(textSpanStyle, 1, text.indexOf("减"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The second span stops before 券 instead of running to the end of the text.
            spanStr.setSpan(textSpanStyle2, text.indexOf("减")+1, text.indexOf("券"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.text = spanStr
        }else{
            val text =
                String.format(
                    Locale.getDefault(),
                    UIUtils.getText(R.string.goods_detail_coupon_text2_gp),
                    data.usable ?: "0",
                    StringUtil.lazyInstance.value.trimDecimalZerosSafe(NumberUtils.divide(data.amount,"10",2).toString())
                )
            val spanStr = SpannableStringBuilder()
            spanStr.append(text)
            val textSpanStyle = StyleSpan(Typeface.BOLD)
            val textSpanStyle2 = StyleSpan(Typeface.BOLD)
            // This format string must contain both 享 and 折, because they bound the two bold spans.
            spanStr.setSpan(textSpanStyle, 1, text.indexOf("享"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanStr.setSpan(textSpanStyle2, text.indexOf("享")+1, text.indexOf("折"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.text = spanStr
        }

        // The same background is applied whichever type was formatted.
        textView.setBackgroundResource(R.drawable.shape_coupon_goods_detail_gp)
    }


    fun setCoupon(couponList: List<CouponsBean>?) {
        // Null or empty input hides the whole view, including any prompt that setSkuCode showed.
        if (couponList.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = View.VISIBLE
        // Old tags are removed first, so repeated calls replace them. Only the first two coupons
        // become tags: five coupons give two tags, and one coupon gives one.
        binding.couponCanUseLayout.removeAllViews()
        if (couponList.size >= 2) {
            for (i in 0..1) {
                val couponView = createCouponView()
                bindCouponText(couponView,couponList[i])
                binding.couponCanUseLayout.addView(couponView)
            }
        } else {
            for (i in couponList.indices) {
                val couponView = createCouponView()
                bindCouponText(couponView,couponList[i])
                binding.couponCanUseLayout.addView(couponView)
            }
        }
    }

    /**
     * Same flow as setCoupon, but each tag is filled by bindCouponGpText.
     */
    fun setCouponGp(couponList: List<CouponBeansGPEntity>?) {
        if (couponList.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = View.VISIBLE
        binding.couponCanUseLayout.removeAllViews()
        if (couponList.size >= 2) {
            for (i in 0..1) {
                val couponView = createCouponView()
                bindCouponGpText(couponView,couponList[i])
                binding.couponCanUseLayout.addView(couponView)
            }
        } else {
            for (i in couponList.indices) {
                val couponView = createCouponView()
                bindCouponGpText(couponView,couponList[i])
                binding.couponCanUseLayout.addView(couponView)
            }
        }
    }
}
