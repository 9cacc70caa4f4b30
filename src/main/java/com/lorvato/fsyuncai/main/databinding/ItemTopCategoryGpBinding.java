/*
 * Binds the item_top_category_gp layout to a holder that exposes its single CheckBox. Both inflate
 * overloads end in bind, which finds the CheckBox by ID under the FrameLayout root and either
 * returns the holder or throws with the resource name of the absent view.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemTopCategoryGpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox categoryCheckBox;

  public ItemTopCategoryGpBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox categoryCheckBox) {
    this.rootView = rootView;
    this.categoryCheckBox = categoryCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCategoryGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCategoryGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // keeps the root detached, so it is attached only by the addView call below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_top_category_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCategoryGpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbCategoryGp;
      CheckBox categoryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryCheckBox == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ItemTopCategoryGpBinding((FrameLayout) rootView, categoryCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
