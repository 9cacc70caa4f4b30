/*
 * Binds the activity_temp_address layout, a LinearLayout root with one FrameLayout container, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind checks only
 * the container id and throws if it is missing.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ActivityTempAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  public ActivityTempAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView attaches below when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_temp_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempAddressBinding bind(@NonNull View rootView) {
    // With a single required child, the block breaks at most once, and id is then always
    // R.id.container.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTempAddressBinding((LinearLayout) rootView, container);
    }
    // The only name this can report is the container id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
