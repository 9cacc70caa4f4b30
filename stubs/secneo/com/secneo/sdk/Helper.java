// Stand-in for the SecNeo app-hardening SDK (com.secneo, not served): its install hook does
// nothing here.
package com.secneo.sdk;

import android.content.Context;

public final class Helper {
    private Helper() {
    }

    public static void install(Context context) {
    }
}
