/*
 * Binds the include_web_no_network layout: a RelativeLayout root with a no-network image and a
 * reload TextView. It has the same shape and field names as the plain no-network binding but is
 * tied to its own layout resource. Both inflate methods route into bind, which resolves the two
 * children in order and refuses to build a binding unless both exist.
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

public final class IncludeWebNoNetworkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoNetWork;

  @NonNull
  public final TextView tvReload;

  public IncludeWebNoNetworkBinding(@NonNull RelativeLayout rootView,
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
  public static IncludeWebNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWebNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attachment happens only on the branch
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_web_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWebNoNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block exits early on the first null lookup, carrying that view's id to the error
    // path after it.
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

      return new IncludeWebNoNetworkBinding((RelativeLayout) rootView, ivNoNetWork, tvReload);
    }
    // Reached only through a break; a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
