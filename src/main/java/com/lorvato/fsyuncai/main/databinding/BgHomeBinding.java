/*
 * Wraps the bg_home layout, whose root is a ConstraintLayout with no child views bound, so the
 * binding holds only the root. Inflation and bind both produce an instance without any child
 * lookup.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.main.R;

public final class BgHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BgHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgHomeBinding bind(@NonNull View rootView) {
    // With no child to look up there is no missing-id path; the only checks are this null test on
    // the root and the cast below, which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BgHomeBinding((ConstraintLayout) rootView);
  }
}
