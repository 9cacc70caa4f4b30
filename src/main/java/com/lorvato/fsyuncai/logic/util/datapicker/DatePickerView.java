/*
 * Draws a vertical wheel of strings that the user drags to change the centred selection. Dragging
 * shifts scrollOffset. Past half a row spacing, the selection moves one row: either selectedIndex
 * changes or, in loop mode, the items list rotates while the index stays fixed, and the offset
 * shifts by one spacing so the text does not jump. On release, a ScrollTask on the Timer messages
 * the handler every 10 ms; the handler eases scrollOffset back to zero on the view's thread and
 * then reports the centre item. Text size and alpha shrink with distance from the centre and are
 * scaled from the measured height.
 */
package com.lorvato.fsyuncai.logic.util.datapicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvato.fsyuncai.logic.R;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DatePickerView extends View {
   /**
    * Row spacing is minTextSize times this factor; with a 700 px height, minTextSize is about
    * 45.45 and rows sit about 127.3 px apart.
    */
   public static final float ITEM_SPACING_FACTOR = 2.8F;
   /**
    * Pixels removed from scrollOffset per snap-back tick. Ticks come every 10 ms, so an offset of
    * 35 goes 25, 15, 5 and then snaps to 0 on the fourth message.
    */
   public static final float SCROLL_STEP = 10.0F;
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * When false, dispatchTouchEvent drops every event, so dragging is disabled entirely.
    */
   public boolean canScroll = true;
   @Nullable
   public Paint centerPaint;
   /**
    * Created without a Looper argument, so it handles messages on the thread that constructed the
    * view; ScrollTask only posts here, which keeps changes to scrollOffset on that thread.
    */
   @SuppressLint("HandlerLeak")
   @NotNull
   public final Handler handler;
   /**
    * In loop mode the list is rotated and selectedIndex stays put; otherwise selectedIndex moves
    * and the list is left alone.
    */
   public boolean isLoop = true;
   /**
    * Set by onMeasure; until then onDraw draws nothing, because viewHeight and the text sizes are
    * not yet derived.
    */
   public boolean isReady;
   /**
    * Holds the caller's list from setData by reference; loop-mode rotations reorder that same
    * list, so it must support remove and add.
    */
   @Nullable
   public List<String> items;
   public float lastTouchY;
   /**
    * Alpha at the centre; minAlpha (120) applies once an item is a quarter of the height away.
    */
   public final float maxAlpha;
   /**
    * Both text sizes are placeholders until onMeasure replaces them with height / 7 and that value
    * / 2.2.
    */
   public float maxTextSize = 60.0F;
   public final float minAlpha;
   public float minTextSize = 56.0F;
   @Nullable
   public Paint otherPaint;
   /**
    * Vertical displacement of the wheel in pixels; positive when dragged down, and eased back to 0
    * after release.
    */
   public float scrollOffset;
   public int selectedIndex;
   @Nullable
   public DatePickerView.OnSelectListener selectListener;
   /**
    * The running snap-back task, or null when idle; the handler fires notifySelected only while
    * this is set, so once per snap-back.
    */
   @Nullable
   public ScrollTask task;
   /**
    * Shared by every snap-back; it is cancelled and cleared on detach and recreated on attach, so
    * onTouchUp needs the view to be attached.
    */
   @Nullable
   public Timer timer;
   /**
    * Suffix appended to every drawn item; notifySelected passes the bare item without it.
    */
   @NotNull
   public String unit;
   public int viewHeight;
   public int viewWidth;

   /**
    * Mask 6 sets bits 2 and 4, so the masked constructor passes null attrs and defStyleAttr 0.
    */
   @JvmOverloads
   public DatePickerView(@NotNull Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public DatePickerView(@NotNull Context context, @Nullable AttributeSet attrs) {
      // Mask 4 only replaces defStyleAttr with 0; attrs is passed through.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public DatePickerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.maxAlpha = 255.0F;
      this.minAlpha = 120.0F;
      this.canScroll = true;
      this.unit = "";
      // Eases the offset back to zero step by step after the finger is lifted
      this.handler = new Handler() {
         @Override
         public void handleMessage(@NotNull Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            // Below one step the offset snaps to 0. The task is cancelled and the listener
            // notified only if a task is still set, so messages queued after the cancel just
            // redraw.
            if ((double)Math.abs(DatePickerView.this.scrollOffset) < (double)SCROLL_STEP) {
               DatePickerView.this.scrollOffset = 0.0F;
               if (DatePickerView.this.task != null) {
                  ScrollTask scrollTask = DatePickerView.this.task;
                  Intrinsics.checkNotNull(scrollTask);
                  scrollTask.cancel();
                  DatePickerView.this.task = null;
                  DatePickerView.this.notifySelected();
               }
            } else {
               // offset / |offset| is the sign, so this moves one step toward zero; for example,
               // -25 becomes -15.
               DatePickerView.this.scrollOffset = DatePickerView.this.scrollOffset - DatePickerView.this.scrollOffset / Math.abs(DatePickerView.this.scrollOffset) * SCROLL_STEP;
            }

            DatePickerView.this.invalidate();
         }
      };
      // Also creates the Timer and an empty items list, so both exist before the first layout.
      this.initPaints();
   }

   // Substitutes defaults for the arguments flagged in mask
   public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Draws the item distance rows above (direction -1) or below (direction 1) the centre; y works
    * out to height / 2 + direction * spacing * distance + scrollOffset. With height 700, spacing
    * 127.3 and no drag, distance 1 gives offset 127.3, scale 1 - (127.3 / 175)^2 ≈ 0.47, text size
    * ≈ 71 and alpha 183. At distance 2 the scale clamps to 0, giving minTextSize and alpha 120.
    */
   public final void drawItem(Canvas canvas, int distance, int direction) {
      float offset = this.minTextSize * ITEM_SPACING_FACTOR * (float)distance + this.scrollOffset * (float)direction;
      float scale = this.computeScale(this.viewHeight / 4.0F, offset);
      float maxSize = this.maxTextSize;
      float minSize = this.minTextSize;
      Paint paint = this.otherPaint;
      Intrinsics.checkNotNull(paint);
      paint.setTextSize((maxSize - minSize) * scale + minSize);
      paint = this.otherPaint;
      Intrinsics.checkNotNull(paint);
      float alphaMax = this.maxAlpha;
      float alphaMin = this.minAlpha;
      paint.setAlpha((int)((alphaMax - alphaMin) * scale + alphaMin));
      float y = (float)((double)this.viewHeight / 2.0D + (double)((float)direction * offset));
      paint = this.otherPaint;
      Intrinsics.checkNotNull(paint);
      Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
      // fontMetrics.top is negative, so subtracting the mean of top and bottom puts the vertical
      // middle of the text on y.
      float baseline = (float)((double)y - ((double)fontMetrics.bottom / 2.0D + (double)fontMetrics.top / 2.0D));
      List list = this.items;
      Intrinsics.checkNotNull(list);
      // The loop bounds in drawItems keep this index inside the list.
      StringBuilder text = (new StringBuilder()).append((String)list.get(this.selectedIndex + direction * distance)).append(this.unit);
      float x = (float)((double)this.viewWidth / 2.0D);
      paint = this.otherPaint;
      Intrinsics.checkNotNull(paint);
      canvas.drawText(text.toString(), x, baseline, paint);
   }

   /**
    * Draws the centre item with centerPaint at height / 2 + scrollOffset, then every item above
    * and below it with otherPaint, including rows far off screen, which get the minimum size and
    * alpha.
    */
   public final void drawItems(Canvas canvas) {
      float scale = this.computeScale(this.viewHeight / 4.0F, this.scrollOffset);
      float maxSize = this.maxTextSize;
      float minSize = this.minTextSize;
      Paint paint = this.centerPaint;
      Intrinsics.checkNotNull(paint);
      paint.setTextSize((maxSize - minSize) * scale + minSize);
      paint = this.centerPaint;
      Intrinsics.checkNotNull(paint);
      float alphaMax = this.maxAlpha;
      float alphaMin = this.minAlpha;
      paint.setAlpha((int)((alphaMax - alphaMin) * scale + alphaMin));
      float x = (float)((double)this.viewWidth / 2.0D);
      float y = (float)((double)this.viewHeight / 2.0D + (double)this.scrollOffset);
      paint = this.centerPaint;
      Intrinsics.checkNotNull(paint);
      Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
      float baseline = (float)((double)y - ((double)fontMetrics.bottom / 2.0D + (double)fontMetrics.top / 2.0D));
      List list = this.items;
      Intrinsics.checkNotNull(list);
      StringBuilder text = (new StringBuilder()).append((String)list.get(this.selectedIndex));
      String unitText = this.unit;
      text = text.append(unitText);
      paint = this.centerPaint;
      Intrinsics.checkNotNull(paint);
      canvas.drawText(text.toString(), x, baseline, paint);

      // Above the centre, distance stops before selectedIndex - distance drops below 0; the loop
      // below stops at the last list index.
      for(int distance = 1; this.selectedIndex - distance >= 0; ++distance) {
         this.drawItem(canvas, distance, -1);
      }

      int distance;
      for(distance = 1; distance + this.selectedIndex < this.items.size(); ++distance) {
         this.drawItem(canvas, distance, 1);
      }

   }

   /**
    * The Timer created here is reused for every snap-back.
    */
   public final void initPaints() {
      this.timer = new Timer();
      this.items = (List)(new ArrayList());
      // centerPaint uses the middle text colour and otherPaint the light one; both centre the text
      // horizontally on x.
      this.centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      Paint paint = this.centerPaint;
      Intrinsics.checkNotNull(paint);
      paint.setStyle(Paint.Style.FILL);
      paint = this.centerPaint;
      Intrinsics.checkNotNull(paint);
      paint.setTextAlign(Paint.Align.CENTER);
      paint = this.centerPaint;
      Intrinsics.checkNotNull(paint);
      paint.setColor(ContextCompat.getColor(this.getContext(), R.color.text_color_middle));
      this.otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint = this.otherPaint;
      Intrinsics.checkNotNull(paint);
      paint.setStyle(Paint.Style.FILL);
      paint = this.otherPaint;
      Intrinsics.checkNotNull(paint);
      paint.setTextAlign(Paint.Align.CENTER);
      paint = this.otherPaint;
      Intrinsics.checkNotNull(paint);
      paint.setColor(ContextCompat.getColor(this.getContext(), R.color.text_color_light));
   }

   /**
    * Reports the raw centre item without the unit, and does nothing when no listener is set.
    */
   public final void notifySelected() {
      if (this.selectListener != null) {
         DatePickerView.OnSelectListener listener = this.selectListener;
         Intrinsics.checkNotNull(listener);
         List list = this.items;
         Intrinsics.checkNotNull(list);
         listener.onSelect((String)list.get(this.selectedIndex));
      }

   }

   /**
    * Cancelling the running snap-back lets the finger take over mid-ease; scrollOffset is kept, so
    * the drag continues from where the wheel is.
    */
   public final void onTouchDown(MotionEvent event) {
      if (this.task != null) {
         ScrollTask scrollTask = this.task;
         Intrinsics.checkNotNull(scrollTask);
         scrollTask.cancel();
         this.task = null;
      }

      this.lastTouchY = event.getY();
   }

   /**
    * An offset below 1e-4 is zeroed with no task and no notifySelected call. Otherwise any old
    * task is replaced by one that fires immediately and then every 10 ms.
    */
   public final void onTouchUp() {
      float absOffset = Math.abs(this.scrollOffset);
      if ((double)absOffset < 1.0E-4D) {
         this.scrollOffset = 0.0F;
      } else {
         if (this.task != null) {
            ScrollTask scrollTask = this.task;
            Intrinsics.checkNotNull(scrollTask);
            scrollTask.cancel();
            this.task = null;
         }

         ScrollTask scrollTask = new ScrollTask(this.handler);
         this.task = scrollTask;
         Timer scrollTimer = this.timer;
         Intrinsics.checkNotNull(scrollTimer);
         scrollTimer.schedule(this.task, 0L, 10L);
      }

   }

   /**
    * Moves the last item to the front, so with selectedIndex unchanged the centre shows the
    * previous item: [a, b, c, d] at index 1 shows b, then [d, a, b, c] shows a. Needs a non-empty
    * list.
    */
   public final void rotateBackward() {
      if (this.isLoop) {
         List list = this.items;
         Intrinsics.checkNotNull(list);
         List sizeList = this.items;
         Intrinsics.checkNotNull(sizeList);
         String last = (String)list.get(sizeList.size() - 1);
         list = this.items;
         Intrinsics.checkNotNull(list);
         sizeList = this.items;
         Intrinsics.checkNotNull(sizeList);
         list.remove(sizeList.size() - 1);
         list = this.items;
         Intrinsics.checkNotNull(list);
         list.add(0, last);
      }

   }

   /**
    * Moves the first item to the end, so [a, b, c, d] becomes [b, c, d, a] and index 1 shows c
    * instead of b; does nothing outside loop mode.
    */
   public final void rotateForward() {
      if (this.isLoop) {
         List list = this.items;
         Intrinsics.checkNotNull(list);
         String first = (String)list.get(0);
         list = this.items;
         Intrinsics.checkNotNull(list);
         list.remove(0);
         list = this.items;
         Intrinsics.checkNotNull(list);
         list.add(first);
      }

   }

   /**
    * Returns 1 - (distance / range)^2 clamped at 0: 1 at the centre, 0.75 at half the range and 0
    * from the full range outward, whatever the sign of distance.
    */
   public final float computeScale(float range, float distance) {
      float scale = (float)(1 - Math.pow((double)(distance / range), 2.0D));
      float result = scale;
      if (scale < 0.0F) {
         result = 0.0F;
      }

      return result;
   }

   @Override
   public boolean dispatchTouchEvent(@NotNull MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Returns false without dispatching when scrolling is disabled, so onTouchEvent never runs.
      return this.canScroll && super.dispatchTouchEvent(event);
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Rebuilds the timer cancelled by an earlier detach.
      if (this.timer == null) {
         this.timer = new Timer();
      }
   }

   @Override
   public void onDetachedFromWindow() {
      // A cancelled Timer cannot schedule again, so it is dropped here and recreated on attach;
      // any snap-back in progress stops where it is.
      Timer scrollTimer = this.timer;
      if (scrollTimer != null) {
         scrollTimer.cancel();
         this.timer = null;
      }
      super.onDetachedFromWindow();
   }

   @Override
   public void onDraw(@NotNull Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      if (this.isReady) {
         this.drawItems(canvas);
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.viewHeight = this.getMeasuredHeight();
      this.viewWidth = this.getMeasuredWidth();
      // For example, 700 px gives maxTextSize 100 and minTextSize about 45.45.
      float textSize = (float)this.viewHeight / 7.0F;
      this.maxTextSize = textSize;
      this.minTextSize = textSize / 2.2F;
      this.isReady = true;
      this.invalidate();
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(@NotNull MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Other actions, including cancel, are ignored.
      switch(event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
         this.onTouchDown(event);
         break;
      case MotionEvent.ACTION_UP:
         this.onTouchUp();
         break;
      case MotionEvent.ACTION_MOVE:
         // Adds the movement since the last event; positive when the finger moves down.
         this.scrollOffset += event.getY() - this.lastTouchY;
         float offset = this.scrollOffset;
         // The selection changes after a drag of half a row spacing. Only one row changes per
         // event, so a faster drag catches up over the following events.
         if (offset <= this.minTextSize * ITEM_SPACING_FACTOR / (float)2) {
            // Dragging up brings the next item to the centre unless selectedIndex is already the
            // last index; that check applies in loop mode too.
            if (offset < this.minTextSize * -ITEM_SPACING_FACTOR / (float)2) {
               if (this.selectedIndex != this.items.size() - 1) {
                  if (!this.isLoop) {
                     ++this.selectedIndex;
                  }

                  this.rotateForward();
                  // Shifting back by one spacing keeps the text in place: with spacing 127.3, an
                  // offset of -70 becomes +57.3.
                  this.scrollOffset += this.minTextSize * ITEM_SPACING_FACTOR;
               } else {
                  // At the end of the list the offset keeps the full drag, but the selection does
                  // not move.
                  this.lastTouchY = event.getY();
                  this.invalidate();
                  return true;
               }
            }
         } else if (this.isLoop || this.selectedIndex != 0) {
            if (!this.isLoop) {
               --this.selectedIndex;
            }

            this.rotateBackward();
            this.scrollOffset -= this.minTextSize * ITEM_SPACING_FACTOR;
         } else {
            this.lastTouchY = event.getY();
            this.invalidate();
            return true;
         }

         this.lastTouchY = event.getY();
         this.invalidate();
      }

      // Every action returns true, so the view keeps receiving the rest of the gesture.
      return true;
   }

   public final void setCanScroll(boolean canScroll) {
      this.canScroll = canScroll;
   }

   /**
    * Starts at a quarter of the list, e.g. index 3 for 12 items; the list is not rotated, even in
    * loop mode.
    */
   public final void setData(@NotNull List<String> datas) {
      Intrinsics.checkNotNullParameter(datas, "datas");
      this.items = datas;
      this.selectedIndex = datas.size() / 4;
      this.invalidate();
   }

   public final void setIsLoop(boolean isLoop) {
      this.isLoop = isLoop;
   }

   public final void setOnSelectListener(@NotNull DatePickerView.OnSelectListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.selectListener = listener;
   }

   /**
    * Wraps the function in SelectListenerAdapter; like the other overload, it replaces any earlier
    * listener.
    */
   public final void setOnSelectListener(@NotNull Function1<? super String, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.selectListener = (DatePickerView.OnSelectListener)(new SelectListenerAdapter(action));
   }

   /**
    * No bounds check; outside loop mode the index is only stored. In loop mode with 12 items and
    * index 9, diff is -3, so three forward rotations move that item to index 6.
    */
   public final void setSelected(int index) {
      this.selectedIndex = index;
      if (this.isLoop) {
         List list = this.items;
         Intrinsics.checkNotNull(list);
         // Rotate the list so that the selection sits in the middle
         int diff = list.size() / 2 - this.selectedIndex;
         int step = 0;
         if (diff < 0) {
            int count = -diff;
            for(; step < count; ++step) {
               this.rotateForward();
               --this.selectedIndex;
            }
         } else if (diff > 0) {
            for(; step < diff; ++step) {
               this.rotateBackward();
               ++this.selectedIndex;
            }
         }
      }

      this.invalidate();
   }

   /**
    * Selects the first item equal to mSelectItem, compared without the unit; if none matches,
    * nothing changes.
    */
   public final void setSelected(@NotNull String mSelectItem) {
      Intrinsics.checkNotNullParameter(mSelectItem, "mSelectItem");
      int index = 0;

      for(int size = this.items.size(); index < size; ++index) {
         List list = this.items;
         Intrinsics.checkNotNull(list);
         if (Intrinsics.areEqual((String)list.get(index), mSelectItem)) {
            this.setSelected(index);
            break;
         }
      }

   }

   /**
    * Takes effect on the next redraw; this setter does not invalidate.
    */
   public final void setUnit(@NotNull String unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      this.unit = unit;
   }

   /**
    * Holder with no members.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Runs on the Timer's thread and only sends an empty message; all work on scrollOffset happens
    * in the handler.
    */
   public final class ScrollTask extends TimerTask {
      @NotNull
      public Handler handler;

      public ScrollTask(@NotNull Handler handler) {
         super();
         this.handler = handler;
      }

      @NotNull
      public final Handler getHandler() {
         return this.handler;
      }

      public final void setHandler(@NotNull Handler handler) {
         Intrinsics.checkNotNullParameter(handler, "<set-?>");
         this.handler = handler;
      }

      @Override
      public void run() {
         Handler target = this.handler;
         target.sendMessage(target.obtainMessage());
      }
   }

   /**
    * Called when a snap-back finishes, with the centre item.
    */
   public interface OnSelectListener {
      void onSelect(@NotNull String text);
   }
}
