/*
 * Binds the item_resource_one layout, whose LinearLayout root holds one RoundCornersImageView, to
 * a typed field. The inflate overloads build the view tree and hand it to bind. bind returns the
 * holder only if the image view is found and throws otherwise.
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

public final class ItemResourceOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornersImageView resourceOneImageView;

  public ItemResourceOneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornersImageView resourceOneImageView) {
    this.rootView = rootView;
    this.resourceOneImageView = resourceOneImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself and parent only supplies
    // layout params; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_resource_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.resourceOneImageView;
      RoundCornersImageView resourceOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceOneImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemResourceOneBinding((LinearLayout) rootView, resourceOneImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
