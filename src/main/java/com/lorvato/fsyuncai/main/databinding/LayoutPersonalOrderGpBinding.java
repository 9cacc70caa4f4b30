/*
 * Gives callers direct references to the fourteen required child views of the
 * layout_personal_order_gp layout, whose root must be a LinearLayout. It shares many ids with
 * LayoutPersonalOrderBinding, such as all_orders, mTvWillPay and willSaleBack, but names most of
 * its fields after the ids rather than after their roles. Code moving between the two bindings
 * must therefore map the field names. As in the other bindings, inflate() ends in bind(), which
 * stops at the first absent view and reports it by resource name.
 */
package com.lorvato.fsyuncai.main.databinding;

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

import com.lorvato.fsyuncai.main.R;

public final class LayoutPersonalOrderGpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allOrders;

  @NonNull
  public final ImageView ivAllGp;

  @NonNull
  public final ImageView ivReceiver;

  @NonNull
  public final ImageView ivSaleBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivWaitPay;

  @NonNull
  public final TextView mTvReceiver;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView mTvWillPay;

  @NonNull
  public final TextView tvSaleBack;

  @NonNull
  public final RelativeLayout willPayOrders;

  @NonNull
  public final RelativeLayout willReceiverOrders;

  @NonNull
  public final RelativeLayout willSaleBack;

  @NonNull
  public final RelativeLayout willSendOrders;

  public LayoutPersonalOrderGpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allOrders, @NonNull ImageView ivAllGp, @NonNull ImageView ivReceiver,
      @NonNull ImageView ivSaleBack, @NonNull ImageView ivSend, @NonNull ImageView ivWaitPay,
      @NonNull TextView mTvReceiver, @NonNull TextView mTvSend, @NonNull TextView mTvWillPay,
      @NonNull TextView tvSaleBack, @NonNull RelativeLayout willPayOrders,
      @NonNull RelativeLayout willReceiverOrders, @NonNull RelativeLayout willSaleBack,
      @NonNull RelativeLayout willSendOrders) {
    this.rootView = rootView;
    this.allOrders = allOrders;
    this.ivAllGp = ivAllGp;
    this.ivReceiver = ivReceiver;
    this.ivSaleBack = ivSaleBack;
    this.ivSend = ivSend;
    this.ivWaitPay = ivWaitPay;
    this.mTvReceiver = mTvReceiver;
    this.mTvSend = mTvSend;
    this.mTvWillPay = mTvWillPay;
    this.tvSaleBack = tvSaleBack;
    this.willPayOrders = willPayOrders;
    this.willReceiverOrders = willReceiverOrders;
    this.willSaleBack = willSaleBack;
    this.willSendOrders = willSendOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalOrderGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalOrderGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached by the next step, when
    // attachToParent is true, which then requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_personal_order_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalOrderGpBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // The lookups run in a fixed order, and only the first absent view is reported. For example,
    // with every view present except mTvSend, the seventh lookup succeeds, the eighth breaks out
    // with id equal to R.id.mTvSend, and the last six lookups are skipped.
    missingId: {
      id = R.id.all_orders;
      RelativeLayout allOrders = ViewBindings.findChildViewById(rootView, id);
      if (allOrders == null) {
        break missingId;
      }

      // Only the iv_all_gp image is required here. This binding has no field for an all_orders_gp
      // row and does not look one up.
      id = R.id.iv_all_gp;
      ImageView ivAllGp = ViewBindings.findChildViewById(rootView, id);
      if (ivAllGp == null) {
        break missingId;
      }

      id = R.id.ivReceiver;
      ImageView ivReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiver == null) {
        break missingId;
      }

      id = R.id.ivSaleBack;
      ImageView ivSaleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleBack == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivWaitPay;
      ImageView ivWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitPay == null) {
        break missingId;
      }

      id = R.id.mTvReceiver;
      TextView mTvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (mTvReceiver == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mTvWillPay;
      TextView mTvWillPay = ViewBindings.findChildViewById(rootView, id);
      if (mTvWillPay == null) {
        break missingId;
      }

      id = R.id.tvSaleBack;
      TextView tvSaleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleBack == null) {
        break missingId;
      }

      id = R.id.will_pay_orders;
      RelativeLayout willPayOrders = ViewBindings.findChildViewById(rootView, id);
      if (willPayOrders == null) {
        break missingId;
      }

      id = R.id.will_receiver_orders;
      RelativeLayout willReceiverOrders = ViewBindings.findChildViewById(rootView, id);
      if (willReceiverOrders == null) {
        break missingId;
      }

      // The id willSaleBack is stored under the field of the same name here, while
      // LayoutPersonalOrderBinding stores it as rlAfterSale.
      id = R.id.willSaleBack;
      RelativeLayout willSaleBack = ViewBindings.findChildViewById(rootView, id);
      if (willSaleBack == null) {
        break missingId;
      }

      id = R.id.will_send_orders;
      RelativeLayout willSendOrders = ViewBindings.findChildViewById(rootView, id);
      if (willSendOrders == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because views of the same
      // type can be swapped without a compile error. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutPersonalOrderGpBinding((LinearLayout) rootView, allOrders, ivAllGp,
          ivReceiver, ivSaleBack, ivSend, ivWaitPay, mTvReceiver, mTvSend, mTvWillPay, tvSaleBack,
          willPayOrders, willReceiverOrders, willSaleBack, willSendOrders);
    }
    // The integer id left by the failed lookup is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
