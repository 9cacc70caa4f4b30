/*
 * Static shortcuts that fetch SdkClient.getInstance for the given context and return its token,
 * user id, config entry, stored value or enabled flag unchanged, so callers need no client
 * reference.
 */
package app.observer;

import android.content.Context;

public class SdkHelper {
    public static String getToken(Context context) {
        return SdkClient.getInstance(context).getToken();
    }

    public static String getUserId(Context context) {
        return SdkClient.getInstance(context).getUserId();
    }

    public static String getConfig(Context context, String key) {
        return SdkClient.getInstance(context).getConfig(key);
    }

    public static String getValue(Context context, String key) {
        return SdkClient.getInstance(context).getValue(key);
    }

    public static boolean isEnabled(Context context) {
        return SdkClient.getInstance(context).isEnabled();
    }
}
