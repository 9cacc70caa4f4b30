// Stand-in for the Ping An KYB SDK (com.pingan, not served): the members the app calls. init
// reports success at once; the cashier and apply pages are not opened; answers to the page are
// kept in lastCallback.
package com.pingan.bank.kyb_sdk;

import android.app.Activity;
import android.app.Application;

import com.pingan.extend.KybInitListener;

import org.json.JSONObject;

public final class KybSdk {
    public static String lastUrl;
    public static JSONObject lastCallback;

    private KybSdk() {
    }

    public static void init(Application application, String env, String channel, String packageName, String signature, KybInitListener listener) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public static void startWithYunReceiveMoney(Activity activity, String url) {
        lastUrl = url;
    }

    public static void hostCallbackH5(JSONObject callback) {
        lastCallback = callback;
    }
}
