/*
 * Watches the activity's decor view for global layout changes and infers whether the soft keyboard
 * is shown or hidden from jumps in the window's visible height. The first layout records a
 * baseline height. Later layouts compare against it, and only a change of more than 200 pixels
 * fires a callback and moves the baseline. Callbacks are attached through setListener, which
 * builds a second instance on the same activity.
 */
package com.dalnevio.repo.art.uitls;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import org.jetbrains.annotations.NotNull;

public final class SoftKeyBoardListener {
    
    /**
     * Zero means no layout has been seen yet. After that, it holds the last height that was
     * recorded as the baseline or that fired a callback.
     */
    private int rootViewVisibleHeight; //纪录根视图的显示高度
    
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    
    private View rootView;
    
    @NotNull
    private Activity activity;
    
    public SoftKeyBoardListener(@NotNull Activity activity) {
        super();
        this.activity = activity;
        rootView = activity.getWindow().getDecorView();
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline and fires nothing.
                if (getRootViewVisibleHeight() == 0) {
                    setRootViewVisibleHeight(visibleHeight);
                    return;
                }
                //根视图显示高度没有变化，可以不比较
                if (getRootViewVisibleHeight() == visibleHeight) {
                    return;
                }
                //根视图显示高度变小超过200，可以看作软键盘显示
                if (getRootViewVisibleHeight() - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(getRootViewVisibleHeight() - visibleHeight);
                    }
                    setRootViewVisibleHeight(visibleHeight);
                    return;
                }
                //根视图显示高度变大超过200，可以看作软键盘隐藏
                if (visibleHeight - getRootViewVisibleHeight() > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - getRootViewVisibleHeight());
                    }
                    setRootViewVisibleHeight(visibleHeight);
                }
            }
        });
    }
    
    private void setOnSoftKeyBoardChangeListener(@NotNull OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }
    
    @NotNull
    public Activity getActivity() {
        return activity;
    }
    
    public int getRootViewVisibleHeight() {
        return rootViewVisibleHeight;
    }
    
    /**
     * Only changes the activity that setListener passes on; rootView and its observer stay on the
     * original window.
     */
    public void setActivity(@NotNull Activity activity) {
        this.activity = activity;
    }
    
    /**
     * The callback is set on a new instance, which adds its own layout observer. This instance's
     * callback field stays null, and each call adds another observer.
     */
    public void setListener(@NotNull OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
    
    public void setRootViewVisibleHeight(int rootViewVisibleHeight) {
        this.rootViewVisibleHeight = rootViewVisibleHeight;
    }
    
    public interface OnSoftKeyBoardChangeListener {
        
        void keyBoardShow(int height);
        
        void keyBoardHide(int height);
    }
    
}
