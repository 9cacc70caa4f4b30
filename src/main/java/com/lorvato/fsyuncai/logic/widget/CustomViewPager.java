/*
 * A ViewPager whose swipe handling can be switched off. Both touch overrides return false while
 * isScrollable is false, which is its default, so a new pager ignores swipes until
 * setScrollable(true) is called. Page changes made in code through setCurrentItem are not affected
 * by the flag.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class CustomViewPager extends ViewPager {
    private boolean isScrollable;

    public final boolean isScrollable() {
        return isScrollable;
    }

    public final void setScrollable(boolean scrollable) {
        this.isScrollable = scrollable;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to child views instead of letting the pager take it
        // over.
        if (!this.isScrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false tells the framework that the pager did not consume the event.
        if (!this.isScrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
