// Stand-in for Huawei's secure-log utility (com.huawei.secure, not served): writes to Logcat.
package com.huawei.secure.android.common.util;

import android.util.Log;

public final class LogsUtil {
    private LogsUtil() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
