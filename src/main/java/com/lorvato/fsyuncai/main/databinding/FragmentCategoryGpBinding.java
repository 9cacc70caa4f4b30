/*
 * Binds the fragment_category_gp layout to typed fields for its scroll-to-top button, empty view
 * and two category lists. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws with the resource name of the first id it could not find.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.main.R;

/**
 * Holds the views of R.layout.fragment_category_gp. Four children are required, and the root is a
 * RelativeLayout.
 */
public final class FragmentCategoryGpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView scrollTopButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView allCategoryList;

  @NonNull
  public final RecyclerView topCategoryList;

  public FragmentCategoryGpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView scrollTopButton,
      @NonNull EmptyView emptyView, @NonNull RecyclerView allCategoryList,
      @NonNull RecyclerView topCategoryList) {
    this.rootView = rootView;
    this.scrollTopButton = scrollTopButton;
    this.emptyView = emptyView;
    this.allCategoryList = allCategoryList;
    this.topCategoryList = topCategoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryGpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout's root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout's own root rather than the parent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryGpBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // The first lookup that returns null leaves id holding that view's id; for example, a layout
      // lacking rvAllCategory breaks out with id equal to R.id.rvAllCategory.
      id = R.id.ivScrollTop;
      ImageView scrollTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopButton == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rvAllCategory;
      RecyclerView allCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (allCategoryList == null) {
        break missingId;
      }

      id = R.id.rvTopCategory;
      RecyclerView topCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (topCategoryList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentCategoryGpBinding((RelativeLayout) rootView, scrollTopButton, emptyView,
          allCategoryList, topCategoryList);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
