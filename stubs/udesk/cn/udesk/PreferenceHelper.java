// Stand-in for the Udesk SDK (cn.udesk, not served): its preference reader.
package cn.udesk;

import android.content.Context;

public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static String readString(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void write(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
