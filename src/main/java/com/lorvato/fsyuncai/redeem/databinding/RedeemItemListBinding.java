/*
 * Binds the redeem_item_list layout, whose root is a LinearLayout, to six typed children. inflate
 * creates the view tree, and bind resolves cl_content, fl_cover, mIvCover, mTvFloridian, mTvScore
 * and mTvTitle in that order. The first missing id ends binding with an exception that names it.
 */
package com.lorvato.fsyuncai.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.redeem.R;

public final class RedeemItemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView floridianText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView titleText;

  /**
   * floridianText, scoreText and titleText are adjacent TextView parameters; bind passes them in
   * this order, and swapping two would compile but bind the wrong views.
   */
  public RedeemItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout coverLayout,
      @NonNull ImageView coverImage, @NonNull TextView floridianText, @NonNull TextView scoreText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.floridianText = floridianText;
    this.scoreText = scoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation drops the root element's layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.redeem_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Control reaches the return only after all six lookups succeed; any break skips straight to
    // the exception.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.mTvFloridian;
      TextView floridianText = ViewBindings.findChildViewById(rootView, id);
      if (floridianText == null) {
        break missingId;
      }

      id = R.id.mTvScore;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RedeemItemListBinding((LinearLayout) rootView, contentLayout, coverLayout,
          coverImage, floridianText, scoreText, titleText);
    }
    // If mTvScore is absent, id still holds R.id.mTvScore when the block breaks, so the message
    // ends with that resource name, such as package:id/mTvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
