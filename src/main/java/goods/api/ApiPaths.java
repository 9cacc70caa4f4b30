/*
 * Holds the relative endpoint paths that GoodsApi and SearchApi put in their @POST annotations.
 * Because the paths have no leading slash, Retrofit resolves each one against the base URL's path.
 */
package goods.api;

import org.jetbrains.annotations.NotNull;

public final class ApiPaths {

    /**
     * Each path must stay a compile-time constant string, because Java annotation values cannot be
     * computed at run time.
     */
    @NotNull
    public static final String productDetailPath = "product/productDetailByApp";

    @NotNull
    public static final String tempProductDetailPath = "product/tempProductDetailByApp";

    @NotNull
    public static final String potentialProductDetailPath = "product/potentialProductDetailByApp";

    @NotNull
    public static final String providerProductDetailPath = "product/providerProductDetailByApp";

    @NotNull
    public static final String twinsProductDetailPath = "product/twinsProductDetailByApp";

    @NotNull
    public static final String tempProjectDetailPath = "product/tempProjectDetailByApp";

    @NotNull
    public static final String fxCouponProductListPath = "fx/coupon/front/getFxCouponForProductList";

    @NotNull
    public static final String behaviorCollectionPath = "search/collection/behavior";

    @NotNull
    public static final String isGoodCollectedPath = "membership/getGoodIsCollect";

    @NotNull
    public static final String deleteCollectPath = "membership/deleteMemberCollect";

    @NotNull
    public static final String addCollectPath = "membership/addMemberCollect";

    @NotNull
    public static final String productTypePath = "product/getProductTypeBySkuOrSpu";

    @NotNull
    public static final String shareDetailListPath = "cart/share/get-share-detail-list";

    @NotNull
    public static final String addSkuByDetailPath = "cart/share/add-sku-by-detail";

    @NotNull
    public static final String keywordAutoTipsPath = "search/keywordAutoTips";

    /**
     * This is a store-operation endpoint that SearchApi posts as form fields, unlike the JSON-body
     * product paths above it.
     */
    @NotNull
    public static final String resourceConfPath = "store/operation/search_resource_conf";

    @NotNull
    public static final String judgeSkuCodePath = "search/judgeSkuCode";

    @NotNull
    public static final String searchMainQueryPath = "search/searchMainQuery";

    /**
     * The class has no instance fields and every path is read statically, so this instance carries
     * no data.
     */
    @NotNull
    public static final ApiPaths INSTANCE = new ApiPaths();
}
