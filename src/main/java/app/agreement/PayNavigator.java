/*
 * Opens payment screens by several routes: a cashier URL through KybSdkBridge, a mini-program
 * payment page through LinkOpener, an in-app WebView page through RouterHelper, or the Alipay app
 * through an alipays deep link. The payment page path depends on AccountHelper.isGongpinPlatform.
 * Both Alipay routes first check that Alipay is installed and show a toast and return if it is
 * not. The shared instance holds no state.
 */
package app.agreement;

import android.app.Activity;
import android.content.Context;

import com.dalnevio.repo.art.uitls.DevicesUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;

import java.net.URLEncoder;

import app.network2.AccountHelper;

import router.RouterHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 支付相关页面跳转工具
 */
public final class PayNavigator {

    @NotNull
    public static final PayNavigator instance = new PayNavigator();

    /**
     * 传入收银台地址打开收银台
     */
    public final void openCashier(@NotNull Activity context, @NotNull String cashierUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cashierUrl, "cashierUrl");
        KybSdkBridge.INSTANCE.startCashier(context, cashierUrl, false);
    }

    /**
     * 打开 app-payment 支付页（小程序）
     */
    public final void openAppPayment(@NotNull Context context, @NotNull String payId, @NotNull String amount, @NotNull String serialno) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payId, "payId");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(serialno, "serialno");
        String realIp = DevicesUtils.INSTANCE.getIpAddress(context);
        AccountHelper accountHelper = AccountHelper.INSTANCE;
        String path = (accountHelper.isGongpinPlatform() ? "subPages/app-payment/app-payment-new" : "payments/app-payment/app-payment-new") +
                "?id=" + payId + "&amount=" + amount + "&ip=" + realIp + "&serialno=" + serialno;
        LinkOpener.INSTANCE.openMiniProgram(path);
    }

    /**
     * WebView 收银台
     */
    public final void openWebCashier(@NotNull Context context, @NotNull String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // The cast requires context to be an Activity; any other Context makes it throw
        // ClassCastException.
        RouterHelper.getInstance().build("/web/webUrl")
                .withString("h5_title", "收银台")
                .withString("h5_type", "1")
                .withString("h5_url", url)
                .navigation((Activity) context, 0);
    }

    /**
     * 跳转支付宝扫码
     */
    public final void payWithAlipayQr(@NotNull Context context, @NotNull String prePayTn) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prePayTn, "prePayTn");
        if (!DevicesUtils.INSTANCE.isAliPayInstalled(context)) {
            ToastUtil.INSTANCE.showToast("未安装支付宝应用或版本过低");
            return;
        }
        // prePayTn is appended to the deep link as it is, without URL encoding.
        String url = "alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + prePayTn;
        LinkOpener.INSTANCE.openUrl(context, url);
    }

    /**
     * 跳转支付宝小程序页面
     */
    public final void payWithAlipayPage(@NotNull Context context, @NotNull String payId, @NotNull String amount, @NotNull String serialno) {
        // The parameter checks sit inside the try, so their exceptions also pass through rethrow
        // unchanged.
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payId, "payId");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(serialno, "serialno");
            DevicesUtils devicesUtils = DevicesUtils.INSTANCE;
            if (!devicesUtils.isAliPayInstalled(context)) {
                ToastUtil.INSTANCE.showToast("未安装支付宝应用或版本过低");
                return;
            }
            String realIp = devicesUtils.getIpAddress(context);
            AccountHelper accountHelper = AccountHelper.INSTANCE;
            String appId = accountHelper.isGongpinPlatform() ? "YOUR_ALIPAY_APP_ID_A" : "YOUR_ALIPAY_APP_ID_B";
            String pagePath = accountHelper.isGongpinPlatform() ? "subPages/app-payment/app-payment-new" : "payments/app-payment/app-payment-new";
            String query = "?id=" + payId + "&amount=" + amount + "&ip=" + realIp + "&serialno=" + serialno;
            String aliUrl = "alipays://platformapi/startapp?appId=" + appId + "&page=" + pagePath + URLEncoder.encode(query, "UTF-8");
            LinkOpener.INSTANCE.openUrlInBrowser(context, aliUrl);
        } catch (Throwable throwable) {
            // URLEncoder.encode with a charset name declares a checked exception, and rethrow
            // passes any throwable on without this method having to declare it.
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常地原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is; the RuntimeException return type only lets callers write throw rethrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
