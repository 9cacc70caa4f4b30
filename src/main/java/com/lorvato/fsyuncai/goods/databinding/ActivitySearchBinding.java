/*
 * Binds the activity_search layout, whose only referenced view is its root RelativeLayout, exposed
 * both as rootView and as container. inflate builds the tree, and bind wraps it without any child
 * lookups.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.goods.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  public ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // bind does no ID lookups, so this explicit check is what makes a null argument fail here,
    // instead of yielding a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so both fields refer to the same object. A root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout container = (RelativeLayout) rootView;

    return new ActivitySearchBinding((RelativeLayout) rootView, container);
  }
}
