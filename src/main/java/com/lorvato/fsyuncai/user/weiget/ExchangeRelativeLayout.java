/*
 * A RelativeLayout that intercepts every touch event, so its children never receive touches and
 * the whole gesture is handled by this layout's own touch handling. Its constructors simply pass
 * through to the matching RelativeLayout ones.
 */
package com.lorvato.fsyuncai.user.weiget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

public class ExchangeRelativeLayout extends RelativeLayout {
    public ExchangeRelativeLayout(Context context) {
        super(context);
    }

    public ExchangeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExchangeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument superclass constructor exists only from API 21 on, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ExchangeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true even for ACTION_DOWN takes over each gesture from its start, so no child
        // gets any touch event.
        return true;
    }
}
