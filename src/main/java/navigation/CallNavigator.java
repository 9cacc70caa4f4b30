package navigation;

import android.app.Activity;

import app.agreement.IntentHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Opens the dialer through IntentHelper.dialPhone (no file declared it; written from
 * SubmitSuccActivity). Without a number the dialer opens empty: no default number is known.
 */
public final class CallNavigator {
    @NotNull
    public static final CallNavigator INSTANCE = new CallNavigator();

    private CallNavigator() {
    }

    public final void dial(@NotNull Activity activity, @Nullable String phone) {
        IntentHelper.instance.dialPhone(activity, phone == null ? "" : phone.replace("-", ""));
    }

    // Bit 2 of mask leaves the number out.
    public static void dialDefault(CallNavigator navigator, Activity activity, String phone, int mask, Object unused) {
        if ((mask & 2) != 0) {
            phone = null;
        }
        navigator.dial(activity, phone);
    }
}
