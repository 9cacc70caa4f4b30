package app.common.callback;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.agreement.CustomerChat;
import app.agreement.LocationHelper;
import app.agreement.TrackingHelper;
import error.ApiErrorModel;
import app.ext.LoginGuardKt;
import app.ext.StringExtKt2;
import app.flutter.PageIntent;
import callback.HttpCallback;
import app.network2.AccountHelper;
import app.network2.ClickThrottle;
import router.RouterHelper;
import http.HttpManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.dalnevio.repo.art.BaseApplication;
import com.dalnevio.repo.art.common.listener.BaseCommonInterface;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.network.loadimg.glide.GlideManager;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.base.ext.StringExtKt;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.jpush.OneKeyLoginHelper;
import com.lorvato.fsyuncai.logic.service.options.JinGangLabelOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import cookie.CookieListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import udesk.core.model.Product;

/**
 * Stateless router facade reached through the shared instance. Methods that take finish close the
 * passed activity only after navigation has been requested, and skip it when the activity is null.
 */
public final class AppNavigator {

    @NotNull
    public static final AppNavigator instance = new AppNavigator();

    /**
     * The detail page opens only after requireLogin runs the action; productJumpType is passed
     * through as the exchange type.
     */
    public final void openIntegralDetail(@NotNull String skuCode, int productJumpType) {
        LoginGuardKt.requireLogin(new OpenIntegralDetailAction(skuCode, productJumpType));
    }

    /**
     * Navigates to the main path with the tab index under "select", then optionally finishes the
     * caller.
     */
    public final void openTab(int index, @Nullable Activity activity, boolean isFinish) {
        RouterHelper.getInstance().build(AccountHelper.INSTANCE.mainPath()).withInt("select", index).navigation(activity);
        if (isFinish && activity != null) {
            activity.finish();
        }
    }

    /**
     * Login entry points. With a null activity, one-key login starts from the application context.
     */
    public static final class LoginNavigator {

        @NotNull
        public static final LoginNavigator instance = new LoginNavigator();

        /**
         * flag is not read. A non-null openApp updates the app-wide flag before login starts; null
         * leaves it unchanged. loginOption goes in the later boolean slot, and the earlier one is
         * false.
         */
        public final void openAppWithPush(boolean flag, @Nullable Activity activity, boolean finish, @Nullable Boolean openApp, boolean loginOption) {
            if (openApp != null) {
                FsyuncaiApp.Companion.getInstance().setOpenApp(openApp);
            }
            OneKeyLoginHelper.startOneKeyLogin$default(OneKeyLoginHelper.companion.getInstance(), activity != null ? activity : BaseApplication.Companion.context(), false, loginOption, OpenAppWithPushDone.INSTANCE, 2, null);
            if (finish && activity != null) {
                activity.finish();
            }
        }

        /**
         * Same as openAppWithPush, but the two boolean login arguments are swapped: loginOption
         * goes first, and the second is false.
         */
        public final void openAppWithPushSilent(boolean flag, @Nullable Activity activity, boolean finish, @Nullable Boolean openApp, boolean loginOption) {
            if (openApp != null) {
                FsyuncaiApp.Companion.getInstance().setOpenApp(openApp);
            }
            OneKeyLoginHelper.startOneKeyLogin$default(OneKeyLoginHelper.companion.getInstance(), activity != null ? activity : BaseApplication.Companion.context(), loginOption, false, OpenAppWithPushSilentDone.INSTANCE, 4, null);
            if (finish && activity != null) {
                activity.finish();
            }
        }

        public final void openProjectSelect(boolean canBack, boolean toNext) {
            RouterHelper.getInstance().build("/user/login/selectProject").withBoolean("canBack", canBack).withBoolean("toNext", toNext).navigation();
        }
    }

