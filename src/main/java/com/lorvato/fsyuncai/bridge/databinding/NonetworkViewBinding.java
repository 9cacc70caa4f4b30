/*
 * Binds an error view layout whose LinearLayout root holds an image, an error text and a retry
 * text. bind resolves the three children in the order ivError, tvError, tvRetry and keeps them in
 * final fields. The inflate overloads build the layout and go through bind, so every instance has
 * all three children present.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.bridge.R;

public final class NonetworkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRetry;

  private NonetworkViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull TextView tvError, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does so only when asked. This way bind
    // always receives the layout root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.nonetwork_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonetworkViewBinding bind(@NonNull View rootView) {
    // The first child that is not found has its id reported in the exception.
    int id;
    // Because id is reassigned before each search, a layout lacking both tvError and tvRetry
    // reports only tvError, the earlier of the two.
    missingId: {
      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // All three lookups succeeded, but the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new NonetworkViewBinding((LinearLayout) rootView, ivError, tvError, tvRetry);
    }
    // getResourceName maps the id to its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
