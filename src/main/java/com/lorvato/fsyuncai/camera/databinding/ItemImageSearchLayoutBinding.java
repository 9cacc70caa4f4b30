/*
 * Binds item_image_search_layout, whose whole tree is a single RadioButton that serves as the
 * root. Nothing is looked up by id: bind only checks for null and casts.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.camera.R;

import java.util.Objects;

public final class ItemImageSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public ItemImageSearchLayoutBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_image_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSearchLayoutBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // Succeeds only if the inflated or given view is itself a RadioButton; any other type throws a
    // ClassCastException.
    return new ItemImageSearchLayoutBinding((RadioButton) rootView);
  }
}
