/*
 * Gives typed access to the views of the dialog_area_selector layout, whose root must be a
 * LinearLayout. The inflate methods create the tree and pass its root to bind, which finds the
 * close image, title text, RecyclerView and Material TabLayout by id and stores them with the root
 * in final fields. Any missing child stops binding with an exception that names it, so no
 * half-filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorvato.fsyuncai.logic.R;

public final class DialogAreaSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the views unchecked; bind is what ensures they are all present.
   */
  public DialogAreaSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root, which bind expects; the parent,
    // when present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_area_selector, parent, false);
    // Requires a non-null parent whenever attaching is asked for, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaSelectorBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivAreaClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Every lookup found its view; the cast assumes a LinearLayout root and throws
      // ClassCastException otherwise.
      return new DialogAreaSelectorBinding((LinearLayout) rootView, closeButton, titleText,
          recyclerView, tabLayout);
    }
    // getResourceName turns the stored id into its full resource name, so a missing recycler_view,
    // for example, is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
