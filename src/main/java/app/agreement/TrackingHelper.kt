/*
 * Builds analytics events from app data. The coupon and search methods put their fields into a
 * JSONObject under fixed property keys and pass it, with an event name, to trackEvent.
 * couponTypeName and searchTypeName turn numeric codes into the Chinese labels sent as property
 * values. A failure while the properties are built is caught and logged through DebugLog.logInfo,
 * so it does not reach the caller.
 */
package app.agreement

import android.content.Context
import com.lorvato.fsyuncai.logic.data.CouponsBean
import org.json.JSONObject

object TrackingHelper {

    fun getDefaultValue(): String {
        return ""
    }

    fun initAnalytics(context: Context) {

    }

    fun identifyUser(accountId: String) {

    }

    fun clearSession() {
    }

    /**
     * 发放优惠券/红包埋点 ReceiveDiscount
     *
     * @param couponInfo 优惠券详情信息
     * @param pageType   页面类型
     */
    fun trackReceiveDiscount(couponInfo: CouponsBean, pageType: String) {
        try {
            val properties = JSONObject()
            properties.put("discount_id", couponInfo.couponCode)
            properties.put("page_type", pageType)
            // page_name repeats pageType, and discount_id and discount_code both carry couponCode.
            properties.put("page_name", pageType)
            properties.put("discount_name", couponInfo.applCategoryIntroduce)
            properties.put("discount_code", couponInfo.couponCode)
            properties.put("discount_type", couponTypeName(couponInfo.couponType))
            trackEvent("ReceiveDiscount", properties)
        } catch (e: Exception) {
            DebugLog.logInfo(e.message)
        }
    }

    /**
     * 搜索结果埋点 SearchResult
     *
     * @param keyword     搜索关键词
     * @param keywordType 搜索来源
     * @param hasResult   是否有搜索结果
     * @param resultCount 搜索结果数量
     */
    fun trackSearchResult(
            keyword: String,
            keywordType: String,
            hasResult: Boolean,
            resultCount: Int) {
        try {
            val properties = JSONObject()
            properties.put("keyword", keyword)
            properties.put("keyword_type", keywordType)
            // has_result is taken as given and is not derived from resultCount.
            properties.put("has_result", hasResult)
            properties.put("search_result_num", resultCount)
            trackEvent("SearchResult", properties)
        } catch (e: Exception) {
            DebugLog.logInfo(e.message)
        }
    }

    /**
     * 优惠券类型名称
     */
    fun couponTypeName(couponType: Int): String {
        // Any code other than 10 or 20 maps to an empty string, so discount_type is still present
        // in the event.
        return when (couponType) {
            10 -> "满减券"
            20 -> "运费券"
            else -> ""
        }
    }

    /**
     * 搜索来源类型名称
     */
    fun searchTypeName(searchType: Int): String {
        // Unlike couponTypeName, an unknown code falls back to 手动输入 rather than "", so 0 and any
        // unlisted value give the same label.
        return when (searchType) {
            0 -> "手动输入"
            1 -> "联想词"
            2 -> "历史搜索"
            3 -> "精准匹配"
            4 -> "热词"
            else -> "手动输入"
        }
    }

    /**
     * 追踪事件
     */
    fun trackEvent(eventName: String, properties: JSONObject) {
    }

    fun clearState() {
    }

    fun flush() {
    }

    fun release() {
    }
}
