/*
 * Wraps a FrameLayout root and its two TextViews in one object with non-null final fields.
 * Inflating goes through LayoutInflater and then bind, while binding an existing root skips
 * inflation. Both paths end in the same lookup, so a holder always has both TextViews or is never
 * created.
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

/**
 * Binds tab_view_suggest. It uses the same two TextView IDs as TabViewElmeRenBinding, but in
 * a separate layout.
 */
public final class TabViewSuggestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView gpTvColor;

  @NonNull
  public final TextView tvColor;

  public TabViewSuggestBinding(@NonNull FrameLayout rootView, @NonNull TextView gpTvColor,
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
  public static TabViewSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent's layout parameters still apply.
    // parent.addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tab_view_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewSuggestBinding bind(@NonNull View rootView) {
    // The labelled block is left by break on the first null lookup. id then still holds that
    // view's ID, which getResourceName turns into the name shown in the NullPointerException.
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

      // Reached only when both lookups succeed. The root must be a FrameLayout for the cast to
      // pass.
      return new TabViewSuggestBinding((FrameLayout) rootView, gpTvColor, tvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
