/*
 * Wraps the views of the toolbar_common layout so callers reach them through typed final fields
 * instead of repeated lookups. Either inflate overload builds the tree from the layout resource
 * and hands its root to bind, which finds each required child by ID and passes them to the
 * constructor. bind also works on a tree inflated elsewhere.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  public ToolbarCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView rightImage, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.rightImage = rightImage;
    this.toolbarLayout = toolbarLayout;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the layout's own root is returned, and any
    // attaching happens just below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The root doubles as toolbarLayout. This cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      RelativeLayout toolbarLayout = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarCommonBinding((RelativeLayout) rootView, backImage, rightImage,
          toolbarLayout, rightText, titleText);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // only tvTitle is absent, the first three lookups succeed and the message names tvTitle's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