    /**
     * With both goodsInfo and goodsPic empty, a plain chat opens with no product card. In that
     * case the activity is not finished, even when finish is true.
     */
    public final void shareProduct(@Nullable Activity activity, @NotNull String goodsId, @NotNull String goodsPic, @NotNull String goodsInfo, boolean finish) {
        Product product;
        if (TextUtils.isEmpty(goodsInfo) && TextUtils.isEmpty(goodsPic)) {
            CustomerChat.Companion.getLazyInstance().startChat();
            return;
        }
        AccountHelper accountHelper = AccountHelper.INSTANCE;
        // For example, goodsId "A1" with memberId 42 gives the share base URL +
        // "productsku/A1.html?shareMemberId=42". A logged-out user gets "?shareMemberId=" with no
        // value.
        String shareUrl = BaseApi.getShareMWebUrl() + "productsku/" + goodsId + ".html";
        AccountManager.Companion companion = AccountManager.Companion;
        // The member query is left off for account type 10 and on the Gongpin platform.
        if (companion.getUserInfo().accountType() != 10 && !accountHelper.isGongpinPlatform()) {
            StringBuilder sb = new StringBuilder();
            sb.append("?shareMemberId=");
            sb.append(LoginGuardKt.isLoggedIn() ? String.valueOf(companion.getUserInfo().memberId()) : "");
            shareUrl = shareUrl + sb.toString();
        }
        product = new Product();
        product.setImgUrl(GlideManager.INSTANCE.replacePictureUrlToComfortableUrl(goodsPic, PictureType.style150));
        product.setName(goodsInfo);
        product.setUrl(shareUrl);
        product.setParams(CollectionsKt.emptyList());
        CustomerChat.Companion.getLazyInstance().startChatWithProduct(product);
        if (finish && activity != null) {
            activity.finish();
        }
    }

