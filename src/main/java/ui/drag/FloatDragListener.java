/*
 * Drags a view with the finger while keeping the grab point under it, and returning false leaves
 * every event to further handling.
 */
package ui.drag;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class FloatDragListener extends floating.DragTouchListener {

    public int downX;
    public int downY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://手指按下
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int left = (int) event.getRawX();
                int top = (int) (event.getRawY() - getTopOffset());
                // Example: a grab at (30, 20) in the view with the finger at raw (500, 900) and a
                // top offset of 60 gives top 840, so moveTo gets (470, 820).
                int x = left - downX;
                int y = top - downY;
                moveTo(x, y);
                break;
        }
        return false;
    }
}
