// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): its start-up calls.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    public static boolean agreePrivacy;
    public static boolean initialized;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
