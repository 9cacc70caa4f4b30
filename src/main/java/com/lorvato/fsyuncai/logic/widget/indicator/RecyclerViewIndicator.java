/*
 * Draws a scroll-position indicator: a thumb view inside a track container, both inflated through
 * AppViewpagerIndicatorBinding, that slides along the track as an attached RecyclerView scrolls.
 * The constructors read styled attributes into fields through initAttr, then inflate the layout
 * and apply size, backgrounds and padding to the thumb. setWithRecyclerView sets the container
 * gravity for the chosen axis and registers a scroll listener that turns the list's scroll offset
 * into a translation of the thumb. The thumb moves only when a scroll event arrives, and each call
 * to setWithRecyclerView adds one more listener.
 */
package com.lorvato.fsyuncai.logic.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.AppViewpagerIndicatorBinding;

/**
 * A LinearLayout that hosts the inflated track and thumb as its children, since the binding is
 * inflated with this view as its attached parent.
 */
public final class RecyclerViewIndicator extends LinearLayout {
   /**
    * Pixel width put into the thumb's layout params by the constructor; the initializer of 12 is
    * replaced by the value initAttr reads, which falls back to UIUtils.dip2px(12).
    */
   private int indViewWidth = 12;
   /**
    * Pixel height for the thumb; the constructor turns any non-positive value into -1 before
    * building the layout params.
    */
   private int indViewHeight;
   private int indicatorMinWidth;
   private int indicatorPadding;
   private int indicatorPaddingTop;
   private int indicatorPaddingBottom;
   private int indicatorPaddingLeft;
   private int indicatorPaddingRight;
   private Drawable indicatorBackground;
   private Drawable indicatorRootBackground;
   private int indicatorPaddingHorizontal;
   private int indicatorPaddingVertical;
   /**
    * Holds the container (track) and indicator (thumb) views; assigned in the constructor and read
    * later by the scroll listener through RecyclerViewIndicator.this.
    */
   AppViewpagerIndicatorBinding viewBinding;

