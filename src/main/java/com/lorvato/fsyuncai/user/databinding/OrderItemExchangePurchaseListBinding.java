/*
 * Binds the order_item_exchange_purchase_list layout, a LinearLayout row with eight required child
 * views, to final fields. Either inflate overload creates the tree from the layout and hands the
 * root to bind. bind resolves the children one by one and builds the binding only when every one
 * is present. Otherwise it throws a NullPointerException that names the first missing ID. Compared
 * with the plain purchase row, this layout also needs tvApplyCount and tvShowTotal, so a layout
 * lacking either of them fails to bind here.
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

public final class OrderItemExchangePurchaseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final RelativeLayout rlImgContent;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvShowTotal;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvSubTotalPrice;

  /**
   * Stores the looked-up views as they are given, and the binding never replaces them later.
   */
  public OrderItemExchangePurchaseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImg, @NonNull RelativeLayout rlImgContent,
      @NonNull TextView tvApplyCount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvShowTotal,
      @NonNull TextView tvStandard, @NonNull TextView tvSubTotalPrice) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.rlImgContent = rlImgContent;
    this.tvApplyCount = tvApplyCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvShowTotal = tvShowTotal;
    this.tvStandard = tvStandard;
    this.tvSubTotalPrice = tvSubTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static OrderItemExchangePurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemExchangePurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflated root take the parent's layout
    // parameters without joining it yet. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_item_exchange_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemExchangePurchaseListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup breaks out early it still names the
    // view that was not found. For example, if tvApplyCount is missing, the loop stops at the
    // third step, and later views such as tvShowTotal are never searched.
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

      id = R.id.tvApplyCount;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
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

      id = R.id.tvShowTotal;
      TextView tvShowTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTotal == null) {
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

      // Builds the binding only after all eight views were found. The cast requires the root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new OrderItemExchangePurchaseListBinding((LinearLayout) rootView, ivProductImg,
          rlImgContent, tvApplyCount, tvProductName, tvProductPrice, tvShowTotal, tvStandard,
          tvSubTotalPrice);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the layout
    // child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
