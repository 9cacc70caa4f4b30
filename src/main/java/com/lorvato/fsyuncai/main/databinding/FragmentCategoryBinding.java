/*
 * Binds the category fragment layout: a RelativeLayout root with the image stickIcon, an EmptyView
 * and the lists allCategoryList and topCategoryList. Both inflate methods end in bind. Bind finds
 * the four children in order and throws on the first missing one, so no field of an instance it
 * builds is null.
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

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView stickIcon;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView allCategoryList;

  @NonNull
  public final RecyclerView topCategoryList;

  /**
   * All four child field names differ from their ids: stickIcon from ivStick, emptyView from
   * mEmptyView, allCategoryList from rvAllCategory, topCategoryList from rvTopCategory.
   */
  public FragmentCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView stickIcon,
      @NonNull EmptyView emptyView, @NonNull RecyclerView allCategoryList,
      @NonNull RecyclerView topCategoryList) {
    this.rootView = rootView;
    this.stickIcon = stickIcon;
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
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; attaching is
    // done by addView below when requested.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // Lookups run ivStick, mEmptyView, rvAllCategory, rvTopCategory; if both mEmptyView and
    // rvTopCategory were absent, mEmptyView is reported and the later lookups never run.
    missingId: {
      id = R.id.ivStick;
      ImageView stickIcon = ViewBindings.findChildViewById(rootView, id);
      if (stickIcon == null) {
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

      // The root is cast rather than looked up, so a root of another type raises
      // ClassCastException instead of the missing-view message.
      return new FragmentCategoryBinding((RelativeLayout) rootView, stickIcon, emptyView,
          allCategoryList, topCategoryList);
    }
    // The failing numeric id is turned into its resource name, so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
