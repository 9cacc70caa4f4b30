/*
 * Binds a no-network placeholder layout with a RelativeLayout root that holds an image and a
 * reload text view. Callers get an instance through inflate or bind. bind fetches the two children
 * by id and fails with a NullPointerException naming the first one it cannot find.
 */
package com.lorvato.fsyuncai.bridge.databinding;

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

import com.lorvato.fsyuncai.bridge.R;

public final class IncludeBaseNoNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoNetWork;

  @NonNull
  public final TextView tvReload;

  private IncludeBaseNoNetworkBinding(@NonNull RelativeLayout rootView,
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
  public static IncludeBaseNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBaseNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params. The optional attach
    // happens below with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_base_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBaseNoNetworkBinding bind(@NonNull View rootView) {
    // The first child that is not found has its id reported in the exception.
    int id;
    // ivNoNetWork is searched before tvReload, so when both are missing the message names
    // ivNoNetWork.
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

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though both children were found.
      return new IncludeBaseNoNetworkBinding((RelativeLayout) rootView, ivNoNetWork, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
