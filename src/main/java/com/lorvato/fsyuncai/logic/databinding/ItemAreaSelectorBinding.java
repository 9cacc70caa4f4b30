/*
 * Binds the item_area_selector layout, a LinearLayout root holding an ImageView and a TextView.
 * Either inflate overload inflates and then calls bind, and bind can also wrap a view inflated
 * elsewhere. bind finds both children by id and returns a binding only when both are present.
 * Otherwise it throws a NullPointerException whose message names the id that failed.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class ItemAreaSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemArea;

  @NonNull
  public final TextView tvItemArea;

  public ItemAreaSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemArea,
      @NonNull TextView tvItemArea) {
    this.rootView = rootView;
    this.ivItemArea = ivItemArea;
    this.tvItemArea = tvItemArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done on the next line when
    // asked, so a null parent must go with attachToParent false.
    View root = inflater.inflate(R.layout.item_area_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivItemArea;
      ImageView ivItemArea = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArea == null) {
        break missingId;
      }

      id = R.id.tvItemArea;
      TextView tvItemArea = ViewBindings.findChildViewById(rootView, id);
      if (tvItemArea == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // children were found.
      return new ItemAreaSelectorBinding((LinearLayout) rootView, ivItemArea, tvItemArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
