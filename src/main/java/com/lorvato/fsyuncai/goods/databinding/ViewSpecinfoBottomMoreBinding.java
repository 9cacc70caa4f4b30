/*
 * Wraps view_specinfo_bottom_more, whose root LinearLayout is the only view it holds. bind does no
 * child lookups, so it fails only on a null root or a root of another type.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.goods.R;

/**
 * Holds the root of view_specinfo_bottom_more, which has no child with an id.
 */
public final class ViewSpecinfoBottomMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewSpecinfoBottomMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecinfoBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes give it no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecinfoBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; it is attached by hand below.
    View root = inflater.inflate(R.layout.view_specinfo_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecinfoBottomMoreBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException naming rootView, so no binding is built with a
    // null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast expects a LinearLayout root.
    return new ViewSpecinfoBottomMoreBinding((LinearLayout) rootView);
  }
}
