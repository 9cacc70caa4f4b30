/*
 * Relative endpoint paths for the points-redemption and integral-order services, held as static
 * string constants. RedeemApi repeats these paths as string literals inside its annotations and
 * does not reference these fields. So editing a constant here leaves the requests RedeemApi sends
 * unchanged, and the two lists must be edited together to stay consistent. Each path is used
 * exactly as written, spelling included, and is resolved against whatever base URL the HTTP client
 * is configured with.
 */
package redeem.api;

import org.jetbrains.annotations.NotNull;

public final class ApiPaths {
    @NotNull
    public static final String goodsPagePath = "integral/goods/page";
    @NotNull
    public static final String integralSkuMallPath = "product/signIntegralSku/getIntegralSkuMall";
    @NotNull
    public static final String integralSkuDetailPath = "product/signIntegralSku/getIntegralSkuDetail";
    @NotNull
    public static final String goodsDetailPath = "integral/goods/detail";
    @NotNull
    public static final String checkExchangePath = "integral/order/checkExchange";
    /**
     * Sent exactly as spelled here; RedeemApi.checkProductStatus uses the same literal.
     */
    @NotNull
    public static final String checkProductStatusPath = "vip/integral/checkProductStauts";
    @NotNull
    public static final String storeIntegralOrdersPath = "order/integral/queryStoreIntegralOrders";
    @NotNull
    public static final String orderPagePath = "integral/order/page";
    @NotNull
    public static final String confirmReceiptByIntegralOrderPath = "order/integral/confirmReceiptByIntegralOrder";
    @NotNull
    public static final String storeOrderDetailsPath = "order/orderstore/queryStoreOrderDetails";
    @NotNull
    public static final String orderDetailByOrderNoPath = "integral/order/detailByOrderNo";
    @NotNull
    public static final String cancelOrderPath = "order/cancle/cancleOrder";
    @NotNull
    public static final String submitIntegralOrderPath = "trade/submitIntegralOrder";
    @NotNull
    public static final String confirmIntegralOrderPath = "integral/order/confirm";
    @NotNull
    public static final String ownGoodsConfirmPath = "integral/order/ownGoodsConfirm";
    @NotNull
    public static final String queryCoinPath = "integral/coinManage/queryCoin";
    @NotNull
    public static final String categoryListPath = "integral/goods/getCategoryList";
    @NotNull
    public static final String confirmReceiptPath = "order/confirmreceipt/ConfirmReceipt";
    /**
     * The only instance, because the constructor is private; the constants themselves are static
     * and need no instance.
     */
    @NotNull
    public static final ApiPaths INSTANCE = new ApiPaths();

    private ApiPaths() {
    }

}
