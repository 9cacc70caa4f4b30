/*
 * Binds the item_third_category layout, a RelativeLayout root containing a text view, to typed
 * fields. The inflate overloads build the tree and call bind. bind reuses the root as
 * contentLayout and looks up only tvThrCategory, so the only missing view it can report is that
 * id.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemThirdCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvThrCategory;

  public ItemThirdCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvThrCategory) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvThrCategory = tvThrCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_third_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThirdCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup is done for contentLayout because it is the root itself; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvThrCategory;
      TextView tvThrCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvThrCategory == null) {
        break missingId;
      }

      return new ItemThirdCategoryBinding((RelativeLayout) rootView, contentLayout, tvThrCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
