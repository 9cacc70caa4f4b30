/*
 * Stops the pull-to-refresh gesture from taking horizontal swipes away from a child pager.
 * ACTION_DOWN saves the start point. Once a move exceeds the touch slop and is more horizontal
 * than vertical, interception is refused for the rest of that gesture.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY;
    private float startX;
    // 记录viewPager是否拖拽的标记
    private boolean mIsVpDragger;
    private final int mTouchSlop;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled for the device density; horizontal travel must exceed it before the child keeps
        // the gesture.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下的位置
                startY = ev.getY();
                startX = ev.getX();
                // 初始化标记
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果viewpager正在拖拽中，那么不拦截它的事件，直接return false;
                if (mIsVpDragger) {
                    return false;
                }
                // 获取当前手指位置
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // 如果X轴位移大于Y轴位移，那么将事件给ViewPager处理。
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    // This stays set until UP, CANCEL or the next DOWN. For example, with a slop
                    // of 16, moving 20 across and 5 down sets it, while moving 20 across and 25
                    // down leaves the decision to super.
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 初始化标记
                mIsVpDragger = false;
                break;
        }
        // DOWN, vertical moves, UP and CANCEL still reach SwipeRefreshLayout, so it can track the
        // gesture and start a refresh.
        return super.onInterceptTouchEvent(ev);
    }
}
