/*
 * Forwards each content change to its SdkClient as the stored setting type and key, and does
 * nothing when the listener is null.
 */
package app.observer;

import android.database.ContentObserver;

public class SettingObserver extends ContentObserver {

    public static final String TAG = "VMS_IDLG_SDK_Observer";
    public SdkClient listener;
    public int settingType;
    public String settingKey;

    public SettingObserver(SdkClient listener, int type, String key) {
        // A null handler makes onChange run on the thread that delivers the notification.
        super(null);
        this.listener = listener;
        settingType = type;
        settingKey = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (listener != null) {
            listener.onSettingChanged(settingType, settingKey);
        }
    }
}
