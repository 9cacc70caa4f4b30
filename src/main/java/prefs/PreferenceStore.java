package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import android.text.TextUtils;

/**
 * A string store backed by SharedPreferences.
 */
public class PreferenceStore {

    public String prefsName = "";

    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;

    /**
     * If set to {@code true}, {@code commit()} does not write the "t" (timestamp) entry.
     */
    public boolean timestamped = false;

    /**
     * With a null context, prefs stays null, so reads return "" and writes
     * and commits change nothing.
     */
    public PreferenceStore(Context applicationContext, String x, String prefsName, boolean clearPrefs, boolean timestamped) {
        this.timestamped = timestamped;
        this.prefsName = prefsName;
        this.context = applicationContext;
        if (applicationContext != null) {
            prefs = applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Returns "" for a missing key, a stored empty value and absent backing prefs alike, so
     * callers cannot tell these apart.
     */
    public String getString(String key) {
        String result;
        if (prefs != null) {
            result = prefs.getString(key, "");
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        }

        return "";
    }

    /**
     * Call before making any change to {@code prefs}. Creates an editor if one does not yet exist.
     */
    public final void ensureEditor() {
        if (editor == null) {
            if (prefs != null) {
                editor = prefs.edit();
            }
        }
    }

    public void putString(String key, String val) {
        // "t" is reserved for the timestamp that commit() writes, so callers can neither overwrite
        // nor remove it.
        if (TextUtils.isEmpty(key) || key.equals("t")) {
            return;
        }

        ensureEditor();
        if (editor != null) {
            editor.putString(key, val);
        }
    }

    public void remove(String key) {
        if (TextUtils.isEmpty(key) || key.equals("t")) {
            return;
        }

        ensureEditor();
        if (editor != null) {
            editor.remove(key);
        }
    }

    /**
     * Commits the pending edits. (It does not commit on each call to {@code putString()} or {@code remove()}.)
     *
     * @return Whether the commit succeeded; {@code true} when nothing was edited.
     */
    public boolean commit() {
        long now;

        now = System.currentTimeMillis();

        boolean result = true;

        // The editor exists only after a put or remove and is never cleared, so later commits
        // reuse it.
        if (editor != null) {
            if (!timestamped) {
                if (prefs != null) {
                    editor.putLong("t", now);
                }
            }

            // A failed commit still falls through to the reload below.
            if (!editor.commit()) {
                result = false;
            }
        }

        // Reload `prefs` after the commit.
        if ((prefs != null) && (context != null)) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return result;
    }
}
