/*
 * Binds the item_resource_two layout, a LinearLayout root with left and right
 * RoundCornersImageView children, to typed fields. Either inflate overload builds the tree and
 * calls bind. bind finds the left view first and then the right, and builds the holder only if
 * both are present. The first missing one is reported through a NullPointerException naming its
 * resource id.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.weigets.RoundCornersImageView;

public final class ItemResourceTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornersImageView resourceTwoLeftImageView;

  @NonNull
  public final RoundCornersImageView resourceTwoRightImageView;

  public ItemResourceTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornersImageView resourceTwoLeftImageView,
      @NonNull RoundCornersImageView resourceTwoRightImageView) {
    this.rootView = rootView;
    this.resourceTwoLeftImageView = resourceTwoLeftImageView;
    this.resourceTwoRightImageView = resourceTwoRightImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true it must be
    // non-null, since addView below is called on it directly.
    View root = inflater.inflate(R.layout.item_resource_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.resourceTwoLeftImageView;
      RoundCornersImageView resourceTwoLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceTwoLeftImageView == null) {
        break missingId;
      }

      id = R.id.resourceTwoRightImageView;
      RoundCornersImageView resourceTwoRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceTwoRightImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemResourceTwoBinding((LinearLayout) rootView, resourceTwoLeftImageView,
          resourceTwoRightImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
