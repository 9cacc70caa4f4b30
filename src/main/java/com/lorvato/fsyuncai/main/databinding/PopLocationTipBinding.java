/*
 * Holds typed references to the pop_location_tip layout: a LinearLayout root, the ImageView
 * ivClose and the TextViews tvOpen and tvTip. inflate builds the layout and passes its root to
 * bind, which finds each child by id and throws, naming the first one that is absent.
 */
package com.lorvato.fsyuncai.main.databinding;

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

import com.lorvato.fsyuncai.main.R;

public final class PopLocationTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public final @NonNull ImageView ivClose;

  public final @NonNull TextView tvOpen;

  public final @NonNull TextView tvTip;

  public PopLocationTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvOpen, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
    this.tvTip = tvTip;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull PopLocationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull PopLocationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent shape the root's layout params without attaching
    // it; attaching happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_location_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull PopLocationTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new PopLocationTipBinding((LinearLayout) rootView, ivClose, tvOpen, tvTip);
    }
    // If tv_open is missing, for example, id still holds R.id.tv_open here, tv_tip is never looked
    // up, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
