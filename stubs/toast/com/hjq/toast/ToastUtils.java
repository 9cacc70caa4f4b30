/*
 * Stand-in for the toast library com.hjq.toast (ToastUtils), which is not served here: only the
 * members the app calls, as a plain working implementation over android.widget.Toast.
 */
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {

    private static Application sApplication;
    /** Layout of the toast; it shows the text in a TextView with the id android.R.id.message. 0: the platform's toast. */
    private static int sLayoutId;
    private static boolean sGravitySet;
    private static int sGravity;
    private static int sXOffset;
    private static int sYOffset;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravitySet = true;
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    /**
     * The style builds the view a toast shows: the layout set by setView, or the platform's own.
     */
    public static IToastStyle<View> getStyle() {
        return ToastUtils::createView;
    }

    /**
     * Replaces the toast on screen, if any. Callable from any thread.
     */
    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        Toast toast;
        if (sLayoutId == 0) {
            toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        } else {
            View view = createView(sApplication);
            ((TextView) view.findViewById(android.R.id.message)).setText(text);
            toast = new Toast(sApplication);
            toast.setView(view);
            // Long texts stay longer, as with the library.
            toast.setDuration(text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        if (sGravitySet) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        sToast = toast;
        toast.show();
    }

    private static View createView(Context context) {
        if (sLayoutId == 0) {
            TextView textView = new TextView(context);
            textView.setId(android.R.id.message);
            return textView;
        }
        return LayoutInflater.from(context).inflate(sLayoutId, null);
    }
}
