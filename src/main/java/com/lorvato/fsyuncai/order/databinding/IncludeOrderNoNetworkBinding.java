/*
 * Binds the include_order_no_network layout: a RelativeLayout root with a no-network image and a
 * reload label. The inflate overloads build the tree and pass it to bind, which returns a binding
 * only if both children are found and otherwise throws, naming the first missing id.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class IncludeOrderNoNetworkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoNetWork;

  /**
   * A found child view; this binding attaches no click handling to it, so the caller sets any
   * reload action.
   */
  @NonNull
  public final TextView tvReload;

  /**
   * Stores the two children without checks; bind supplies views it has confirmed to exist.
   */
  public IncludeOrderNoNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoNetWork, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivNoNetWork = ivNoNetWork;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is added to parent only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_order_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then label; if both are absent, only ivNoNetWork is reported,
    // because the first break skips the second lookup.
    missingId: {
      id = R.id.ivNoNetWork;
      ImageView ivNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetWork == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new IncludeOrderNoNetworkBinding((RelativeLayout) rootView, ivNoNetWork, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
