/*
 * Binds the gp_item_company_category layout, a LinearLayout holding one ImageView and one
 * TextView, to final fields. bind looks up both children by id and returns a full instance or
 * throws with the first id it cannot find.
 */
package com.lorvato.fsyuncai.user.databinding;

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

import com.lorvato.fsyuncai.user.R;

public final class GpItemCompanyCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView categoryName;

  public GpItemCompanyCategoryBinding(@NonNull LinearLayout root, @NonNull ImageView check,
      @NonNull TextView categoryName) {
    this.root = root;
    this.check = check;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GpItemCompanyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpItemCompanyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets LayoutParams from parent but is not
    // added to it. Containers that add child views themselves, such as a RecyclerView, need this
    // false form.
    View root = inflater.inflate(R.layout.gp_item_company_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpItemCompanyCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If iv_check is absent, the block exits with id still equal to R.id.iv_check, so
      // tv_category_name is never looked up and only that first id is reported.
      id = R.id.iv_check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new GpItemCompanyCategoryBinding((LinearLayout) rootView, check, categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
