/*
 * Binds the item_resource_three layout, a LinearLayout root with three RoundCornersImageView
 * children labelled left, right bottom and right top, to typed fields. The inflate overloads
 * create the tree and pass it to bind. bind looks up the three ids in that order and returns a
 * holder only when all exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first one absent.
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

public final class ItemResourceThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornersImageView resourceThreeLeftImageView;

  @NonNull
  public final RoundCornersImageView resourceThreeRightBottomImageView;

  @NonNull
  public final RoundCornersImageView resourceThreeRightTopImageView;

  /**
   * Takes the views already resolved by bind; the constructor does no lookups or checks of its
   * own.
   */
  public ItemResourceThreeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornersImageView resourceThreeLeftImageView,
      @NonNull RoundCornersImageView resourceThreeRightBottomImageView,
      @NonNull RoundCornersImageView resourceThreeRightTopImageView) {
    this.rootView = rootView;
    this.resourceThreeLeftImageView = resourceThreeLeftImageView;
    this.resourceThreeRightBottomImageView = resourceThreeRightBottomImageView;
    this.resourceThreeRightTopImageView = resourceThreeRightTopImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than parent, so bind always
    // receives the root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_resource_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.resourceThreeLeftImageView;
      RoundCornersImageView resourceThreeLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceThreeLeftImageView == null) {
        break missingId;
      }

      // Order matters for the error text: if the left view is present but both right views are
      // absent, id stays at resourceThreeRightBottomImageView when the block is left.
      id = R.id.resourceThreeRightBottomImageView;
      RoundCornersImageView resourceThreeRightBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceThreeRightBottomImageView == null) {
        break missingId;
      }

      id = R.id.resourceThreeRightTopImageView;
      RoundCornersImageView resourceThreeRightTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceThreeRightTopImageView == null) {
        break missingId;
      }

      return new ItemResourceThreeBinding((LinearLayout) rootView, resourceThreeLeftImageView,
          resourceThreeRightBottomImageView, resourceThreeRightTopImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
