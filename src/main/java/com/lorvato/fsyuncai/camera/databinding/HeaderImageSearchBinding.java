/*
 * Binds the header_image_search layout, whose LinearLayout root holds a single RadioGroup with the
 * id rgLayout. inflate creates the tree, attaching it to a parent only on request, and bind looks
 * up the group, throwing a NullPointerException naming rgLayout when it is absent.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.camera.R;

public final class HeaderImageSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgLayout;

  public HeaderImageSearchBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgLayout) {
    this.rootView = rootView;
    this.rgLayout = rgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; with attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.header_image_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderImageSearchBinding bind(@NonNull View rootView) {
    // With only one required view, a direct check replaces the labeled block that the multi-view
    // bindings use.
    int id = R.id.rgLayout;
    RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
    if (rgLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HeaderImageSearchBinding((LinearLayout) rootView, rgLayout);
  }
}
