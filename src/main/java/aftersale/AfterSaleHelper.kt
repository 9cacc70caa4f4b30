/*
 * Helpers for an after-sale list screen: an expand/collapse toggle over a row of item views,
 * clipboard copying, building a paged request body, span-styling a price string, and mapping
 * between status codes and display names. The mapping functions take their names and codes from
 * the two nested enums. They treat 0 and "全部" as the "no status" pair, and resolveListTitle also
 * reads 0 as "no filter". One shared instance is reached through the companion object.
 */
package aftersale

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody

class AfterSaleHelper {

    private val collapsedCount = 3 // 默认只显示前3项

    fun bindExpandButton(tvText:TextView,itemCountLayout:LinearLayout,textFather:RelativeLayout,mContext: Context){
        // Example: with 5 children the container holding the toggle is shown, and with 3 or fewer
        // it is hidden, so the toggle cannot be tapped. Nothing here hides children at bind time,
        // so the starting collapsed state depends on the caller.
        textFather.visibility = if (itemCountLayout.childCount > collapsedCount) View.VISIBLE else View.GONE
        tvText.setOnClickListener {
            // The branch is chosen by the label text alone: "更多" expands and any other label
            // collapses. The label must therefore start out matching the children's actual
            // visibility.
            if (tvText.text == "更多") {
                // 展开：显示所有item
                for (i in 0 until itemCountLayout.childCount) {
                    itemCountLayout.getChildAt(i).visibility = View.VISIBLE
                }
                tvText.text = "收起"
                // Bounds are set by hand because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, expects drawables whose bounds are already set.
                val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_expand_good_up)
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvText.setCompoundDrawables(null, null, drawable, null)
            } else {
                // 收起：只显示前3项
                for (i in getInstance().collapsedCount until itemCountLayout.childCount) {
                    itemCountLayout.getChildAt(i).visibility = View.GONE
                }
                tvText.text = "更多"
                val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_expand_good)
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvText.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }


