/*
 * Builds a one-tap phone-number login screen on the JVerification SDK and routes the user after
 * the login finishes. startOneKeyLogin checks that the SDK is available, ends the current session,
 * applies a UI built by configureJVerifyUi and its view factories, then asks for a token.
 * requestOneKeyLogin sends the token to the server, and parseLoginResponse reports the reply
 * through LoginTokenHandler. On success that handler calls checkAccountAndRoute, which leads to
 * onLoginSuccess. The isLoggingIn flag spans these steps to stop overlapping attempts, and
 * isAltBrand picks the brand-specific images, texts and agreement URLs; fallback paths open the
 * SMS or account login pages through ARouter.
 */
package com.lorvato.fsyuncai.logic.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import app.agreement.ActivityStack;
import app.agreement.CustomerChat;
import app.agreement.LoginHelper;
import app.agreement.TrackingHelper;
import app.common.callback.AppNavigator;
import app.network2.AccountHelper;
import app.network2.ClickThrottle;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.dalnevio.repo.art.common.listener.BaseCommonInterface;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.GsonUtil;
import com.dalnevio.repo.art.uitls.IconType;
import com.dalnevio.repo.art.uitls.SPUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;
import com.lorvato.fsyuncai.logic.service.options.GPOneKeyLoginOption;
import com.lorvato.fsyuncai.logic.service.options.OneKeyLoginOption;

import dimen.DimenConvert;
import callback.HttpCallback;
import network.BaseRequest;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import error.ApiErrorModel;
import cookie.CookieListener;
import http.HttpManager;
import bus.EventBus2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as one shared instance through Companion.getInstance(); its only instance state is the
 * isLoggingIn flag.
 */
public final class OneKeyLoginHelper {

