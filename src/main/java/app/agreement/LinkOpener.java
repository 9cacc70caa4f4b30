/*
 * Opens external targets from the app: a WeChat mini program through the WeChat API held by
 * FsyuncaiApp, or a URL through an ACTION_VIEW intent. The mini-program request picks one of two
 * program ids by the platform that AccountHelper reports.
 */
package app.agreement;

import android.content.Context;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;

import app.network2.AccountHelper;

public final class LinkOpener {

    public static final LinkOpener INSTANCE = new LinkOpener();

    public final void openMiniProgram(String path) {
        FsyuncaiApp.Companion appCompanion = FsyuncaiApp.Companion;
        // When WeChat is not installed, a toast is shown and no request is built.
        if (!appCompanion.getMWxApi().isWXAppInstalled()) {
            ToastUtil.INSTANCE.showToast("未安装微信应用或版本过低");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            req.userName = "<mini-program-id-1>";
        } else {
            req.userName = "<mini-program-id-2>";
        }
        req.path = path;
        // Type 0 is the WeChat SDK's release build of the mini program.
        req.miniprogramType = 0;
        appCompanion.getMWxApi().sendReq(req);
    }

    public final void openUrl(Context context, String url) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /**
     * Builds the same ACTION_VIEW intent as openUrl, so the system chooses the handling app.
     */
    public final void openUrlInBrowser(Context context, String url) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

}
