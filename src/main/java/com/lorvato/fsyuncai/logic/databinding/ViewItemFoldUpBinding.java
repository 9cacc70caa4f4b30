/*
 * Binds the view_item_fold_up layout and exposes just its FrameLayout root. Both inflate overloads
 * end in bind, which verifies the root is non-null and casts it; no children are looked up.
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

public final class ViewItemFoldUpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewItemFoldUpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root. When attachToParent is true,
    // addView below attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.view_item_fold_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFoldUpBinding bind(@NonNull View rootView) {
    // Fails fast with message rootView on null input.
    Objects.requireNonNull(rootView, "rootView");

    // The cast is the only type check: a root that is not a FrameLayout throws ClassCastException.
    return new ViewItemFoldUpBinding((FrameLayout) rootView);
  }
}
