/*
 * Provides a shared log tag and a verbose-logging flag.
 */
package com.lorvato.fsyuncai.goods.data;

import android.util.Log;

public class SlideDebug {
    public static final String TAG = "slide";
    /**
     * Read once at class initialization, so later log-level changes go unseen.
     */
    public static final boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);
}
