/*
 * Binds the order_item_exchange_purchase_more layout, whose root is a RelativeLayout, to an
 * ImageView and a TextView. inflate creates the tree and then calls bind. bind finds both children
 * or throws a NullPointerException that names the first absent ID.
 */
package com.lorvato.fsyuncai.user.databinding;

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

import com.lorvato.fsyuncai.user.R;

public final class OrderItemExchangePurchaseMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Keeps the root and its two children. No checks are done here, because bind supplies views it
   * has already verified.
   */
  public OrderItemExchangePurchaseMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductImg, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemExchangePurchaseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemExchangePurchaseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to the parent by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_item_exchange_purchase_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemExchangePurchaseMoreBinding bind(@NonNull View rootView) {
    int id;
    // ivProductImg is checked before tvOrderPrice, so if both are absent, the message names
    // ivProductImg.
    missingId: {
      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new OrderItemExchangePurchaseMoreBinding((RelativeLayout) rootView, ivProductImg,
          tvOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
