/*
 * Binds the include_no_network layout, a RelativeLayout root with an image and a reload TextView.
 * The inflate overloads delegate to bind, which finds both children by id and throws a
 * NullPointerException naming the missing id if either is absent.
 */
package com.lorvato.fsyuncai.logic.databinding;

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

import com.lorvato.fsyuncai.logic.R;

public final class IncludeNoNetworkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoNetWork;

  @NonNull
  public final TextView tvReload;

  public IncludeNoNetworkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoNetWork,
      @NonNull TextView tvReload) {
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
  public static IncludeNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView, since this overload adds the view
    // itself instead of letting the inflater do it.
    View root = inflater.inflate(R.layout.include_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivNoNetWork is found but tvReload is not, the break happens with id already set to
    // tvReload, so the message names tvReload.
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new IncludeNoNetworkBinding((RelativeLayout) rootView, ivNoNetWork, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
