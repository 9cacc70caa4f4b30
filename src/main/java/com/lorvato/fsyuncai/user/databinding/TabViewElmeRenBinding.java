/*
 * Binds the tab_view_return_repair layout, whose FrameLayout root holds two TextViews with the IDs
 * gpTvColor and tvColor. The inflate overloads inflate that layout and hand the root to bind,
 * which fetches both TextViews and throws if either is absent.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class TabViewElmeRenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView gpTvColor;

  @NonNull
  public final TextView tvColor;

  public TabViewElmeRenBinding(@NonNull FrameLayout rootView, @NonNull TextView gpTvColor,
      @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.gpTvColor = gpTvColor;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewElmeRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewElmeRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added to it below when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_view_return_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewElmeRenBinding bind(@NonNull View rootView) {
    // Lookups run in order, gpTvColor then tvColor, and id is left on the one that failed, so the
    // exception names exactly that ID.
    int id;
    missingId: {
      id = R.id.gpTvColor;
      TextView gpTvColor = ViewBindings.findChildViewById(rootView, id);
      if (gpTvColor == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new TabViewElmeRenBinding((FrameLayout) rootView, gpTvColor, tvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
