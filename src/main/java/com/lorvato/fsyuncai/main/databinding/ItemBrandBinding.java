/*
 * Binds the item_brand layout: a ConstraintLayout root with an icon ImageView and a name TextView.
 * Either inflate overload loads the layout and calls bind. bind finds imageBrandIcon and then
 * tvBrandName, and throws a NullPointerException naming the first id not found; otherwise it
 * returns a binding with final references to all three views.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView brandName;

  public ItemBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandIcon,
      @NonNull TextView brandName) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the view given to bind is this layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // When the block is left, id holds the id of the missing view.
    int id;
    // If imageBrandIcon is missing, tvBrandName is not checked, so the message names only the
    // icon's id.
    missingId: {
      id = R.id.imageBrandIcon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBrandBinding((ConstraintLayout) rootView, brandIcon, brandName);
    }
    // Converts the id held at the break into a resource name, so the message shows a readable name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
