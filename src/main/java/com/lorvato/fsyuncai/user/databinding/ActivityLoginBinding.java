/*
 * Binds the activity_login layout and exposes only its root. inflate inflates the layout and bind
 * wraps the root directly, so there is no child lookup and no missing-view error.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.user.R;

import java.util.Objects;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGraph;

  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGraph) {
    this.rootView = rootView;
    this.flGraph = flGraph;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // flGraph is the root itself, not a child, so both fields hold the same FrameLayout. A root of
    // any other type throws ClassCastException here.
    FrameLayout flGraph = (FrameLayout) rootView;

    return new ActivityLoginBinding((FrameLayout) rootView, flGraph);
  }
}