   /**
    * Copies every indicator attribute into its field, each with a default from UIUtils.dip2px, and
    * must run before the constructor applies size, backgrounds or padding.
    */
   private final void initAttr(Context context, AttributeSet attrs) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewIndicator);
      this.indicatorBackground = typedArray.getDrawable(R.styleable.RecyclerViewIndicator_indicator_background);
      this.indicatorRootBackground = typedArray.getDrawable(R.styleable.RecyclerViewIndicator_indicator_root_background);
      this.indViewWidth = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_width, UIUtils.dip2px(12));
      this.indViewHeight = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_height, UIUtils.dip2px(0));
      this.indicatorMinWidth = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_min_width, UIUtils.dip2px(12));
      this.indicatorPadding = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_padding, UIUtils.dip2px(0));
      this.indicatorPaddingTop = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_paddingTop, UIUtils.dip2px(0));
      this.indicatorPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_paddingBottom, UIUtils.dip2px(0));
      this.indicatorPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_paddingLeft, UIUtils.dip2px(0));
      this.indicatorPaddingRight = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_paddingRight, UIUtils.dip2px(0));
      this.indicatorPaddingHorizontal = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_paddingHorizontal, UIUtils.dip2px(0));
      this.indicatorPaddingVertical = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewIndicator_indicator_paddingVertical, UIUtils.dip2px(0));
      // The TypedArray must not be used after recycle, so every attribute is read before this
      // line.
      typedArray.recycle();
   }

   public final int getIndViewHeight() {
      return this.indViewHeight;
   }

   public final int getIndViewWidth() {
      return this.indViewWidth;
   }

   public final void setIndViewHeight(int height) {
      this.indViewHeight = height;
   }

   public final void setIndViewWidth(int width) {
      this.indViewWidth = width;
   }

   /**
    * Works for either axis; the thumb's offset along that axis comes from the list's scroll values
    * on each onScrolled callback.
    */
   public final void setWithRecyclerView(RecyclerView recyclerView, int orientation) {
      // Any value other than HORIZONTAL is handled as vertical.
      boolean isHorizontal = orientation == RecyclerView.HORIZONTAL;

      if (isHorizontal) {
         // CENTER_VERTICAL centres the thumb across a horizontal track; CENTER_HORIZONTAL below
         // does the same for a vertical one.
         this.viewBinding.container.setGravity(Gravity.CENTER_VERTICAL);
      } else {
         this.viewBinding.container.setGravity(Gravity.CENTER_HORIZONTAL);
      }

      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         // Moves the indicator in proportion to how far the list has been scrolled.
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int scrollRange;
            int scrollOffset;
            int scrollExtent;
            if (isHorizontal) {
               scrollRange = recyclerView.computeHorizontalScrollRange();
               // A negative range is clamped to 0 before the visible extent is subtracted, so
               // content that fits on screen gives a range of zero or less and returns early,
               // which also keeps the division below from dividing by zero.
               scrollRange = scrollRange > 0 ? scrollRange : 0;
               scrollOffset = recyclerView.computeHorizontalScrollOffset();
               scrollExtent = recyclerView.computeHorizontalScrollExtent();
               scrollRange -= scrollExtent;
               if (scrollRange <= 0) {
                  return;
               }

               // Distance the thumb can travel: the track length minus the thumb length, so at
               // ratio 1 the thumb's far edge meets the track's end.
               float width = (float)RecyclerViewIndicator.this.viewBinding.container.getWidth() - (float)RecyclerViewIndicator.this.viewBinding.indicator.getWidth();
               // Example: range 2000 and extent 500 leave 1500; offset 750 gives ratio 0.5, and a
               // 300 px track with a 60 px thumb yields translationX 240 * 0.5 = 120.
               float ratio = (float)(scrollOffset * 1.0 / scrollRange);
               RecyclerViewIndicator.this.viewBinding.indicator.setTranslationX(width * ratio);
            } else {
               scrollRange = recyclerView.computeVerticalScrollRange();
               scrollRange = scrollRange > 0 ? scrollRange : 0;
               scrollOffset = recyclerView.computeVerticalScrollOffset();
               scrollExtent = recyclerView.computeVerticalScrollExtent();
               scrollRange -= scrollExtent;
               if (scrollRange <= 0) {
                  return;
               }

               // Same mapping as the horizontal branch, using heights and translationY instead.
               float height = (float)RecyclerViewIndicator.this.viewBinding.container.getHeight() - (float)RecyclerViewIndicator.this.viewBinding.indicator.getHeight();
               float ratio = (float)(scrollOffset * 1.0 / scrollRange);
               RecyclerViewIndicator.this.viewBinding.indicator.setTranslationY(height * ratio);
            }

         }
      });
   }

   public RecyclerViewIndicator(Context context) {
      this(context, null, 0);
   }

   public RecyclerViewIndicator(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0);
   }

   /**
    * initAttr runs first so the fields hold attribute values before the layout is inflated and
    * configured from them.
    */
   public RecyclerViewIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      this.initAttr(context, attributeSet);
      AppViewpagerIndicatorBinding binding = AppViewpagerIndicatorBinding.inflate(LayoutInflater.from(context), this, true);
      this.viewBinding = binding;
      // A non-positive height makes the indicator fill its parent.
      if (this.indViewHeight <= 0) {
         this.indViewHeight = -1;
      }
      // LayoutParams here is LinearLayout.LayoutParams, inherited from the superclass; -1 is its
      // MATCH_PARENT value.
      binding.indicator.setLayoutParams(new LayoutParams(this.indViewWidth, this.indViewHeight));
      // Without a styled drawable, the thumb and track fall back to the indicator_bg_select and
      // indicator_bg_normal resources.
      if (this.indicatorBackground == null) {
         this.viewBinding.indicator.setBackground(UIUtils.getResDrawable(R.drawable.indicator_bg_select));
      } else {
         this.viewBinding.indicator.setBackground(this.indicatorBackground);
      }

      if (this.indicatorRootBackground == null) {
         this.viewBinding.container.setBackground(UIUtils.getResDrawable(R.drawable.indicator_bg_normal));
      } else {
         this.viewBinding.container.setBackground(this.indicatorRootBackground);
      }

      View indView = this.viewBinding.indicator;
      // Each setPadding call replaces all four sides, so whichever call runs last sets the thumb's
      // padding: a positive vertical value wins over a positive horizontal one, which wins over
      // the per-side values.
      indView.setPadding(this.indicatorPadding, this.indicatorPadding, this.indicatorPadding, this.indicatorPadding);
      this.viewBinding.indicator.setPadding(this.indicatorPaddingLeft, this.indicatorPaddingTop, this.indicatorPaddingRight, this.indicatorPaddingBottom);
      // Only a positive value takes effect; it zeroes top and bottom padding while setting left
      // and right.
      if (this.indicatorPaddingHorizontal > 0) {
         this.viewBinding.indicator.setPadding(this.indicatorPaddingHorizontal, 0, this.indicatorPaddingHorizontal, 0);
      }

      if (this.indicatorPaddingVertical > 0) {
         this.viewBinding.indicator.setPadding(0, this.indicatorPaddingVertical, 0, this.indicatorPaddingVertical);
      }

   }
}
