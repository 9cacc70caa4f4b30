package com.lorvato.fsyuncai.redeem.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that still handles every touch itself but reports a move as unhandled when it has gone
 * more vertically than horizontally from the point where the finger went down. The last-touch
 * fields keep that down point.
 */
public final class CoordinatorViewPager extends ViewPager {
   public float lastTouchY;
   public float lastTouchX;

   public CoordinatorViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(@Nullable MotionEvent ev) {
      if (ev == null) {
         return super.onTouchEvent(ev);
      } else {
         // super runs first, so paging still happens; only the return value changes.
         boolean loop = super.onTouchEvent(ev);
         switch(ev.getAction()) {
         // 0 is ACTION_DOWN; the point is saved so that later moves are measured from it.
         case 0:
            this.lastTouchY = ev.getY();
            this.lastTouchX = ev.getX();
            break;
         case 2:
            // Give up the event when the move is more vertical than horizontal
            float dY = Math.abs(ev.getY() - this.lastTouchY) - Math.abs(ev.getX() - this.lastTouchX);
            // For example, down at (100,100) and a move to (110,140) give 40 − 10 = 30, so false
            // is returned. Equal distances keep super's result.
            if (dY > 0.0F) {
               loop = false;
            }
         }

         return loop;
      }
   }
}
