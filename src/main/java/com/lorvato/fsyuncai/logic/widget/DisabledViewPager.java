/*
 * A ViewPager that swipes normally until setNoScroll(true) is called, after which both touch
 * overrides return false. Every one-argument setCurrentItem call jumps straight to the page
 * without animation.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class DisabledViewPager extends ViewPager {
    private boolean noScroll;

    public DisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any exception from the base interception is caught and answered with false, so the pager
        // then does not intercept that event.
        try {
            if (!noScroll) {
                return super.onInterceptTouchEvent(ev);
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike interception, this path has no try/catch, so exceptions from the base
        // onTouchEvent still propagate.
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public final void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * Only the one-argument form is overridden, so setCurrentItem(item, true) can still animate.
     */
    @Override
    public void setCurrentItem(int item) {
        // Switch pages without the smooth-scroll animation
        super.setCurrentItem(item, false);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public DisabledViewPager(Context context) {
        super(context);
    }
}
