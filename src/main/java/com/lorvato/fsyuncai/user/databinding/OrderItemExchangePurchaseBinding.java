/*
 * Binds the order_item_exchange_purchase layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up six child views by ID and returns a binding that holds
 * them, or throws naming the first ID it could not find. The fields are set once in the
 * constructor and never reassigned, so callers reach each view through them instead of searching
 * the tree again.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class OrderItemExchangePurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final RelativeLayout rlImgContent;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvSubTotalPrice;

  /**
   * Takes views that bind has already found. Callers that build the binding directly must supply
   * the same non-null views, because nothing here checks them.
   */
  public OrderItemExchangePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImg, @NonNull RelativeLayout rlImgContent,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvStandard, @NonNull TextView tvSubTotalPrice) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.rlImgContent = rlImgContent;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStandard = tvStandard;
    this.tvSubTotalPrice = tvSubTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and stays
   * detached.
   */
  @NonNull
  public static OrderItemExchangePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemExchangePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for it, and
    // attachment is left false. The addView below does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_exchange_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemExchangePurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID that failed.
    // The lookups run in a fixed order, so if both ivProductImg and tvStandard are absent, the
    // message names ivProductImg.
    missingId: {
      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.rl_img_content;
      RelativeLayout rlImgContent = ViewBindings.findChildViewById(rootView, id);
      if (rlImgContent == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tvSubTotalPrice;
      TextView tvSubTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalPrice == null) {
        break missingId;
      }

      // This is reached only when all six lookups found a view. The cast throws ClassCastException
      // if the root of the bound tree is not a LinearLayout.
      return new OrderItemExchangePurchaseBinding((LinearLayout) rootView, ivProductImg,
          rlImgContent, tvProductName, tvProductPrice, tvStandard, tvSubTotalPrice);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
