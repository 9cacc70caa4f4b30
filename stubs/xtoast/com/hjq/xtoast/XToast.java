/*
 * Stand-in for the floating-window library com.hjq.xtoast (XToast), which is not served here: only
 * the members the app calls, as a plain working implementation over android.widget.Toast.
 */
package com.hjq.xtoast;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class XToast {

    private final Activity mActivity;
    private View mContentView;
    private int mDuration;

    public XToast(Activity activity) {
        mActivity = activity;
    }

    public XToast setContentView(View view) {
        mContentView = view;
        return this;
    }

    /**
     * In milliseconds. A toast knows only two lengths: above 2000 ms it takes the long one.
     */
    public XToast setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public XToast setText(int viewId, CharSequence text) {
        ((TextView) mContentView.findViewById(viewId)).setText(text);
        return this;
    }

    /**
     * A toast, unlike a window of the activity, stays on screen when the activity finishes.
     */
    public XToast show() {
        Toast toast = new Toast(mActivity.getApplicationContext());
        toast.setView(mContentView);
        toast.setDuration(mDuration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return this;
    }
}
