/*
 * Drags a view like a free drag, then on release slides it horizontally to the nearer screen edge.
 * Coordinates are computed for every event, and every event is passed on by returning false.
 */
package ui.drag;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class SnapDragListener extends floating.DragTouchListener {

    public int downX;
    public int downY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen position of the finger, with y shifted up by the top offset. The getX and
        // getY values saved on the down event are the grab point inside the view.
        int left = (int) event.getRawX();
        int top = (int) (event.getRawY() - getTopOffset());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://手指按下
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = left - downX;
                int y = top - downY;
                moveTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                int width = getWindowManager().getDefaultDisplay().getWidth();
                // The edge is chosen by comparing the finger's x with half the screen width, not
                // by the view's centre. The right edge leaves exactly the view's width before the
                // screen's end.
                int margin = left < width / 2 ? 0 : width - v.getWidth();
                // Example: width 1080, lift at 700, view width 200 gives margin 880 and toX 880.
                int toX = margin;
                snapToEdge(left - downX, toX, top - downY);
                break;
        }
        return false;
    }

    public final void snapToEdge(int val, int toX, int y) {
        // Only x is animated, over 500 ms, starting from the view's current x; y stays where the
        // drag ended.
        ValueAnimator animator = ValueAnimator.ofInt(val, toX);
        animator.setDuration(500L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue(), y);
            }
        });
        animator.start();
    }
}
