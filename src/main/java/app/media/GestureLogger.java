/*
 * Listens for gestures but reacts only to scrolling: onScroll writes the x position of the
 * starting and current events to the debug log and consumes the scroll, while every other callback
 * does nothing.
 */
package app.media;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.agreement.DebugLog;

public class GestureLogger implements GestureDetector.OnGestureListener {
    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
    }

    /**
     * Returning true marks the scroll as handled; the other callbacks return false or nothing,
     * leaving their events to the caller.
     */
    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        DebugLog.logInfo("e1.x === " + e1.getX());
        DebugLog.logInfo("e2.x === " + e2.getX());
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}
