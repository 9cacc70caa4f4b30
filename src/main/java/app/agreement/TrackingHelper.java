package app.agreement;

import android.content.Context;

import com.lorvato.fsyuncai.logic.data.CouponsBean;

import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;

public final class TrackingHelper {

    public static final TrackingHelper instance = new TrackingHelper();

    @NotNull
    public final String getDefaultValue() {
        return "";
    }

    private TrackingHelper() {
    }

    public final void initAnalytics(@NotNull Context context) {

    }

    public final void identifyUser(@NotNull String accountId) {

    }

    public final void clearSession() {
    }

    /**
     * 发放优惠券/红包埋点 ReceiveDiscount
     *
     * @param couponInfo 优惠券详情信息
     * @param pageType   页面类型
     */
    public final void trackReceiveDiscount(@NotNull CouponsBean couponInfo, @NotNull String pageType) {
        try {
            JSONObject properties = new JSONObject();
            // discount_id and discount_code both carry the coupon code, and page_type and
            // page_name both carry pageType. With org.json, putting null removes the key, so a
            // missing code drops both keys.
            properties.put("discount_id", couponInfo.getCouponCode());
            properties.put("page_type", pageType);
            properties.put("page_name", pageType);
            properties.put("discount_name", couponInfo.getApplCategoryIntroduce());
            properties.put("discount_code", couponInfo.getCouponCode());
            properties.put("discount_type", couponTypeName(couponInfo.getCouponType()));
            trackEvent("ReceiveDiscount", properties);
        } catch (Exception e) {
            DebugLog.logInfo(e.getMessage());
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
    public final void trackSearchResult(
            @NotNull String keyword,
            @NotNull String keywordType,
            boolean hasResult,
            int resultCount) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("keyword", keyword);
            properties.put("keyword_type", keywordType);
            properties.put("has_result", hasResult);
            properties.put("search_result_num", resultCount);
            trackEvent("SearchResult", properties);
        } catch (Exception e) {
            DebugLog.logInfo(e.getMessage());
        }
    }

    /**
     * 优惠券类型名称
     */
    public final String couponTypeName(int couponType) {
        String result;
        // Only 10 and 20 have names; any other type gives an empty string, so discount_type is
        // then empty.
        switch (couponType) {
            case 10:
                result = "满减券";
                break;
            case 20:
                result = "运费券";
                break;
            default:
                result = "";
        }
        return result;
    }

    /**
     * 搜索来源类型名称
     */
    @NotNull
    public final String searchTypeName(int searchType) {
        String result;
        // Any value outside 0 to 4 falls back to the same name as 0.
        switch (searchType) {
            case 0:
                result = "手动输入";
                break;
            case 1:
                result = "联想词";
                break;
            case 2:
                result = "历史搜索";
                break;
            case 3:
                result = "精准匹配";
                break;
            case 4:
                result = "热词";
                break;
            default:
                result = "手动输入";
        }
        return result;
    }

    /**
     * 追踪事件
     */
    public final void trackEvent(@NotNull String eventName, @NotNull JSONObject properties) {
    }

    public final void clearState() {
    }

    public final void flush() {
    }

    public final void release() {
    }
}
