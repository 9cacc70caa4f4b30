/*
 * Rotates adapter-provided items through a two-view frame, animating one child in while the other
 * animates out. setAdapter registers an observer that calls start. start rebuilds both children,
 * binds item 0 to firstView and, for two or more items, schedules scrollRunnable. Each run of that
 * runnable calls showNext and reposts itself after delayTime, so a single post drives an endless
 * loop until cancelScheduled removes it. showNext advances currentPosition, wraps it at the item
 * count and uses its parity to pick which child receives the new item. Detaching cancels the loop,
 * and reattaching resumes it when the views and enough items exist.
 */
package com.lorvato.fsyuncai.logic.textBanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.lorvato.fsyuncai.logic.R;

import kotlin.jvm.JvmOverloads;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapter.DataObserver;
import adapter.ObserverAdapter;
import adapter.RunnableHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextBanner extends FrameLayout {
   /**
    * Item count needed before cycling resumes in onAttachedToWindow; start compares against the
    * literal 2 instead.
    */
   public static final int MIN_ITEM_COUNT = 2;
   @NotNull
   public static final Companion Companion = new Companion(null);
   /**
    * The same two Animation objects are reused by both children on every swap.
    */
   @Nullable
   public Animation animIn;
   @Nullable
   public Animation animOut;
   /**
    * Position of the item last bound; reset sets it to 0, showNext wraps it to 0 at the item
    * count, and its parity picks the child for the next item.
    */
   public int currentPosition;
   /**
    * Pause between advances, passed to handler.postDelayed; when attrs is given, the delayTime
    * attribute replaces this default.
    */
   public int delayTime = 2000;
   /**
    * Applied with setDuration, in milliseconds, only to the default animations; custom animations
    * keep their own timing.
    */
   public int duration = 800;
   /**
    * One of the two recycled children; even positions go to firstView and odd ones to secondView.
    */
   @Nullable
   public View firstView;
   @Nullable
   public ObserverAdapter mAdapter;
   @NotNull
   public final RunnableHandler handler;
   /**
    * Reposts itself, so one post keeps the banner cycling until cancelScheduled or scheduleNext
    * removes it.
    */
   @NotNull
   public final Runnable scrollRunnable;
   @Nullable
   public View secondView;

   /**
    * Mask 6 sets bits 2 and 4, so the masked constructor passes null attrs and defStyleAttr 0.
    */
   @JvmOverloads
   public TextBanner(@NotNull Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public TextBanner(@NotNull Context context, @Nullable AttributeSet attrs) {
      // Mask 4 only replaces defStyleAttr with 0; attrs is passed through.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public TextBanner(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.handler = new RunnableHandler();
      this.scrollRunnable = new Runnable() {
         @Override
         public void run() {
            TextBanner.this.showNext();
            // delayTime is read on each run, so a changed delay takes effect from the next post.
            TextBanner.this.handler.postDelayed(this, delayTime);
         }
      };
      // Animations, duration and delay are read only when attrs is given. With null attrs, the
      // default animations are loaded with the default duration.
      if (attrs != null) {
         TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBanner, defStyleAttr, 0);
         Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…tBanner, defStyleAttr, 0)");
         this.duration = typedArray.getInteger(R.styleable.TextBanner_duration, this.duration);
         this.delayTime = typedArray.getInteger(R.styleable.TextBanner_delayTime, this.delayTime);
         int animInAttr = R.styleable.TextBanner_animIn;
         int defaultAnimIn = R.anim.com_haowen_textbanner_view_anim_in;
         int animInRes = typedArray.getResourceId(animInAttr, defaultAnimIn);
         int animOutAttr = R.styleable.TextBanner_animOut;
         int defaultAnimOut = R.anim.com_haowen_textbanner_view_anim_out;
         int animOutRes = typedArray.getResourceId(animOutAttr, defaultAnimOut);
         // Recycled once all values are read; the TypedArray must not be used after this.
         typedArray.recycle();
         this.animIn = AnimationUtils.loadAnimation(this.getContext(), animInRes);
         this.animOut = AnimationUtils.loadAnimation(this.getContext(), animOutRes);
         // The configured duration only applies to the default animations
         if (animInRes == defaultAnimIn && animOutRes == defaultAnimOut) {
            Animation animation = this.animIn;
            if (animation != null) {
               animation.setDuration((long)this.duration);
            }

            animation = this.animOut;
            if (animation != null) {
               animation.setDuration((long)this.duration);
            }
         }
      } else {
         this.animIn = AnimationUtils.loadAnimation(context, R.anim.com_haowen_textbanner_view_anim_in);
         this.animIn.setDuration((long)this.duration);
         this.animOut = AnimationUtils.loadAnimation(context, R.anim.com_haowen_textbanner_view_anim_out);
         this.animOut.setDuration((long)this.duration);
      }

   }

   // Substitutes defaults for the arguments flagged in mask
   public TextBanner(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Forwards to the adapter and throws NullPointerException when there is no adapter or no view.
    */
   public final void bindView(View view, int position) {
      ObserverAdapter adapter = this.mAdapter;
      Intrinsics.checkNotNull(adapter);
      Intrinsics.checkNotNull(view);
      adapter.bindView(view, position);
   }

   /**
    * Throws NullPointerException with this message when no adapter has been stored; showNext calls
    * this first.
    */
   public final void checkAdapter() {
      Objects.requireNonNull(this.mAdapter, "TextBanner has no adapter.");
   }

   /**
    * Creates both children fresh from the adapter. secondView is added first, so firstView is
    * drawn above it at start, because FrameLayout draws later children on top.
    */
   public final void createViews() {
      ObserverAdapter adapter = this.mAdapter;
      Intrinsics.checkNotNull(adapter);
      this.firstView = adapter.createView(this);
      adapter = this.mAdapter;
      Intrinsics.checkNotNull(adapter);
      this.secondView = adapter.createView(this);
      this.addView(this.secondView);
      this.addView(this.firstView);
   }

   /**
    * Clears animations, removes both children and any pending advance, and returns to position 0;
    * firstView and secondView keep their old references until createViews replaces them.
    */
   public final void reset() {
      View view = this.secondView;
      if (view != null) {
         Intrinsics.checkNotNull(view);
         view.clearAnimation();
      }

      view = this.firstView;
      if (view != null) {
         Intrinsics.checkNotNull(view);
         view.clearAnimation();
      }

      this.clearAnimation();
      this.removeAllViews();
      this.cancelScheduled();
      this.currentPosition = 0;
   }

   /**
    * reset always runs, so with no adapter or zero items the banner is left empty and idle. One
    * item is bound to firstView with nothing scheduled; two or more also start the loop.
    */
   public final void start() {
      this.reset();
      ObserverAdapter adapter = this.mAdapter;
      Integer itemCount;
      if (adapter != null) {
         itemCount = adapter.getItemCount();
      } else {
         itemCount = null;
      }

      if (itemCount != null) {
         adapter = this.mAdapter;
         boolean empty;
         if (adapter != null && adapter.getItemCount() == 0) {
            empty = true;
         } else {
            empty = false;
         }

         if (!empty) {
            this.createViews();
            this.bindView(this.firstView, this.currentPosition);
            adapter = this.mAdapter;
            if (adapter != null) {
               itemCount = adapter.getItemCount();
            } else {
               itemCount = null;
            }

            Intrinsics.checkNotNull(itemCount);
            if (itemCount >= 2) {
               this.scheduleNext();
            }
         }
      }

   }

   /**
    * Starts both animations with both views visible, then attaches an AnimationEndHider to animIn
    * so the outgoing view turns GONE when the incoming one finishes. An Animation holds one
    * listener, so each call replaces the previous hider.
    */
   public final void animateSwap(@Nullable View inView, @Nullable View outView) {
      Intrinsics.checkNotNull(inView);
      inView.startAnimation(this.animIn);
      inView.setVisibility(View.VISIBLE);
      Intrinsics.checkNotNull(outView);
      outView.startAnimation(this.animOut);
      outView.setVisibility(View.VISIBLE);
      Animation animation = this.animIn;
      Intrinsics.checkNotNull(animation);
      animation.setAnimationListener(new AnimationEndHider(outView));
   }

   public final void cancelScheduled() {
      this.handler.removeCallbacks(this.scrollRunnable);
   }

   /**
    * Resumes cycling after a detach, but only once createViews has run and there are at least
    * MIN_ITEM_COUNT items.
    */
   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      ObserverAdapter adapter = this.mAdapter;
      if (adapter != null && this.firstView != null && adapter.getItemCount() >= MIN_ITEM_COUNT) {
         this.scheduleNext();
      }
   }

   @Override
   protected void onDetachedFromWindow() {
      // Cancelling first keeps the runnable from firing while the view is detached.
      this.cancelScheduled();
      super.onDetachedFromWindow();
   }

   public final int getmCurrentPosition() {
      return this.currentPosition;
   }

   /**
    * Removing any pending post first means start and onAttachedToWindow cannot stack two loops.
    */
   public final void scheduleNext() {
      this.handler.removeCallbacks(this.scrollRunnable);
      this.handler.postDelayed(this.scrollRunnable, this.delayTime);
   }

   /**
    * A null adapter is ignored and the previous one is kept. Any change reported to the observer
    * calls start, which restarts from position 0.
    */
   public final void setAdapter(@Nullable ObserverAdapter adapter) {
      if (adapter == null) {
         return;
      }

      this.mAdapter = adapter;
      adapter.setObserver((DataObserver)(new DataObserver() {
         @Override
         public void onChange() {
            start();
         }
      }));
      this.start();
   }

   /**
    * Not range-checked; showNext increments from this value, wraps only at exactly the item count,
    * and otherwise reduces it by modulo.
    */
   public final void setmCurrentPosition(int position) {
      this.currentPosition = position;
   }

   /**
    * With 4 items, positions after the first run 1, 2, 3, 0, landing on secondView, firstView,
    * secondView, firstView. Each step binds the incoming child, swaps the animations and brings
    * the outgoing child to the front, where it stays only until its hider sets it GONE.
    */
   public final void showNext() {
      this.checkAdapter();
      ObserverAdapter adapter = this.mAdapter;
      boolean empty;
      if (adapter != null && adapter.getItemCount() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      if (!empty && adapter != null) {
         ++this.currentPosition;
         adapter = this.mAdapter;
         Integer itemCount;
         if (adapter != null) {
            itemCount = adapter.getItemCount();
         } else {
            itemCount = null;
         }

         boolean wrapped = false;
         // Wraps only on exact equality; a position set past the count keeps growing and relies on
         // the modulo below. For example, 10 + 1 = 11 with 4 items binds item 3.
         if (itemCount != null && this.currentPosition == adapter.getItemCount()) {
            wrapped = true;
         }

         if (wrapped) {
            this.currentPosition = 0;
         }

         boolean even;
         if (this.currentPosition % 2 == 0) {
            even = true;
         } else {
            even = false;
         }

         // Even position: firstView comes in and secondView goes out; the odd branch does the
         // reverse.
         if (even) {
            View view = this.firstView;
            int position = this.currentPosition;
            adapter = this.mAdapter;
            if (adapter != null) {
               itemCount = adapter.getItemCount();
            } else {
               itemCount = null;
            }

            Intrinsics.checkNotNull(itemCount);
            this.bindView(view, position % itemCount);
            this.animateSwap(this.firstView, this.secondView);
            this.bringChildToFront(this.secondView);
         } else {
            View view = this.secondView;
            int position = this.currentPosition;
            adapter = this.mAdapter;
            if (adapter != null) {
               itemCount = adapter.getItemCount();
            } else {
               itemCount = null;
            }

            Intrinsics.checkNotNull(itemCount);
            this.bindView(view, position % itemCount);
            this.animateSwap(this.secondView, this.firstView);
            this.bringChildToFront(this.firstView);
         }
      }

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
}
