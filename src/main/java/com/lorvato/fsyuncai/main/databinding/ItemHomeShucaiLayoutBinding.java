/*
 * Binds a home section layout to typed final fields. It has a ConstraintLayout root holding a
 * category list, a goods list, a "more" row, a title and two nested LinearLayoutCompat containers.
 * Both inflate overloads end in bind. bind looks up six required descendants in a fixed order and
 * either builds the binding or throws an exception naming the first descendant it could not find.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemHomeShucaiLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final RecyclerView goodsDataRv;

  @NonNull
  public final LinearLayoutCompat moreLl;

  /**
   * A descendant whose id is R.id.rootView, not the root; the root itself is in rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootView1;

  @NonNull
  public final LinearLayoutCompat subRootView;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views as given without checking them, so callers that need the existence checks
   * should go through bind.
   */
  public ItemHomeShucaiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull RecyclerView goodsDataRv,
      @NonNull LinearLayoutCompat moreLl, @NonNull LinearLayoutCompat rootView1,
      @NonNull LinearLayoutCompat subRootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.goodsDataRv = goodsDataRv;
    this.moreLl = moreLl;
    this.rootView1 = rootView1;
    this.subRootView = subRootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root without container layout params, so its layout_ attributes are
   * not applied here.
   */
  @NonNull
  public static ItemHomeShucaiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShucaiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and adding happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_shucai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShucaiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.categoryRv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.goodsDataRv;
      RecyclerView goodsDataRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDataRv == null) {
        break missingId;
      }

      id = R.id.moreLl;
      LinearLayoutCompat moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      // The search looks under the root, so this finds a child carrying the id rootView, never the
      // root passed in, even if the root has the same id.
      id = R.id.rootView;
      LinearLayoutCompat rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.subRootView;
      LinearLayoutCompat subRootView = ViewBindings.findChildViewById(rootView, id);
      if (subRootView == null) {
        break missingId;
      }

      // Example: if all of categoryRv through subRootView are found but titleTv is not, id is
      // R.id.titleTv at the break and the exception names it.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHomeShucaiLayoutBinding((ConstraintLayout) rootView, categoryRv, goodsDataRv,
          moreLl, rootView1, subRootView, titleTv);
    }
    // getResourceName turns the id held at the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