    fun copyNumber(context: Context,number:TextView) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the TextView's text as it reads at the moment of the call.
        val clip = ClipData.newPlainText("Label", number.text.toString())
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(context.getString(R.string.copy_already))
    }

    fun buildRequestBody(pageNo: Int, pageSize: Int): com.lorvato.fsyuncai.user.service.body.SaledJsonBody {
        val data =
            com.lorvato.fsyuncai.user.service.body.SaledJsonBody()
        data.page_num = pageNo
        data.page_size = pageSize
        // The login account is read from the current account on every call, so a body built before
        // an account switch keeps the old account.
        val user = AccountManager.getUserInfo()
        data.login_account = user.loginAccount()
        return data
    }


    /**
     * 富文本：[startIndex, endIndex) 加粗并设为 #333333，其后的文字设为 #151515
     */
    fun highlightRange(text: String, startIndex: Int, endIndex: Int): SpannableString {
        val spannableString = SpannableString(text)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val colorSpan333 = ForegroundColorSpan(Color.parseColor("#333333"))
        val colorSpan151 = ForegroundColorSpan(Color.parseColor("#151515"))
        // The indices must satisfy 0 <= startIndex <= endIndex <= text.length, or setSpan throws.
        // Example: "¥12.50元" with 1 and 6 gives bold #333333 on "12.50" and #151515 on "元", while
        // "¥" keeps the default style.
        val priceLen = text.length

        spannableString.setSpan(
            boldSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            colorSpan333,
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            colorSpan151,
            endIndex,
            priceLen,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }





    // --- 状态名与状态码映射 ---
    fun afterSaleCodeFromName(name: String): Int = when (name) {
        // An unmatched name, including "全部", yields 0. AfterSaleStatus and RefundStatus share
        // names such as "待审核", so the caller must pick the mapper for the list in use.
        AfterSaleStatus.DAI_SHEN_HE.statusName -> AfterSaleStatus.DAI_SHEN_HE.statusCode
        AfterSaleStatus.YI_SHOU_LI.statusName -> AfterSaleStatus.YI_SHOU_LI.statusCode
        AfterSaleStatus.TUI_HUO_CHULI.statusName -> AfterSaleStatus.TUI_HUO_CHULI.statusCode
        AfterSaleStatus.TUI_KUAN_CHU_LI.statusName -> AfterSaleStatus.TUI_KUAN_CHU_LI.statusCode
        AfterSaleStatus.YI_WAN_CHENG.statusName -> AfterSaleStatus.YI_WAN_CHENG.statusCode
        AfterSaleStatus.YI_GUAN_BI.statusName -> AfterSaleStatus.YI_GUAN_BI.statusCode
        else -> 0
    }

    /**
     * Any code without an enum entry, including 0, yields "全部", so 0 and "全部" round-trip through
     * the two functions.
     */
    fun afterSaleNameFromCode(code: Int): String = when (code) {
        AfterSaleStatus.DAI_SHEN_HE.statusCode -> AfterSaleStatus.DAI_SHEN_HE.statusName
        AfterSaleStatus.YI_SHOU_LI.statusCode -> AfterSaleStatus.YI_SHOU_LI.statusName
        AfterSaleStatus.TUI_HUO_CHULI.statusCode -> AfterSaleStatus.TUI_HUO_CHULI.statusName
        AfterSaleStatus.TUI_KUAN_CHU_LI.statusCode -> AfterSaleStatus.TUI_KUAN_CHU_LI.statusName
        AfterSaleStatus.YI_WAN_CHENG.statusCode -> AfterSaleStatus.YI_WAN_CHENG.statusName
        AfterSaleStatus.YI_GUAN_BI.statusCode -> AfterSaleStatus.YI_GUAN_BI.statusName
        else -> "全部"
    }

    fun refundCodeFromName(name: String): Int = when (name) {
        RefundStatus.DAI_SHEN_HE.statusName -> RefundStatus.DAI_SHEN_HE.statusCode
        RefundStatus.YI_SHOU_LI.statusName -> RefundStatus.YI_SHOU_LI.statusCode
        RefundStatus.WEI_XIU_CHU_LI.statusName -> RefundStatus.WEI_XIU_CHU_LI.statusCode
        RefundStatus.YI_WAN_CHENG.statusName -> RefundStatus.YI_WAN_CHENG.statusCode
        RefundStatus.YI_GUAN_BI.statusName -> RefundStatus.YI_GUAN_BI.statusCode
        else -> 0
    }

    /**
     * RefundStatus has no 40, so refundNameFromCode(40) gives "全部", while
     * afterSaleNameFromCode(40) gives "退款处理".
     */
    fun refundNameFromCode(code: Int): String = when (code) {
        RefundStatus.DAI_SHEN_HE.statusCode -> RefundStatus.DAI_SHEN_HE.statusName
        RefundStatus.YI_SHOU_LI.statusCode -> RefundStatus.YI_SHOU_LI.statusName
        RefundStatus.WEI_XIU_CHU_LI.statusCode -> RefundStatus.WEI_XIU_CHU_LI.statusName
        RefundStatus.YI_WAN_CHENG.statusCode -> RefundStatus.YI_WAN_CHENG.statusName
        RefundStatus.YI_GUAN_BI.statusCode -> RefundStatus.YI_GUAN_BI.statusName
        else -> "全部"
    }

    //商品数少于3个时显示goodLayout，否则隐藏
    fun setGoodLayoutVisibility(size: Int, goodLayout: RelativeLayout) {
        // The threshold here is the literal 3, not collapsedCount, so changing one leaves the
        // other as it is.
        goodLayout.visibility = if (size < 3) View.VISIBLE else View.GONE
    }


    // 列表标题（在退货/维修与搜索结果之间切换）
    fun resolveListTitle(data: com.lorvato.fsyuncai.user.service.body.SaledJsonBody): String {
        val hasKeywords = !data.search_param.isNullOrBlank() || !data.combined_param.isNullOrBlank()
        // A 0 in either status field means no status filter. A date range counts only when both
        // ends are non-blank: a begin date alone keeps the title "退货/维修" if no other criterion is
        // set.
        val hasFilters =
            data.maintain_status != 0 || data.refund_status != 0 || (!data.created_at_begin.isNullOrBlank() && !data.created_at_end.isNullOrBlank())
        return if (hasKeywords || hasFilters) "搜索结果" else "退货/维修"
    }

    /**
     * Codes run from 10 to 60 in steps of 10, and none is 0, the value the mappers reserve for
     * "全部".
     */
    enum class AfterSaleStatus(val statusCode: Int, val statusName: String) {
        DAI_SHEN_HE(10, "待审核"),
        YI_SHOU_LI(20, "已受理"),
        TUI_HUO_CHULI(30, "退货处理"),
        TUI_KUAN_CHU_LI(40, "退款处理"),
        YI_WAN_CHENG(50, "已完成"),
        YI_GUAN_BI(60, "已关闭")
    }

    /**
     * Unlike AfterSaleStatus, this enum has no code 40, and its code 30 means "维修处理" rather than
     * "退货处理".
     */
    enum class RefundStatus(val statusCode: Int, val statusName: String) {
        DAI_SHEN_HE(10, "待审核"),
        YI_SHOU_LI(20, "已受理"),
        WEI_XIU_CHU_LI(30, "维修处理"),
        YI_WAN_CHENG(50, "已完成"),
        YI_GUAN_BI(60, "已关闭")
    }

    companion object {
        // 线程安全的 Lazy 单例
        private val helperLazy: Lazy<AfterSaleHelper> = lazy { AfterSaleHelper() }

        // 暴露给外部获取实例
        fun getInstance(): AfterSaleHelper = helperLazy.value
        /**
         * Without this JVM name, the property getter and getInstance() would both compile to
         * getInstance() and clash, so Java callers see the property as instanceValue(). Both
         * return the same object, created once by the default synchronized lazy.
         */
        @get:JvmName("instanceValue")
        val instance: AfterSaleHelper get() = helperLazy.value
    }
}
