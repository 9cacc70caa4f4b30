/*
 * Shows an "about" screen with a title bar and links to the user agreement, privacy policy and
 * business licence page, plus an account-cancellation entry. init wires each view to a static
 * click handler. Every handler except the confirm one first asks ClickThrottle whether the tap
 * came too fast; if so, it only records the click for analytics. The cancellation entry calls
 * requestLogout, whose callback reads the server reply and leads to the cancellation web page, a
 * toast, a state page or a success dialog. That dialog's confirm button is the only place here
 * that calls AccountHelper.logoutAndFinishAll.
 */
package com.lorvato.fsyuncai.user.ui.account.setting;

import android.content.Intent;
import android.view.View;

import app.agreement.PrivacyAgreementHelper;
import app.common.callback.AppNavigator;
import cookie.CookieListener;
import error.ApiErrorModel;
import http.HttpManager;
import app.network2.AccountHelper;
import app.network2.ClickThrottle;
import app.request.LogoutRequest;
import callback.HttpCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.common.listener.BaseCommonInterfaceWithDialog;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.GsonUtil;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.widget.SystemDialog;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.LogoutEntity;
import com.lorvato.fsyuncai.user.databinding.ActivityAboutBinding;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutActivity extends BaseViewBindingActivity<ActivityAboutBinding> {

    @SensorsDataInstrumented
    public static final void onAgreementClick$lambda$6(View view) {
        // trackViewOnClick runs on both branches, so a throttled tap is still reported to
        // analytics. Only the opening of the protocol page is skipped.
        if (ClickThrottle.isRapidClickNoReset()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            PrivacyAgreementHelper.Companion.getLazyInstance().openUserProtocol();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @SensorsDataInstrumented
    public static final void onBusinessLicenseClick$lambda$7(View view) {
        if (ClickThrottle.isRapidClickNoReset()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The page address is read from BaseApi.businessLicense at tap time. The title text and
        // the remaining flags go to openWebUrl as given.
        AppNavigator.instance.openWebUrl(BaseApi.businessLicense(), "营业执照", "1", null, null, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onBackClick$lambda$1(AboutActivity aboutActivity, View view) {
        if (ClickThrottle.isRapidClickNoReset()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        aboutActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onLogoutClick$lambda$2(AboutActivity aboutActivity, View view) {
        if (ClickThrottle.isRapidClickNoReset()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Only starts the request. The outcome is handled by the HttpCallback inside
        // requestLogout, not in this handler.
        aboutActivity.requestLogout();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onPrivacyPolicyClick$lambda$4(View view) {
        if (ClickThrottle.isRapidClickNoReset()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            PrivacyAgreementHelper.Companion.getLazyInstance().openPrivacyPolicy();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @SensorsDataInstrumented
    public static final void onConfirmClick$lambda$9(View view) {
        // Not throttled. The dialog that owns this button is built with setCancelAble(false), so
        // this button is the way out of it.
        AccountHelper.INSTANCE.logoutAndFinishAll();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @NotNull
    public ActivityAboutBinding initBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        ImmersionBar bar = ImmersionBar.with(this);
        // Kept so the lambdas below can pass the activity to the static handlers.
        AboutActivity aboutActivity = this;
        bar.statusBarColor(R.color.white);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();
        getViewBinding().titleBar.tvTitle.setText(getResources().getString(R.string.my_about));
        getViewBinding().titleBar.ivBack.setOnClickListener(view -> onBackClick$lambda$1(aboutActivity, view));
        getViewBinding().userAgreement.setOnClickListener(view -> onAgreementClick$lambda$6(view));
        getViewBinding().accountLogout.setOnClickListener(view -> onLogoutClick$lambda$2(aboutActivity, view));
        getViewBinding().privacyPolicy.setOnClickListener(view -> onPrivacyPolicyClick$lambda$4(view));
        getViewBinding().businessLicense.setOnClickListener(view -> onBusinessLicenseClick$lambda$7(view));
        // Both views start visible unless the account type hides them.
        int logoutVisibility = View.VISIBLE;
        int dividerVisibility = View.VISIBLE;
        // The logout entry and its divider are hidden for account type 10
        boolean hideLogout = AccountManager.Companion.getUserInfo().accountType() == 10;
        if (hideLogout) {
            logoutVisibility = View.GONE;
        }
        getViewBinding().accountLogout.setVisibility(logoutVisibility);
        // The same flag drives the divider, so the divider is never left showing without the
        // logout entry above it.
        if (hideLogout) {
            dividerVisibility = View.GONE;
        }
        getViewBinding().logoutDivider.setVisibility(dividerVisibility);
        // The label is picked from isGongpinPlatform each time init runs.
        getViewBinding().tvUserAgreement.setText(AccountHelper.INSTANCE.isGongpinPlatform() ? "《星河优品平台服务协议》" : "《远山商贸平台服务协议》");
    }

    /**
     * Sends a LogoutRequest through the shared HttpManager. The dialog object is passed to
     * HttpCallback's constructor, and the reply is routed by the two overrides below.
     */
    public final void requestLogout() {
        HttpManager manager = HttpManager.Companion.getInstance();
        LogoutRequest request = new LogoutRequest();
        BaseCommonInterfaceWithDialog dialog = new BaseCommonInterfaceWithDialog();
        manager.request(request, new HttpCallback<String>(dialog) {
            @Override
            public void onError(@Nullable ApiErrorModel error) {
                // super runs first so the base callback's own error handling still happens. Code 5
                // only adds the success dialog on top of that handling.
                super.onError(error);
                // Error code 5 is handled the same way as a completed logout
                if (error != null && error.getCode() == 5) {
                    AboutActivity.this.showLogoutSuccessDialog();
                }
            }

            @Override
            public void onSuccess(@NotNull String obj, @NotNull CookieListener cookieListener) {
                String fallbackMessage = "系统异常，请稍后重试";
                // An empty body skips parsing and shows the generic retry toast.
                if (obj.length() > 0) {
                    LogoutEntity entity = GsonUtil.INSTANCE.gson().fromJson(obj, LogoutEntity.class);
                    // The code check comes before the success flag, so a reply with code "5" and
                    // success false still shows the success dialog.
                    if (Intrinsics.areEqual(entity.getCode(), "5")) {
                        AboutActivity.this.showLogoutSuccessDialog();
                        return;
                    }
                    // areEqual against Boolean.TRUE treats a null success the same as false, so
                    // that reply goes to the message toast.
                    if (Intrinsics.areEqual(entity.getSuccess(), Boolean.TRUE)) {
                        if (entity.getData() == null) {
                            // A successful reply with no data opens LogoutWebActivity, which loads
                            // the cancellation terms page.
                            AboutActivity.this.startActivity(new Intent(AboutActivity.this, LogoutWebActivity.class));
                        } else {
                            // 10: request under review, 20: already logged out, otherwise show the review state
                            if (entity.getData().getExamStatus() == 10) {
                                ToastUtil.INSTANCE.showToast("您已提交账号注销申请，请耐心等待工作人员处理。");
                                return;
                            }
                            if (entity.getData().getExamStatus() == 20) {
                                AboutActivity.this.showLogoutSuccessDialog();
                                return;
                            }
                            // Any other status reaches the state page. For example, a status of 30
                            // matches neither check above and is passed on with its fail reason.
                            AboutActivity.this.jumpToLogoutState(entity.getData());
                        }
                    } else {
                        String msg = entity.getMsg();
                        // A null msg falls back to the generic retry text.
                        ToastUtil.INSTANCE.showToast(msg != null ? msg : fallbackMessage);
                    }
                } else {
                    ToastUtil.INSTANCE.showToast("系统异常，请稍后重试");
                }
            }
        });
    }

    public final void jumpToLogoutState(LogoutEntity.Entity entity) {
        // Raw map handed to openFlutterPage. The status is sent as text (status 30 arrives as
        // "30") and the fail reason is sent unchanged, even if null.
        Map bundleMap = new HashMap();
        bundleMap.put("examStatus", String.valueOf(entity.getExamStatus()));
        bundleMap.put("examFailReason", entity.getExamFailReason());
        AppNavigator.instance.openFlutterPage(this, false, bundleMap, "xFSLogoutStatePage", false, true, 0);
    }

    public final void showLogoutSuccessDialog() {
        // setCancelAble(false) stops the dialog from being cancelled, so the confirm handler,
        // which calls logoutAndFinishAll, is how it closes.
        new SystemDialog.Builder(this).setMessage("您的账号已成功注销!").setCancelAble(false).setConfirmBtn("确定", view -> onConfirmClick$lambda$9(view)).build().show();
    }

    /**
     * Intentionally empty: all setup for this screen happens in init.
     */
    @Override
    public void logic() {
    }
}
