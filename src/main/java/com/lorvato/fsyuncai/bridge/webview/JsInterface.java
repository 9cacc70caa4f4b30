/*
 * Exposes methods to a page's JavaScript through @JavascriptInterface and turns page actions into
 * native steps on the activity passed to the constructor. These steps are finishing that activity,
 * routing to other screens with request codes, opening Flutter pages or tabs, posting event-bus
 * messages, or editing the locally stored account. Methods that take JSON parse it with org.json
 * or Gson and pass its fields on as route extras. Apart from the activity, the only state is
 * paramse, which AfterSale and aplecaner fill with their raw argument. Several navigations go
 * ahead only when ClickThrottle.isRapidClick() returns true.
 */
package com.lorvato.fsyuncai.bridge.webview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.agreement.CustomerChat;
import app.agreement.DebugLog;
import app.agreement.PrivacyAgreementHelper;
import app.common.callback.AppNavigator;
import app.ext.LoginGuardKt;
import app.network2.AccountHelper;
import app.network2.ClickThrottle;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;
import com.dalnevio.repo.art.AppManager;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.base.ext.StringExtKt;
import com.lorvato.fsyuncai.attachmentfile.ui.FileDisplayActivity;
import com.lorvato.fsyuncai.bridge.entity.GoPayEntity;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;
import com.lorvato.fsyuncai.logic.data.entity.MemberInfo;
import com.lorvato.fsyuncai.logic.data.event.H5NonTraceValidationEvent;
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONObject;

import router.RouterHelper;

import com.alibaba.android.arouter.core.LogisticsCenter;

import bus.EventBus2;

public final class JsInterface {

    @NonNull
    private final AppCompatActivity activity;

    /**
     * Raw string last passed to AfterSale or aplecaner, or whatever setParamse stored; it is null
     * until one of them runs.
     */
    @Nullable
    private String paramse;

    public JsInterface(@NonNull AppCompatActivity activity) {
        this.activity = activity;
    }

    @Nullable
    public final String getParamse() {
        return this.paramse;
    }

    public final void setParamse(@Nullable String str) {
        this.paramse = str;
    }