    /**
     * Built on the first getValue() by SingletonFactory; SYNCHRONIZED mode makes threads that race
     * on first access all receive the same instance.
     */
    @NotNull
    public static final Lazy<OneKeyLoginHelper> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory.INSTANCE);
    /**
     * Read once when the class initializes, so a later change in the platform answer is not seen
     * until the process restarts.
     */
    public static final boolean isAltBrand = AccountHelper.INSTANCE.isGongpinPlatform();

    /**
     * Set at the start of startOneKeyLogin and cleared on its early exits, its token fallbacks, or
     * inside LoginTokenHandler once the server request finishes.
     */
    public boolean isLoggingIn = false;

    @NotNull
    public static final Companion companion = new Companion();

    /**
     * Result passed to the token callback; for ERROR the String argument may carry a message to
     * show, and for SUCCESS it is null.
     */
    public enum LoginResult {
        SUCCESS, ERROR
    }

    /**
     * Must run before JVerifyHelper.loginAuth so the SDK shows this layout. The vertical offsets
     * handed to the SDK stack the parts from top to bottom: number field 172, slogan 230, login
     * button 254, privacy row 310. isScanner and isNext are not used for layout; they are only
     * passed to the click handlers of the login-type row.
     */
    public final void configureJVerifyUi(Context context, boolean isScanner, boolean isNext) {
        ArrayList<PrivacyBean> privacyBeanList = buildPrivacyList();

        View privacyViews = createNewAccountHintView(context);

        String logBtnText = "本机号码一键登录";

        int loginBtnOffsetY = 254;

        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                .setStatusBarTransparent(true)
                // 配置导航栏
                .setNavColor(getSafeColor(context, R.color.white))
                .setNavText("")
                .setNavReturnBtnOffsetX(20)
                .setNavReturnImgPath("close_user_login")
                .addNavControlView(createContactView(context), (baseContext, view) -> onNavBackClick(baseContext, view)
                        // 联系客服点击事件
                ).setNavTextColor(getSafeColor(context, R.color.text_color_light))
                .setNavTransparent(false)

                // 配置Logo
                .setLogoImgPath(isAltBrand ? "gp_logo" : "logo")
                .setLogoWidth(168)
                .setLogoHeight(40)
                .setLogoOffsetY(20)
                .setLogoHidden(false)

                // 配置手机号码区域
                .addCustomView(createPhoneNumberView(context), false, null)
                .setNumberColor(getSafeColor(context, R.color.text_color_light))
                .setNumFieldOffsetY(172)
                .setNumberSize(24)

                // 配置登录按钮
                .setLogBtnTextSize(18)
                .setLogBtnHeight(45)
                .setLogBtnText(logBtnText)
                .setLogBtnTextColor(getSafeColor(context, R.color.white))
                .setLogBtnImgPath(isAltBrand ? "gp_user_btn_bg_login" : "user_btn_bg_login")
                .setLogBtnOffsetY(loginBtnOffsetY)

                // 配置隐私条款区域
                .setSloganTextColor(getSafeColor(context, R.color.text_color_dark))
                .setSloganTextSize(10)
                .setSloganOffsetY(230)
                .setUncheckedImgPath(isAltBrand ? "icon_unselect_oval_gp" : "icon_oval_unselect")
                .setCheckedImgPath(isAltBrand ? "icon_select_oval_gp" : "icon_oval_select")
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyCheckboxSize(14)
                .setAppPrivacyColor(getSafeColor(context, R.color.text_color_middle), 0xFF2391EA)
                .setPrivacyText("我已阅读并同意", "")
                .setPrivacyCheckboxInCenter(true)
                .setPrivacyNameAndUrlBeanList(privacyBeanList)
                .setPrivacyTextSize(12)
                .enableHintToast(true, createPrivacyToast(context))
                .setPrivacyState(false)
                .setPrivacyTopOffsetY(310)
                .setPrivacyOffsetX(20)

                // 配置导航栏（隐私页）
                .setPrivacyNavColor(getSafeColor(context, R.color.white))
                .setPrivacyNavTitleTextColor(getSafeColor(context, R.color.text_color_light))
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyNavReturnBtn(createBackButtonView(context))

                // 添加登录方式入口
                .addCustomView(createLoginTypeView(context, isScanner, isNext), true, null)
                .addCustomView(privacyViews, false, null) // 注册提示
                .build()
        );
    }

    /**
     * Centered static label placed 140dp from the top, above the number field that the SDK
     * positions at offset 172.
     */
    public final View createPhoneNumberView(Context context) {
        TextView tvPhoneNumber = new TextView(context);
        tvPhoneNumber.setTextSize(14);
        tvPhoneNumber.setTextColor(getSafeColor(context, R.color.text_color_middle));
        tvPhoneNumber.setText("手机号码");
        RelativeLayout.LayoutParams tvPhoneNumberParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvPhoneNumberParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvPhoneNumberParams.setMargins(0, DimenConvert.dp2px(140.0F), 0, 0);
        tvPhoneNumber.setLayoutParams(tvPhoneNumberParams);
        return tvPhoneNumber;
    }

    /**
     * Inflates the alternative-login row and pins it to the bottom with a 40dp margin. The three
     * entries keep the isScanner and isNext values from startOneKeyLogin, so the page opened next
     * gets the same flags.
     */
    public final View createLoginTypeView(Context context, boolean isScanner, boolean isNext) {
        View loginTypeLayout = LayoutInflater.from(context).inflate(R.layout.layout_login_type, null);
        RelativeLayout.LayoutParams layoutTypeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutTypeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutTypeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutTypeParams.setMargins(0, 0, 0, DimenConvert.dp2px(40.0F));
        loginTypeLayout.setLayoutParams(layoutTypeParams);

        TextView tvSMSLogin = loginTypeLayout.findViewById(R.id.mTvSms);
        TextView tvAccountLogin = loginTypeLayout.findViewById(R.id.mTvAccount);
        TextView tvWeChatLogin = loginTypeLayout.findViewById(R.id.mIvWx);

        // SMS is always made visible. The WeChat entry is shown only when isWeChatInstalled()
        // returns true; otherwise it keeps whatever visibility the layout file gives it. The
        // account entry is left as the layout defines it.
        tvSMSLogin.setVisibility(View.VISIBLE);
        if (isWeChatInstalled()) {
            tvWeChatLogin.setVisibility(View.VISIBLE);
        }
        // Each icon is set as the top compound drawable, so it sits above the entry's text.
        if (isAltBrand) {
            tvSMSLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.gp_icon_sms_login, 0, 0);
            tvAccountLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.gp_icon_account_login, 0, 0);
            tvWeChatLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.gp_icon_wx_login, 0, 0);
        } else {
            tvSMSLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_sms_login, 0, 0);
            tvAccountLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_account_login, 0, 0);
            tvWeChatLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wx_login, 0, 0);
        }

        tvSMSLogin.setOnClickListener(v -> onSmsLoginClick(this, isScanner, isNext, v));
        tvAccountLogin.setOnClickListener(v -> onAccountLoginClick(isScanner, isNext, v));
        tvWeChatLogin.setOnClickListener(v -> onWeChatLoginClick(this, context, isScanner, isNext, v));

        return loginTypeLayout;
    }

    // 联系客服
    public static final void onNavBackClick(Context context, View view) {
        // Opens the customer chat; neither argument is used.
        CustomerChat.Companion.getInstance().startChat();
    }

    @SensorsDataInstrumented
    public static final void onSmsLoginClick(OneKeyLoginHelper owner, boolean isScanner, boolean isNext, View view) {
        JVerifyHelper.Companion.getInstance().dismissLoginAuth();
        owner.navigateToSmsLogin(isScanner, isNext, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onAccountLoginClick(boolean isScanner, boolean isNext, View view) {
        JVerifyHelper.Companion.getInstance().dismissLoginAuth();
        ARouter.getInstance().build("/user/login")
                .withBoolean("isScanner", isScanner)
                .withBoolean("toNext", isNext)
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onWeChatLoginClick(OneKeyLoginHelper owner, Context context, boolean isScanner, boolean isNext, View view) {
        // The WeChat entry checks the privacy box itself. If the box is unticked it only shows the
        // privacy toast, leaves the auth page open and still records the click. If ticked, it
        // opens the SMS route with the WeChat flag set.
        if (!JVerifyHelper.Companion.isPrivacyChecked()) {
            owner.createPrivacyToast(context).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        JVerifyHelper.Companion.getInstance().dismissLoginAuth();
        owner.navigateToSmsLogin(isScanner, isNext, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns a new, unshown Toast on each call; callers decide when to show it.
     */
    public final Toast createPrivacyToast(Context context) {
        return Toast.makeText(context, "请先阅读并同意隐私政策", Toast.LENGTH_SHORT);
    }

    /**
     * Builds two agreement links in display order, the platform agreement then the privacy policy.
     * Each URL is baseUrlWeb() with a brand-specific relative path appended and no separator
     * added. The third PrivacyBean argument is left empty.
     */
    public final ArrayList<PrivacyBean> buildPrivacyList() {
        ArrayList<PrivacyBean> list = new ArrayList<>();
        list.add(new PrivacyBean(isAltBrand ? "演示优选平台服务协议" : "示例商城平台服务协议",
                BaseApi.baseUrlWeb() + (isAltBrand ? "h5/orderlist/account/protocol_and_clause_xfsbuy.html?type=1" : "h5/orderlist/account/protocol_and_clause.html?type=1"), ""));
        list.add(new PrivacyBean("隐私政策", BaseApi.baseUrlWeb() + (isAltBrand ? "h5/orderlist/account/private_policy_xfsbuy.html" : "h5/orderlist/account/private_policy.html"), ""));
        return list;
    }

    /**
     * Bottom-aligned 20dp above the edge, which places it below the login-type row, since that row
     * is 40dp above the edge.
     */
    public final View createNewAccountHintView(Context context) {
        TextView tvHint = new TextView(context);
        tvHint.setTextSize(10);
        tvHint.setTextColor(getSafeColor(context, R.color.text_color_dark));
        tvHint.setText("首次登录会自动注册新账号");
        tvHint.setGravity(Gravity.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams tvHintParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvHintParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvHintParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvHintParams.setMargins(0, 0, 0, DimenConvert.dp2px(20.0F));
        tvHint.setLayoutParams(tvHintParams);
        return tvHint;
    }

    /**
     * If the color lookup throws, for example when the id is missing from resources, it falls back
     * to text_color_light. That fallback lookup is not itself inside the try.
     */
    public final int getSafeColor(Context context, int colorId) {
        try {
            return ContextCompat.getColor(context, colorId);
        } catch (Exception e) {
            return ContextCompat.getColor(context, R.color.text_color_light); // fallback
        }
    }

    /**
     * Placed at the right end of the nav bar at full bar height with a 20dp right margin, so its
     * centered text lines up vertically with the return button.
     */
    public final View createContactView(Context context) {
        TextView contactView = new TextView(context);
        contactView.setTextSize(16);
        contactView.setTextColor(getSafeColor(context, R.color.text_color_light));
        contactView.setText("联系客服");
        contactView.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(0, 0, DimenConvert.dp2px(20.0F), 0);
        contactView.setLayoutParams(params);
        return contactView;
    }

    /**
     * Return button for the SDK's privacy-page nav bar, inset 16dp from the left.
     */
    public final View createBackButtonView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.back_black);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(DimenConvert.dp2px(16.0F), 0, 0, 0);
        imageView.setLayoutParams(params);
        return imageView;
    }

    public final void startOneKeyLogin(
            @NotNull Context context,
            boolean isScanner,
            boolean isNext,
            @Nullable Function0<Unit> callBack
    ) {
        // Returns early only when a rapid click is detected and an attempt is already running. A
        // slower repeat click while isLoggingIn is true still starts a new attempt.
        if (ClickThrottle.isRapidClickNoReset() && isLoggingIn) {
            return;
        }
        isLoggingIn = true;

        // When the SDK reports one-tap login unavailable, the user goes straight to the SMS page
        // and the flag is cleared at once.
        if (!JVerifyHelper.Companion.getInstance().isVerifyEnable(context)) {
            navigateToSmsLogin(isScanner, isNext, false);
            isLoggingIn = false;
            return;
        }

        // The current account is logged out before the auth page appears, so the old session is
        // gone even if the user then picks another login method.
        AccountHelper.INSTANCE.logout();
        configureJVerifyUi(context, isScanner, isNext);

        JVerifyHelper.Companion.getInstance().loginAuth(context, (token) -> {
            // These two token values end the attempt with only the flag cleared: no dismiss, no
            // fallback page and no toast.
            if (Intrinsics.areEqual(token, "6006") || Intrinsics.areEqual(token, "6002")) {
                isLoggingIn = false;
                return Unit.INSTANCE;
            }

            // A null or empty token closes the auth page and falls back to SMS login with the
            // WeChat flag off.
            if (token == null || token.length() == 0) {
                JVerifyHelper.Companion.getInstance().dismissLoginAuth();
                navigateToSmsLogin(isScanner, isNext, false);
                isLoggingIn = false;
            } else {
                try {
                    TrackingHelper.INSTANCE.trackEvent("LoginClick", new JSONObject().put("login_type", "一键登录"));
                } catch (JSONException e) {
                    // A JSONException from building the tracking payload is rethrown unchecked,
                    // which would skip the login request below.
                    throw new RuntimeException(e);
                }
                // isLoggingIn stays true here; LoginTokenHandler clears it once the request
                // completes.
                requestOneKeyLogin(token, isScanner, new LoginTokenHandler(this, context, isNext, callBack));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Callback handed to requestOneKeyLogin. It holds the helper, context, isNext and the caller's
     * callback so the server result can finish the flow.
     */
    private final class LoginTokenHandler implements Function2<LoginResult, String, Unit> {

        private final OneKeyLoginHelper owner;
        private final Context context;
        private final boolean isNext;
        private final Function0<Unit> callBack;

        LoginTokenHandler(OneKeyLoginHelper owner, Context context, boolean isNext, Function0<Unit> callBack) {
            this.owner = owner;
            this.context = context;
            this.isNext = isNext;
            this.callBack = callBack;
        }

        @Override
        public Unit invoke(@NotNull LoginResult result, @Nullable String data) {
            // On SUCCESS it clears the flag, closes the auth page and routes the account, then
            // runs the caller's callback after routing has started. On ERROR it clears the flag
            // and toasts the message only when one is present; this path does not dismiss the auth
            // page.
            switch (result) {
                case SUCCESS:
                    owner.isLoggingIn = false;
                    JVerifyHelper.Companion.getInstance().dismissLoginAuth();
                    owner.checkAccountAndRoute(context, isNext);
                    if (callBack != null) callBack.invoke();
                    break;
                default:
                    owner.isLoggingIn = false;
                    if (data != null && data.length() != 0) {
                        ToastUtil.INSTANCE.showToast(data);
                    }
            }
            return Unit.INSTANCE;
        }
    }

    public final void requestOneKeyLogin(String token, boolean isScanner, Function2<LoginResult, String, Unit> callback) {
        // The scanner flow asks for 20 and the normal flow for 10; the value goes to the request
        // option unchanged.
        int expires = isScanner ? 20 : 10;
        BaseRequest<String> request = new OneKeyLoginOption(token, expires);
        // The alternate brand replaces the default option with one that takes the same token and
        // expires values.
        if (isAltBrand) request = new GPOneKeyLoginOption(token, expires);

        HttpManager.Companion.getInstance().request(request, new HttpCallback<String>(new BaseCommonInterface()) {
            @Override
            public void onSuccess(@NotNull String data, @NotNull CookieListener listener) {
                parseLoginResponse(data, callback);
            }

            @Override
            public void onError(@Nullable ApiErrorModel error) {
                // After the base error handling, an empty body goes to the parser. Gson maps "" to
                // null, so account.getCode() throws, and the catch reports ERROR with the generic
                // message. The callback therefore always gets a result.
                super.onError(error);
                parseLoginResponse("", callback);
            }
        });
    }

    /**
     * Example: a body with code "0" saves the raw JSON as the user, clears the SHOW_CODE flag,
     * identifies the member id for tracking and reports SUCCESS with no message. Any other code
     * reports ERROR with the server's msg. A parse failure reports the generic message. The catch
     * also wraps callback.invoke, so an exception thrown while the SUCCESS callback runs leads to
     * a second call with ERROR.
     */
    public final void parseLoginResponse(String data, Function2<LoginResult, String, Unit> callback) {
        try {
            AccountEntity account = GsonUtil.INSTANCE.gson().fromJson(data, AccountEntity.class);
            if (TextUtils.equals(account.getCode(), "0")) {
                AccountManager.Companion companion = AccountManager.Companion;
                // The user is saved before getUserInfo() is read for the member id two lines
                // below.
                companion.getUseLocalData().saveUser(data);
                SPUtils.INSTANCE.setObject("FIRST_START", "SHOW_CODE", false);
                TrackingHelper.INSTANCE.identifyUser(String.valueOf(companion.getUserInfo().memberId()));
                callback.invoke(LoginResult.SUCCESS, null);
            } else {
                callback.invoke(LoginResult.ERROR, account.getMsg());
            }
        } catch (Exception e) {
            callback.invoke(LoginResult.ERROR, "系统错误，请稍后重试");
        }
    }

    // 按账号类型校验登录权限，再决定直接登录或进入项目选择
    public final void checkAccountAndRoute(Context context, boolean isNext) {
        PushManager.Companion.getInstance().setAlias(context, AccountManager.Companion.getUserInfo().loginAccount());
        AccountManager.Companion companion = AccountManager.Companion;

        switch (companion.getUserInfo().accountType()) {
            case 20:
            case 39:
                onLoginSuccess(context, isNext);
                return;
            case 10:
                if (companion.getUserInfo().accountCustomerBindCount() == 0) {
                    ToastUtil.INSTANCE.showToast("抱歉,该账号无权登录,有问题请联系客服!");
                    return;
                }
                break;
            case 30:
                if (companion.getUserInfo().allProjects() == null || companion.getUserInfo().allProjects().isEmpty()) {
                    ToastUtil.INSTANCE.showToast("抱歉,该账号无权登录,有问题请联系客服!");
                    return;
                }
                break;
            case 40:
                if (companion.getUserInfo().allProjects() == null || companion.getUserInfo().allProjects().isEmpty()) {
                    ToastUtil.INSTANCE.showToast("抱歉,该账号无权登录,有问题请联系客服!");
                    return;
                }
                break;
            default:
                break;
        }

        // Exactly one project is switched to and the login completes. A null, empty or
        // multi-project list opens project selection instead. Example: type 10 with bind count 2
        // and three projects opens selection; type 30 with one project switches to it and
        // finishes.
        if (companion.getUserInfo().allProjects() == null || companion.getUserInfo().allProjects().isEmpty() || companion.getUserInfo().allProjects().size() != 1) {
            AppNavigator.LoginNavigator.instance.openProjectSelect(false, false);
        } else {
            companion.getUserInfo().switchProject(companion.getUserInfo().allProjects().get(0));
            onLoginSuccess(context, isNext);
        }
    }

    /**
     * Syncs the warehouse code and navigates away from the login stack before the welcome toast
     * and flags. The logged-in state is stored both in SPUtils under the isLoginString key and
     * through FsyuncaiApp.putSpLogin.
     */
    public final void onLoginSuccess(@NotNull Context context, boolean isNext) {
        LoginHelper.INSTANCE.syncWarehouseCode();
        ActivityStack.getInstance().navigateAfterLogin(null, true);
        String tip = isAltBrand ? "欢迎来到\n演示优选" : "欢迎来到\n示例商城";

        ToastUtil.INSTANCE.showIconToast(tip, true, IconType.ONE);
        SPUtils.INSTANCE.setObject(context.getString(R.string.isLoginString), true);
        FsyuncaiApp.putSpLogin(true);
        FsyuncaiApp fsyuncaiApp = FsyuncaiApp.Companion.getInstance();
        // Broadcasts CHANGE_LOGIN_PROJECT only when the app reports a project-deletion change.
        if (fsyuncaiApp.getDeleteProjectChange()) {
            EventBus2.getInstance().post("CHANGE_LOGIN_PROJECT");
        }
        // When isNext is true, the message notice Flutter page opens after the post-login
        // navigation.
        if (isNext) {
            AppNavigator.openFlutterPage(null, false, null, "msgNoticePage", false, true, 0);
        }
    }

    /**
     * Shared SMS route for the fallbacks and the login-type row; isWeiXin is sent under the key
     * "isWeChatLogin".
     */
    public final void navigateToSmsLogin(boolean isScanner, boolean isNext, boolean isWeiXin) {
        ARouter.getInstance().build("/user/login/sms")
                .withBoolean("isScanner", isScanner)
                .withBoolean("toNext", isNext)
                .withBoolean("isWeChatLogin", isWeiXin)
                .navigation();
    }

    /**
     * Any exception from the WeChat API, such as an uninitialized instance, is treated as not
     * installed, which leaves the WeChat entry in its layout visibility.
     */
    public final boolean isWeChatInstalled() {
        try {
            return FsyuncaiApp.Companion.getMWxApi().isWXAppInstalled();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Zero-argument factory passed to LazyKt.lazy; super(0) declares the lambda's arity as zero.
     */
    private static final class SingletonFactory extends Lambda<OneKeyLoginHelper> implements Function0<OneKeyLoginHelper> {

        public static final SingletonFactory INSTANCE = new SingletonFactory();

        SingletonFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final OneKeyLoginHelper invoke() {
            return new OneKeyLoginHelper();
        }
    }

    /**
     * Static access point: getInstance() goes through instanceHolder, and isAltBrand() returns the
     * class-wide brand flag.
     */
    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final OneKeyLoginHelper getInstance() {
            return instanceHolder.getValue();
        }

        public final boolean isAltBrand() {
            return isAltBrand;
        }
    }
}
