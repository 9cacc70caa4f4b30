/*
 * Starts system Intents from a given Activity: a VIEW Intent that opens a URL and a DIAL Intent
 * that pre-fills a phone number.
 */
package app.agreement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import org.jetbrains.annotations.NotNull;

/**
 * Intent 跳转辅助类（单例模式）
 */
public final class IntentHelper {

    @NotNull
    public static final IntentHelper instance = new IntentHelper();

    private IntentHelper() {}

    /**
     * 打开URL
     */
    public final void openUrl(@NotNull Activity activity, @NotNull String url) {
        Uri uri = Uri.parse(url);
        // The URI's scheme decides which installed app handles it. If none can, startActivity
        // throws ActivityNotFoundException, and that is not caught here.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        activity.startActivity(intent);
    }

    /**
     * 拨打电话
     */
    public final void dialPhone(@NotNull Activity activity, @NotNull String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call-placing
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // For example, "12345" becomes the URI "tel:12345".
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        activity.startActivity(intent);
    }
}