    /**
     * Only the Gongpin platform goes through login and the account checks in OpenSubjectAction.
     * Other platforms open the subject page directly.
     */
    public final void openSubject(@Nullable String id) {
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            LoginGuardKt.requireLogin(new OpenSubjectAction(id));
        } else {
            RouterHelper.getInstance().build("/web/subject").withString("h5_params", id).navigation();
        }
    }

    public final void openPingAnPage(@NotNull Activity activity) {
        openFlutterPage(activity, false, null, "pingAnPage", false, true, 0);
    }

    /**
     * A search click is tracked on every call, before routing. The activity argument is not used
     * for navigation.
     */
    public final void openSearch(@Nullable Activity activity, boolean isFromFlutter, @Nullable String search, @Nullable String searchSource) {
        TrackingHelper.INSTANCE.trackEvent("SearchClick", new JSONObject());
        RouterHelper.getInstance().build("/goods/search").withBoolean("isFromFlutter", isFromFlutter).withString("search", search).withString("searchSource", searchSource).navigation();
    }

    public final void openLocationPicker(@Nullable Activity activity, boolean finish, boolean location, boolean notChangeCity, boolean hideStore) {
        // The picker is started with request code 1118481, so its result returns to the given
        // activity under that code.
        RouterHelper.getInstance().build(AccountHelper.INSTANCE.selectCityPath()).withBoolean("LOCATION_KEY", location).withBoolean("FLUTTER_NOT_CHANGE_LOCATION_CITY_DATA", notChangeCity).withBoolean("IS_STORE_HIDE", hideStore).navigation(activity, 1118481);
        if (finish && activity != null) {
            activity.finish();
        }
    }

    public final void openWebUrl(@NotNull String url, @Nullable String title, @Nullable String type, @Nullable String params, @Nullable Activity activity, boolean finish) {
        RouterHelper.getInstance().build("/web/webUrl").withString("h5_url", url).withString("h5_title", title).withString("h5_type", type).withString("h5_params", params).navigation();
        if (finish && activity != null) {
            activity.finish();
        }
    }

    /**
     * The rotation page gets member and platform parameters appended with '&'. The matched text
     * already ends in '?', so the URL already has a query. LinkedHashMap keeps the keys in
     * insertion order.
     */
    public final void openWebView(@Nullable String url, @Nullable String params, @NotNull String title, boolean openAsWebUrl, @NotNull String fromPage) {
        if (url != null && StringsKt.contains(url, "h5/orderlist/activityPage/rotationMobile.html?", false)) {
            Map linkedHashMap = new LinkedHashMap();
            AccountManager.Companion companion = AccountManager.Companion;
            linkedHashMap.put("memberId", String.valueOf(companion.getUserInfo().memberId()));
            linkedHashMap.put("customerType", companion.getUserInfo().accountType());
            linkedHashMap.put("source", 20);
            linkedHashMap.put("platform", 10);
            openWebUrl(url + '&' + StringExtKt.toUrlParams(linkedHashMap), title, "1", null, null, false);
            return;
        }
        // openAsWebUrl sends the URL to the plain web page without params or title. Otherwise the
        // webview page gets all four values.
        if (openAsWebUrl) {
            openWebUrl(String.valueOf(url), null, null, null, null, false);
        } else {
            RouterHelper.getInstance().build("/web/webview").withString("h5_url", url).withString("h5_params", params).withString("h5_title", title).withString("h5_from_page", fromPage).navigation();
        }
    }

    public final void openUnmannedStorehouse(@Nullable FragmentActivity fragmentActivity) {
        // memberId is embedded in the URL query, so the page reflects whichever user is logged in
        // when this is called.
        RouterHelper.getInstance().build("/web/webUrl").withString("h5_url", BaseApi.baseUrlWeb() + "h5/unmannedStorehouse/h5App/unmannedList.html?memberId=" + AccountManager.Companion.getUserInfo().memberId()).withString("h5_title", "").withString("h5_type", "").withBoolean("h5_statu_bar", true).navigation(fragmentActivity);
    }

    public final void openAttachmentUpload(@NotNull Activity activity, @NotNull String orderId) {
        // Rapid repeat taps are dropped by the click throttle. Only an allowed click opens the
        // upload page, with a file limit of 10.
        Boolean allowClick = ClickThrottle.isAllowClick();
        if (allowClick.booleanValue()) {
            RouterHelper.getInstance().build("/attachmentFile/file_upload").withSerializable("ADD_FILE_PARAM", null).withString("FROM_ADD_FILE_PARAM", "receiving_voucher").withInt("FILE_LIMIT_SIZE", 10).withString("ORDER_ID", orderId).navigation(activity);
        }
    }

    /**
     * Reports fullGiftActivityTag from the label request. A missing or malformed field and a
     * failed request both report 0.
     */
    public final void fetchFullGiftTag(@NotNull Function1<? super Integer, Unit> onResult) {
        HttpManager.Companion.getInstance().request(new JinGangLabelOptions(), new HttpCallback<String>(new BaseCommonInterface(null, 1, null)) {

            @Override
            public void onSuccess(@NotNull String obj, @NotNull CookieListener cookieListener) {
                try {
                    JSONObject json = new JSONObject(obj);
                    onResult.invoke(json.getJSONObject("data").getInt("fullGiftActivityTag"));
                } catch (Exception e) {
                    onResult.invoke(0);
                }
            }

            @Override
            public void onError(@Nullable ApiErrorModel apiErrorModel) {
                onResult.invoke(0);
            }
        });
    }

    /**
     * Does nothing on other platforms, or when activityId is null or empty. OpenLotteryAction
     * therefore always gets a non-empty id.
     */
    public final void openLotteryPage(@Nullable String activityId) {
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            if (activityId == null || activityId.length() == 0) {
                return;
            }
            LoginGuardKt.requireLogin(new OpenLotteryAction(activityId));
        }
    }

    /**
     * Account type 10 is routed to the "/sc/" variant of the redeem mall.
     */
    public final void openRedeemFragment(boolean isReturnPerson, int index) {
        AccountManager.Companion companion = AccountManager.Companion;
        RouterHelper.getInstance().build(companion.getUserInfo().accountType() == 10 ? "/sc/redeem/mall/fragment" : "/redeem/mall/fragment").withBoolean("isReturnPersonHome", isReturnPerson).withInt("index", index).navigation();
    }

    /**
     * Only the Gongpin platform opens the full-gift page; elsewhere the call has no effect.
     */
    public final void openManZengActivity(@Nullable Integer tag) {
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            LoginGuardKt.requireLogin(new OpenManZengAction(tag));
        }
    }

    public final void openVerifyStatus(@NotNull String statue, boolean isFromCj) {
        RouterHelper.getInstance().build("/GP/user/verifyStatue").withString("verify_statue", statue).withBoolean("isFromCj", isFromCj).navigation();
    }

    /**
     * Any running location session is stopped first, and every callback stops it again. A failure
     * calls onComplete with no map. A denied permission still calls onDataReady, with empty
     * longitude and latitude.
     */
    public final void locateAndRun(@NotNull FragmentActivity activity, @NotNull ActionCallback callback) {
        final HashMap<String, Object> hashMap = new HashMap<>();
        LocationHelper.Companion.getInstance().stopLocation();
        LocationHelper.LocationHelperHolder companion = LocationHelper.Companion;
        companion.getInstance().startLocationFromActivity(activity, new LocationHelper.LocationCallback() {
            @Override
            public void onLocationFailed() {
                LocationHelper.Companion.getInstance().stopLocation();
                hashMap.put("longitude", "");
                hashMap.put("latitude", "");
                callback.onComplete();
            }

            @Override
            public void onLocationResult(@NotNull String city, int cityId, double longitude, double latitude) {
                LocationHelper.Companion.getInstance().stopLocation();
                hashMap.put("longitude", String.valueOf(longitude));
                hashMap.put("latitude", String.valueOf(latitude));
                callback.onDataReady(hashMap);
            }

            @Override
            public void onPermissionDenied() {
                LocationHelper.Companion.getInstance().stopLocation();
                hashMap.put("longitude", "");
                hashMap.put("latitude", "");
                callback.onDataReady(hashMap);
            }
        });
    }

    /**
     * LinkedHashMap keeps insertion order. newSceneId may be stored as a null value. City and
     * store fields are read from the app state at call time.
     */
    @NotNull
    public final Map<String, Object> buildSearchParams(@NotNull String categoryId, @NotNull String categoryLevel, @NotNull String queryString, @NotNull String queryType, @NotNull String displayContent, @NotNull String brandId, @NotNull String spuCodes, @NotNull String activityId, int from, boolean searchAll, @NotNull String requestSource, @Nullable Integer newSceneId, @NotNull String searchSource) {
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("categoryId", categoryId);
        linkedHashMap.put("categoryLevel", categoryLevel);
        linkedHashMap.put("queryString", queryString);
        linkedHashMap.put("queryType", queryType);
        linkedHashMap.put("displayContent", displayContent);
        linkedHashMap.put("brandId", brandId);
        linkedHashMap.put("spuCodes", spuCodes);
        linkedHashMap.put("activityId", activityId);
        linkedHashMap.put("from", Integer.valueOf(from));
        linkedHashMap.put("searchAll", Boolean.valueOf(searchAll));
        linkedHashMap.put("requestSource", requestSource);
        linkedHashMap.put("newSceneId", newSceneId);
        FsyuncaiApp.Companion companion = FsyuncaiApp.Companion;
        linkedHashMap.put("cityName", companion.getCityName());
        linkedHashMap.put("cityCode", String.valueOf(companion.getCityId()));
        linkedHashMap.put("storeName", companion.getAlias());
        linkedHashMap.put("storeId", String.valueOf(companion.getShipAddId()));
        linkedHashMap.put("searchSource", searchSource);
        return linkedHashMap;
    }

    /**
     * type 0: cateId is parsed as an int category id, so "123" gives 123 and an unparsable value
     * gives -1. type 1: cateId becomes the brand id. type 2: cateId is sent as SPU codes. Any
     * other type sends category -1 and empty strings.
     */
    public final void openGoodsList(@NotNull String cateId, int type) {
        String brandId = "";
        int categoryId = -1;
        if (type != 0) {
            if (type == 1) {
                brandId = cateId;
                cateId = "";
            } else if (type != 2) {
                cateId = "";
            }
        } else {
            categoryId = StringExtKt2.parseIntOr(cateId, -1);
            cateId = "";
        }
        RouterHelper.getInstance().build("/goods/list").withInt("SEARCH_CATEGOR_ID_KEY", categoryId).withString("SEARCH_MULTIPLE_SPU_CODE", cateId).withString("SEARCH_BRAND_ID", brandId).navigation();
    }

    /**
     * storeId stays "" when the ship address id is 0. Otherwise it holds the id as text.
     */
    public final void openCollectGoods(@Nullable Activity activity, boolean isPersonCollect) {
        Map hashMap = new HashMap();
        hashMap.put("isPersonCollect", isPersonCollect);
        FsyuncaiApp.Companion companion = FsyuncaiApp.Companion;
        hashMap.put("cityName", companion.getCityName());
        hashMap.put("cityCode", String.valueOf(companion.getCityId()));
        hashMap.put("storeName", companion.getAlias());
        int shipAddId = companion.getShipAddId();
        hashMap.put("storeId", "");
        if (shipAddId != 0) {
            hashMap.put("storeId", String.valueOf(shipAddId));
        }
        try {
            openFlutterPage(activity, false, hashMap, "xfsCollectGoodsListPage", false, true, 0);
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void openMyCoupon() {
        openFlutterPage(null, false, null, "myCouponPage", false, true, 0);
    }

    public final void openGoodsDetail(@NotNull String spuCode, @NotNull String skuCode) {
        RouterHelper.getInstance().build("/goods/detail").withString("DETAIL_SPU_CODE_KEY", spuCode).withString("DETAIL_SKU_CODE_KEY", skuCode).withString("DETAIL_GOODS_TYPE", "").navigation();
    }

    public final void openEnquiryDetail(@NotNull String inquiryId, @NotNull String inquiryStatus) {
        RouterHelper.getInstance().build("/orderCenter/enquiry/detail").withString("inquiry_id", inquiryId).withString("inquiry_status", inquiryStatus).navigation();
    }

    /**
     * With an activity, the Flutter page starts for a result under requestCode. With a null
     * activity, requestCode is ignored and finish has no effect.
     */
    public final void openFlutterPage(@Nullable Activity activity, boolean finish, @Nullable Object arguments, @NotNull String route, boolean backRoot, boolean canBack, int requestCode) {
        PageIntent pageIntent = new PageIntent();
        pageIntent.setRoute(route);
        pageIntent.setArguments(arguments);
        pageIntent.setBackRoot(backRoot);
        pageIntent.setCanBack(canBack);
        if (activity != null) {
            RouterHelper.getInstance().build("/flutterLib/flutter").withSerializable("model", pageIntent).navigation(activity, requestCode);
        } else {
            RouterHelper.getInstance().build("/flutterLib/flutter").withSerializable("model", pageIntent).navigation();
        }
        if (finish && activity != null) {
            activity.finish();
        }
    }

    /**
     * Writes the location and store keys into the caller's map, overwriting keys of the same name,
     * so the map must be mutable. A put on a read-only map fails before the try block.
     */
    public final void openFlutterWithParams(@Nullable Activity activity, @NotNull Map<String, Object> mapOf, @NotNull String route) {
        FsyuncaiApp.Companion companion = FsyuncaiApp.Companion;
        mapOf.put("cityName", companion.getCityName());
        mapOf.put("cityCode", String.valueOf(companion.getCityId()));
        mapOf.put("storeName", companion.getAlias());
        int shipAddId = companion.getShipAddId();
        mapOf.put("storeId", "");
        if (shipAddId != 0) {
            mapOf.put("storeId", String.valueOf(shipAddId));
        }
        try {
            openFlutterPage(activity, false, mapOf, route, false, true, 0);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * flag and finish are not used. searchSource is fixed to the search-detail label.
     */
    public final void openGoodsSearchResult(@Nullable Activity activity, boolean finish, @NotNull String categoryId, @NotNull String categoryLevel, @NotNull String queryString, @NotNull String queryType, @NotNull String displayContent, @NotNull String brandId, @NotNull String spuCodes, @NotNull String activityId, int from, boolean flag, boolean searchAll, @NotNull String requestSource, @Nullable Integer newSceneId) {
        try {
            openFlutterPage(activity, false, buildSearchParams(categoryId, categoryLevel, queryString, queryType, displayContent, brandId, spuCodes, activityId, from, searchAll, requestSource, newSceneId, "搜索详情页"), "xFSGoodsSearchResultPage", false, true, 0);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Gallery routes. buildPostcard returns a new postcard on each call, so extras never leak
     * between openings.
     */
    public static final class GalleryNavigator {

        @NotNull
        public static final GalleryNavigator instance = new GalleryNavigator();

        @NotNull
        public final Postcard buildPostcard() {
            Postcard build = RouterHelper.getInstance().build("/galleryLib/gallery");
            return build;
        }

        /**
         * Adds the shared display extras and starts the gallery for a result under requestCode.
         */
        public final void navigateGallery(Postcard postcard, Activity activity, int currentIndex, boolean canSave, boolean showTitle, boolean showBack, boolean showDirection, boolean showBottom, int requestCode) {
            postcard.withInt("INTENT_GALLERY_CURRENT_INDEX_KEY", currentIndex).withBoolean("INTENT_GALLERY_CAN_SAVE_KEY", canSave).withBoolean("INTENT_GALLERY_SHOW_TITLE_KEY", showTitle).withBoolean("INTENT_GALLERY_SHOW_BACK_KEY", showBack).withBoolean("INTENT_GALLERY_SHOW_DIRECTION_KEY", showDirection).withBoolean("INTENT_GALLERY_CURRENT_SHOW_BOTTOM_KEY", showBottom).navigation(activity, requestCode);
        }

        public final void openImageDetail(@NotNull Activity activity, @NotNull ArrayList<String> images, int index, boolean showShare, @Nullable HashMap<String, Object> contentMap) {
            RouterHelper.getInstance().build("/galleryLib/detail/gallery").withStringArrayList("SEE_DETAIL_IMAGE", images).withInt("SEE_DETAIL_IMAGE_INDEX", index).withBoolean("showShare", showShare).withSerializable("contentMap", contentMap).navigation(activity);
        }

        public final void openNetImage(@Nullable Activity activity, @NotNull String url, boolean canSave, boolean showTitle, boolean showBack, boolean showDirection, boolean showBottom, int requestCode) {
            Postcard withString = buildPostcard().withString("INTENT_GALLERY_NET_KEY", url);
            navigateGallery(withString, activity, 0, canSave, showTitle, showBack, showDirection, showBottom, requestCode);
        }

        public final void openNetImages(@Nullable Activity activity, @NotNull ArrayList<String> urls, int index, boolean canSave, boolean showTitle, boolean showBack, boolean showDirection) {
            Postcard withStringArrayList = buildPostcard().withStringArrayList("INTENT_GALLERY_NET_LIST_KEY", urls);
            navigateGallery(withStringArrayList, activity, index, canSave, showTitle, showBack, showDirection, false, 0);
        }

        /**
         * Title and bottom bar are always hidden, and the index is 0.
         */
        public final void openResImage(@Nullable Activity activity, int resId, boolean canSave, boolean showBack, boolean showDirection) {
            Postcard withInt = buildPostcard().withInt("INTENT_GALLERY_RES_KEY", resId);
            navigateGallery(withInt, activity, 0, canSave, false, showBack, showDirection, false, 0);
        }

        /**
         * Uses the same key as openResImage, but with an integer list instead of a single id.
         */
        public final void openResImages(@Nullable Activity activity, @NotNull ArrayList<Integer> resId, int index, boolean canSave, boolean showTitle, boolean showBack, boolean showDirection) {
            Postcard withIntegerArrayList = buildPostcard().withIntegerArrayList("INTENT_GALLERY_RES_KEY", resId);
            navigateGallery(withIntegerArrayList, activity, index, canSave, showTitle, showBack, showDirection, false, 0);
        }
    }
}