    /**
     * Case-insensitive suffix test on the whole path with no dot required: "a/b/photo.Jpeg"
     * upper-cases to end in JPEG and returns true, a path ending in "xbmp" also passes, and
     * "doc.pdf" returns false. filePreview uses it to choose between the image viewer and the file
     * viewer.
     */
    public final boolean isSupportPhotoFormat(@NonNull String filePath) {
        if (!filePath.toUpperCase().endsWith("BMP")) {
            if (!filePath.toUpperCase().endsWith("JPG")) {
                if (!filePath.toUpperCase().endsWith("JPEG")) {
                    if (!filePath.toUpperCase().endsWith("PNG")) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @JavascriptInterface
    public final void changeAccountBack() {
        activity.finish();
    }

    @JavascriptInterface
    public final void h5ApprovalRecord(@Nullable String orderId, @Nullable String goodsId) {
        // Builds the arguments for the Flutter approval-record page, sending goodsId under the key
        // skuCode.
        HashMap hashMap = new HashMap();
        hashMap.put("orderId", orderId);
        hashMap.put("skuCode", goodsId);
        AppNavigator.openFlutterPage(this.activity, false, hashMap, "orderGoodsApprovalRecordPage");
    }

    @JavascriptInterface
    public final void approvalfn() {
        // Finishes the host first, then posts the plain string "APPROVAL_END" on the event bus.
        activity.finish();
        EventBus2.getInstance().post("APPROVAL_END");
    }

    /**
     * Updates the stored phone number only when a local user exists, mobile is non-empty and it
     * differs from the current user info; otherwise nothing changes. The user must carry member
     * info, because requireNonNull throws when it is null.
     */
    @JavascriptInterface
    public final void changeBindingSuccess(@NonNull String mobile) {
        AccountEntity userValue = AccountManager.Companion.getUseLocalData().getUser();
        if (userValue != null && !TextUtils.isEmpty(mobile) && !Objects.equals(AccountManager.Companion.getUserInfo().mobile(), mobile)) {
            MemberInfo memberInfo = userValue.getMemberInfo();
            Objects.requireNonNull(memberInfo);
            memberInfo.setMobilePhone(mobile);
            AccountManager.Companion.getUseLocalData().updateUser(userValue);
        }
    }

    @JavascriptInterface
    public final void toLogin() {
        AccountManager.Companion.getUseLocalData().deleteUser();
        // The stored user is removed first, then the SMS login screen is started for a result with
        // request code 33.
        RouterHelper.getInstance().build("/user/login/sms").navigation(this.activity, 33);
        Postcard postcard = RouterHelper.getInstance().build(AccountHelper.INSTANCE.settingsPath());
        // completion resolves the route, so getDestination returns the settings activity class,
        // which AppManager is then asked to finish; before completion the postcard has no
        // destination.
        LogisticsCenter.completion(postcard);
        Class destination = postcard.getDestination();
        AppManager instance = AppManager.Companion.instance();
        instance.finishActivity(destination);
    }

    @JavascriptInterface
    public final void useCoupon(@NonNull String couponCode) {
        AppNavigator.openTab(0, null, true);
    }

    @JavascriptInterface
    public final void toLogin(@NonNull String phoneNum) {
        activity.finish();
    }

    @JavascriptInterface
    public final void goBack(@NonNull String phoneNum) {
        // Sets the stored user's safety level to "2" and saves the user before closing. With no
        // stored user it only closes, and when member info is missing the level is skipped but the
        // user is still saved.
        AccountEntity userValue = AccountManager.Companion.getUseLocalData().getUser();
        if (userValue != null) {
            MemberInfo memberInfo = userValue.getMemberInfo();
            if (memberInfo != null) {
                memberInfo.setSafeLevel("2");
            }
            AccountManager.Companion.getUseLocalData().updateUser(userValue);
        }
        activity.finish();
    }

    @JavascriptInterface
    public final void goBack(@NonNull String userName, @NonNull String phoneNum) {
        activity.finish();
        // The login route is built after finish() is called and carries the user name and phone
        // number as extras.
        RouterHelper.getInstance().build("/user/login").withString("USER_NAME_PARAM", userName).withString("PHONE_NUM_PARAM", phoneNum).navigation();
    }

    @JavascriptInterface
    public final void goPrivacy() {
        PrivacyAgreementHelper.Companion.getLazyInstance().openPrivacyPolicy();
    }

    @JavascriptInterface
    public final void checkLoginStatus() {
        // Not logged in leads to login, and examStatus "10" shows a toast. Otherwise
        // the verify-status screen opens unless accountType is 40, in which case nothing happens.
        if (!LoginGuardKt.isLoggedIn()) {
            AppNavigator.LoginNavigator.openAppWithPush(false, null, false, Boolean.FALSE, false);
        } else if (Objects.equals("10", AccountManager.Companion.getUserInfo().examStatus())) {
            ToastUtil.INSTANCE.showToast("账号正在审核中，审核通过后再抽奖");
        } else if (AccountManager.Companion.getUserInfo().accountType() != 40) {
            AppNavigator.openVerifyStatus(AccountManager.Companion.getUserInfo().examStatus(), true);
        }
    }

    @JavascriptInterface
    public final void goSignin() {
        // Goes to the app login flow only when isRapidClick() returns true; otherwise the call
        // does nothing.
        if (ClickThrottle.isRapidClick()) {
            AppNavigator.LoginNavigator.openAppWithPush(false, null, false, Boolean.FALSE, false);
        }
    }

    @JavascriptInterface
    public final void goProtocol() {
        PrivacyAgreementHelper.Companion.getLazyInstance().openUserProtocol();
    }

    @JavascriptInterface
    public final void toGoodsDetail(@Nullable String goodsInfo) {
        try {
            // Needs JSON with both spuCode and skuCode keys; a malformed argument or a missing key
            // throws, and the exception is caught and logged, so nothing opens. str starts as the
            // "0" fallback for the SPU code and is then reused for the SKU code, so
            // {"spuCode":"12","skuCode":"34"} opens the detail screen with SPU 12 and SKU 34.
            JSONObject jsonObject = new JSONObject(goodsInfo);
            Postcard postcard = RouterHelper.getInstance().build("/goods/detail");
            String spuCode = jsonObject.getString("spuCode");
            String str = "0";
            if (spuCode == null) {
                spuCode = str;
            }
            Postcard withString = postcard.withString("DETAIL_SPU_CODE_KEY", spuCode);
            String skuCode = jsonObject.getString("skuCode");
            if (skuCode != null) {
                str = skuCode;
            }
            withString.withString("DETAIL_SKU_CODE_KEY", str).withString("DETAIL_GOODS_TYPE", "").navigation();
        } catch (Exception e) {
            DebugLog.logError(e.getMessage());
        }
    }

    @JavascriptInterface
    public final void toDetail(@Nullable String spuId, @Nullable String skuId) {
        // A null spuId becomes 0; otherwise it is parsed as an int and turned back into text, so
        // "007" is sent as "7". A non-numeric spuId makes parseInt throw NumberFormatException,
        // which propagates out of this method. A null skuId is sent as "0".
        int parseInt = spuId == null ? 0 : Integer.parseInt(spuId);
        Postcard postcard = RouterHelper.getInstance().build("/goods/detail");
        String spuCode = String.valueOf(parseInt);
        postcard.withString("DETAIL_SPU_CODE_KEY", spuCode == null ? "0" : spuCode).withString("DETAIL_SKU_CODE_KEY", skuId == null ? "0" : skuId).withString("DETAIL_GOODS_TYPE", "").navigation();
    }

    @JavascriptInterface
    public final void passWordSucess() {
        activity.finish();
    }

    @JavascriptInterface
    public final void goPay(@NonNull String object) {
        // Parses the argument into GoPayEntity with Gson. A finalSentType of "50" sets the zt
        // extra to "zt" and any other value leaves it empty. Total amount and pay type are sent as
        // text, the limit time as a long and a null expected-arrival value as an empty string, and
        // the checkout opens for a result with request code 2.
        GoPayEntity goPayEntity = new Gson().fromJson(object, GoPayEntity.class);
        String str = Objects.equals(goPayEntity.getFinalSentType(), "50") ? "zt" : "";
        Postcard navigation = RouterHelper.getInstance().build("/pay/checkStand").withString("CHECK_STAND_ORDER_ID", goPayEntity.getOrderId()).withString("CHECK_STAND_TOTAL_PRICE", String.valueOf(goPayEntity.getTotalAmount())).withLong("CHECK_STAND_ORDER_END_TIME", goPayEntity.getLimitTime()).withString("CHECK_STAND_OFFLINE_TYPE", String.valueOf(goPayEntity.getPayType())).withString("CHECK_STAND_DELIVERY_TIME", goPayEntity.getWannAarrived() == null ? "" : goPayEntity.getWannAarrived()).withString("zt", str);
        navigation.navigation(this.activity, 2);
    }

    @JavascriptInterface
    public final void goPayConfirm(@NonNull String object) {
        goPay(object);
    }

    @JavascriptInterface
    public final void backMyfs() {
        AppNavigator.openTab(3, null, true);
    }

    @JavascriptInterface
    public final void goBack() {
        this.activity.finish();
    }

    @JavascriptInterface
    public final void goBackNew() {
        this.activity.finish();
    }

    @JavascriptInterface
    public final void goNext() {
        this.activity.finish();
    }

    @JavascriptInterface
    public final void indexList() {
        AppNavigator.openTab(0, null, true);
    }

    @JavascriptInterface
    public final void goHomePage() {
        AppNavigator.openTab(0, null, true);
    }

    @JavascriptInterface
    public final void contactService() {
        CustomerChat.Companion.getLazyInstance().startChat();
    }

    @JavascriptInterface
    public final void buyAgain() {
        if (ClickThrottle.isRapidClick()) {
            // Opens the cart with NO_RELOAD_WEBVIEW set and then posts a ShoppingCartEvent with
            // request type 3; both happen only when isRapidClick() returns true.
            RouterHelper.getInstance().build("/shopping/cart").withBoolean("NO_RELOAD_WEBVIEW", true).navigation(this.activity);
            ShoppingCartEvent shoppingCartEvent = new ShoppingCartEvent();
            shoppingCartEvent.setRequestType(3);
            EventBus2.getInstance().post(shoppingCartEvent);
        }
    }

    @JavascriptInterface
    public final void comment(@NonNull String orderData) {
        ToastUtil.INSTANCE.showToast("评论");
    }

    @JavascriptInterface
    public final void mobileCheckAddress(@NonNull String type, int index) {
        try {
            // "add" opens the address editor with shipAddId 0 and request code 3. Any other type
            // opens the address list in selection mode, with index as the selected id and request
            // code 2. Exceptions are logged at info level and not propagated.
            if (Objects.equals(type, "add")) {
                RouterHelper.getInstance().build("/address/address/control").withInt("shipAddId", 0).navigation(this.activity, 3);
            } else {
                RouterHelper.getInstance().build("/address/address").withString("ADDRESS_SELECT_TAG", "1").withInt("ADDRESS_SELECT_ID", index).navigation(this.activity, 2);
            }
        } catch (Exception e) {
            DebugLog.logInfo(e.getMessage());
        }
    }

    @JavascriptInterface
    public final void AfterSale(@NonNull String data) {
        // The raw string is stored before parsing, so paramse keeps it even when the JSON is
        // invalid.
        this.paramse = data;
        try {
            // Requires the orderId, skucode and current keys; a missing key throws, and the whole
            // call is dropped without a log. A current of "list" gives request code 20, and any
            // other value, such as "detail", gives 6363.
            JSONObject jsonObject = new JSONObject(data);
            String orderCode = jsonObject.getString("orderId");
            String skuCode = jsonObject.getString("skucode");
            String current = jsonObject.getString("current");
            if (ClickThrottle.isRapidClick()) {
                RouterHelper.getInstance().build("/user/sale/ReturnMaintenanceListActivity").withString("orderId", orderCode).withString("SKUID_RETUTN_REPAIR", skuCode).navigation(this.activity, Objects.equals("list", current) ? 20 : 6363);
            }
        } catch (Exception unused) {
        }
    }

    @JavascriptInterface
    public final void aplecaner(@NonNull String data) {
        this.paramse = data;
        try {
            JSONObject jsonObject = new JSONObject(data);
            String orderCode = jsonObject.getString("orderId");
            String skuCode = jsonObject.getString("skucode");
            String current = jsonObject.getString("current");
            if (ClickThrottle.isRapidClick()) {
                // Same route and request codes as AfterSale, plus the FROM_APPLY_CANCEL extra set
                // to "applyCancel".
                RouterHelper.getInstance().build("/user/sale/ReturnMaintenanceListActivity").withString("orderId", orderCode).withString("SKUID_RETUTN_REPAIR", skuCode).withString("FROM_APPLY_CANCEL", "applyCancel").navigation(this.activity, Objects.equals("list", current) ? 20 : 6363);
            }
        } catch (Exception unused) {
        }
    }

    @JavascriptInterface
    public final void filePreview(@NonNull String path) {
        // Paths with an image suffix go to the network-image viewer and return early; anything
        // else goes to FileDisplayActivity.
        if (isSupportPhotoFormat(path)) {
            AppNavigator.GalleryNavigator.openNetImage(this.activity, path, false, false);
            return;
        }
        FileDisplayActivity.Starter companion = FileDisplayActivity.Companion;
        AppCompatActivity appCompatActivity = this.activity;
        companion.start(appCompatActivity, path);
    }

    @JavascriptInterface
    public final void goodsDetaile(@NonNull String code) {
        // An empty code or "0" returns before the throttle is checked.
        if ((code.length() == 0) || Objects.equals("0", code)) {
            return;
        }
        if (ClickThrottle.isRapidClick()) {
            RouterHelper.getInstance().build("/goods/detail").withString("DETAIL_SPU_CODE_KEY", code).withString("DETAIL_GOODS_TYPE", "").navigation();
        }
    }

    @JavascriptInterface
    public final void loadComplete() {
        AppCompatActivity appCompatActivity = this.activity;
        // Only a WebActivity host has its dialog dismissed; with other hosts the call does
        // nothing.
        if (appCompatActivity instanceof WebActivity) {
            ((WebActivity) appCompatActivity).dismissDia();
        }
    }

    @JavascriptInterface
    public final void nvcValSlideFn(@Nullable String token) {
        CharSequence charSequence = token;
        // The validation event is posted only for a non-empty token, but AppManager is asked to
        // finish WebActivity in either case, so an empty or null token just closes the page.
        if (!(charSequence == null || charSequence.length() == 0)) {
            DebugLog.logInfo("nvcValFn,params=" + token);
            EventBus2.getInstance().post(new H5NonTraceValidationEvent(token, false));
        }
        AppManager.Companion.instance().finishActivity(WebActivity.class);
    }

    @JavascriptInterface
    public final void goToRule(@NonNull String rotationId) {
        AccountManager.Companion companion = AccountManager.Companion;
        int memberId = companion.getUserInfo().memberId();
        int accountType = companion.getUserInfo().accountType();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("memberId", Integer.valueOf(memberId));
        linkedHashMap.put("customerType", Integer.valueOf(accountType));
        linkedHashMap.put("rotationId", rotationId);
        // LinkedHashMap keeps insertion order, so the query lists memberId, customerType (taken
        // from accountType) and rotationId in that order, appended after rotationRule.html? on the
        // web base URL.
        String urlParams = StringExtKt.toUrlParams(linkedHashMap);
        AppNavigator.openWebUrl(BaseApi.baseUrlWeb() + "h5/orderlist/activityPage/rotationRule.html?" + urlParams, "", "1");
    }

    @JavascriptInterface
    public final void godetilflow(@NonNull String shipCode) {
        if (ClickThrottle.isRapidClick()) {
            // The ship code itself is the Flutter page argument, and the page opens only when
            // isRapidClick() returns true.
            AppNavigator.openFlutterPage(this.activity, false, shipCode, "orderTrackingPage");
        }
    }
}
