/*
 * Binds the item_order_pay_type layout: a RelativeLayout root with two image views and three text
 * views, all required. The inflate overloads inflate that layout and pass the root to bind, which
 * can also take a root inflated elsewhere. bind looks up the five ids in order and throws for the
 * first one missing; otherwise it returns a binding whose final fields all point into that root.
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

public final class ItemOrderPayTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPayTypeDesc;

  @NonNull
  public final TextView tvPayTypeName;

  public ItemOrderPayTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPayTypeIcon, @NonNull ImageView ivSelect, @NonNull TextView tvLimit,
      @NonNull TextView tvPayTypeDesc, @NonNull TextView tvPayTypeName) {
    this.rootView = rootView;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.ivSelect = ivSelect;
    this.tvLimit = tvLimit;
    this.tvPayTypeDesc = tvPayTypeDesc;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path can name whichever view was missing.
    missingId: {
      id = R.id.iv_pay_type_icon;
      ImageView ivPayTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_desc;
      TextView tvPayTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated view is not a
      // RelativeLayout.
      return new ItemOrderPayTypeBinding((RelativeLayout) rootView, ivPayTypeIcon, ivSelect,
          tvLimit, tvPayTypeDesc, tvPayTypeName);
    }
    // Example: if iv_pay_type_icon and iv_select resolve but tv_limit does not, id is
    // R.id.tv_limit when the block breaks, so the message names tv_limit and the last two lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
