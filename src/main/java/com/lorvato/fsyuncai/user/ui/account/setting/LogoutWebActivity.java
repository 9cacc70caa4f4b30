/*
 * Shows the account-cancellation terms in a WebView with a confirm button. init styles the status
 * bar, sets the title text and, when isGongpinPlatform is true, recolours the button. logic wires
 * the back button, loads the terms page and wires confirm. Confirm opens the Flutter page named
 * "xFSLogoutPage" and finishes this activity, so going back from that page skips these terms.
 */
package com.lorvato.fsyuncai.user.ui.account.setting;

import android.view.View;
import android.webkit.WebView;

import app.common.callback.AppNavigator;
import app.network2.AccountHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.ActivityLogoutWebBinding;

import org.jetbrains.annotations.NotNull;

public final class LogoutWebActivity extends BaseViewBindingActivity<ActivityLogoutWebBinding> {

    @SensorsDataInstrumented
    public static final void onBackClick$lambda$1(LogoutWebActivity logoutWebActivity, View view) {
        // Unlike the handlers in AboutActivity, this one has no click throttle.
        logoutWebActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onConfirmLogoutClick$lambda$3(LogoutWebActivity logoutWebActivity, View view) {
        AppNavigator.instance.openFlutterPage(logoutWebActivity, false, null, "xFSLogoutPage", false, true, 0);
        // Finishing after opening the next page removes this screen from the back stack.
        logoutWebActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @NotNull
    public ActivityLogoutWebBinding initBinding() {
        return ActivityLogoutWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(R.color.white);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();
        getViewBinding().titleBar.tvTitle.setText(AccountHelper.INSTANCE.isGongpinPlatform() ? "《星河优品账号注销协议》" : "《远山商贸账号注销协议》");
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            // Only this branch sets a colour. Otherwise the button keeps the background from its
            // layout.
            getViewBinding().btnConfirm.setBackgroundColor(UIUtils.getColor(R.color.color_FF0D35));
        }
    }

    public final String getLogoutUrl() {
        // The path is appended to baseUrlWeb as-is, so it relies on that base ending with a
        // separator.
        return BaseApi.baseUrlWeb() + "h5/orderlist/account/cancel_agree.html";
    }

    @Override
    public void logic() {
        LogoutWebActivity logoutWebActivity = this;
        getViewBinding().titleBar.ivBack.setOnClickListener(view -> onBackClick$lambda$1(logoutWebActivity, view));
        WebView webview = getViewBinding().webView;
        String url = getLogoutUrl();
        webview.loadUrl(url);
        // Passes the same view and url to the analytics SDK's WebView hook after the load call.
        JSHookAop.loadUrl(webview, url);
        getViewBinding().btnConfirm.setOnClickListener(view -> onConfirmLogoutClick$lambda$3(logoutWebActivity, view));
    }
}
