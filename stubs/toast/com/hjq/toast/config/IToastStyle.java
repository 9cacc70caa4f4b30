/*
 * Stand-in for the toast library com.hjq.toast (not served here): the style's one called member.
 */
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {

    V createView(Context context);
}
