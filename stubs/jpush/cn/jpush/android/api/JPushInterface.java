// Stand-in for JPush (cn.jpush, not served): the members the app calls. Alias and tags are kept
// here; nothing is sent and no notification arrives from a server.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

import cn.jpush.android.data.JPushCollectControl;

/**
 * getRegistrationID returns a fixed string, and alias and tag calls change the static fields at
 * once, ignoring sequence; JPush sends them to its server and reports the outcome asynchronously.
 */
public final class JPushInterface {
    public static String alias;
    public static final Set<String> tags = new LinkedHashSet<>();
    public static boolean stopped;

    private JPushInterface() {
    }

    public static void init(Context context) {
        stopped = false;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        return "standin-registration-id";
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> values) {
        tags.clear();
        tags.addAll(values);
    }

    public static void deleteTags(Context context, int sequence, Set<String> values) {
        tags.removeAll(values);
    }

    public static void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
    }

    public static void setLinkMergeEnable(Context context, boolean enable) {
    }

    public static void setDataInsightsEnable(Context context, boolean enable) {
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
    }
}
