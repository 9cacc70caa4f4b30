// Stand-in for JVerification (cn.jiguang.verifysdk, not served): one-key login by the SIM's
// number. No carrier is reachable here, so verification is never enabled and the app falls back
// to SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    public static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        // 6002 is the SDK's "login page cancelled" answer.
        listener.onResult(6002, "", "");
    }

    public static void dismissLoginAuthActivity() {
    }
}
