// Stand-in for JCore (cn.jiguang, not served): the data-collection consent switches.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    public static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }

    public static void enableAppTerminate(Context context, boolean enable) {
    }
}
