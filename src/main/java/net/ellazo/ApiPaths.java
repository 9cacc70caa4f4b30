/*
 * Collects relative endpoint paths as compile-time String constants so that Retrofit annotations
 * in CartApi, HomeApi and InquiryBasketApi can reference them. None starts with a slash, so each
 * is appended to the configured base URL. INSTANCE gives singleton access, but no constant depends
 * on it.
 */
package net.ellazo;

import org.jetbrains.annotations.NotNull;

public final class ApiPaths {
    /**
     * These are constant expressions, so Java copies their values into each annotation that uses
     * them. A changed path therefore takes effect only after those interfaces are recompiled.
     */
    @NotNull
    public static final String BRAND_LOGO_LIST = "store/operation/selectFrontCategoryBrandLogoList";
    @NotNull
    public static final String BRAND_PAGE_QUERY = "search/searchBrandPageQuery";
    @NotNull
    public static final String CART_CONSULTING = "cart/consulting";
    @NotNull
    public static final String CART_DELETE_LIST = "cart/deleteShoppingCartList";
    @NotNull
    public static final String CART_JOIN_PROMOTION = "cart/joinPromotion";
    @NotNull
    public static final String CART_UPDATE_COUNT = "cart/updateCartCount";
    @NotNull
    public static final String CATEGORY_FIRST_DISPLAY = "store/category/listFirstDisplay";
    /**
     * HomeApi uses this one path for both a GET with query parameters and a POST with a JSON body.
     */
    @NotNull
    public static final String CATEGORY_LINKED_SHOW = "store/category/linkedShowCategory";
    @NotNull
    public static final String FLOOR_BY_TAB = "store/findFloorByAppFloorId";
    @NotNull
    public static final String FLOOR_BY_WAREHOUSE = "store/findFloorByAppWarehouseId";

    /**
     * Static final String constants are inlined regardless of field order, so placing INSTANCE
     * among them does not change their values.
     */
    @NotNull
    public static final ApiPaths INSTANCE = new ApiPaths();

    @NotNull
    public static final String INQUIRY_LIST = "cart/inquiryBasket/queryListInquiryItem";
    @NotNull
    public static final String INQUIRY_REMOVE_ITEM = "cart/inquiryBasket/removeItem";
    @NotNull
    public static final String INQUIRY_TICK_ITEM = "cart/inquiryBasket/tickItem";
    @NotNull
    public static final String INQUIRY_UPDATE_COUNT = "cart/inquiryBasket/updateProductCount";
    @NotNull
    public static final String MEMBER_ADD_COLLECT = "membership/addMemberCollect";
    @NotNull
    public static final String MEMBER_DELETE_COLLECT = "membership/deleteMemberCollect";
    @NotNull
    public static final String OFTEN_BUY_SEARCH = "order/oftenBuy/search";
    @NotNull
    public static final String SEARCH_MAIN_QUERY = "search/searchMainQuery";
    @NotNull
    public static final String SEARCH_MAIN_QUERY_SECONDARY = "search/searchMainQuery";
    @NotNull
    public static final String SEARCH_SPECIAL_QUERY = "search/searchSpecialQuery";
    @NotNull
    public static final String SHOPPING_CART_LIST = "cart/getShoppingCartList";
    @NotNull
    public static final String SNAP_UP_ACTIVITY = "store/activity/getCustomerSnapUpActivity";
    @NotNull
    public static final String APP_SCENE_QUERY = "store/appScene/queryAppScene";
}
