/*
 * Binds the view_item_fold_down layout, exposing only its FrameLayout root and no child views.
 * inflate builds the tree and passes its root to bind, which checks for null and casts.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.logic.R;

import java.util.Objects;

public final class ViewItemFoldDownBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewItemFoldDownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout's own root reaches bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_fold_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFoldDownBinding bind(@NonNull View rootView) {
    // A null rootView fails here with message rootView before the cast. No child lookup follows,
    // so any content under the root is accepted.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ViewItemFoldDownBinding((FrameLayout) rootView);
  }
}
