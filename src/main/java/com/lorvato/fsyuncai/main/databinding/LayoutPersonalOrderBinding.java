/*
 * Gives callers direct references to the nineteen required child views of the
 * layout_personal_order layout, whose root must be a LinearLayout. The views are seven
 * RelativeLayout rows, seven ImageViews and five TextViews. inflate() creates the view tree and
 * then passes it to bind(). bind() looks up every child in a fixed order and stops at the first
 * one that is absent, throwing an exception that names its id. Several fields are named after
 * their role rather than after their layout id, so the id used by each lookup is the source of
 * truth.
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

public final class LayoutPersonalOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both allOrders and allOrdersGp are required here, so the layout must contain both the
   * all_orders row and the all_orders_gp row.
   */
  @NonNull
  public final RelativeLayout allOrders;

  @NonNull
  public final RelativeLayout allOrdersGp;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivAllGp;

  @NonNull
  public final ImageView ivDaiS;

  @NonNull
  public final ImageView ivReceiver;

  @NonNull
  public final ImageView ivSaleBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivWaitPay;

  @NonNull
  public final TextView tvConfirmNum;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvShipNum;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final RelativeLayout rlExamine;

  @NonNull
  public final TextView tvAfterSaleNum;

  @NonNull
  public final RelativeLayout willPayOrders;

  @NonNull
  public final RelativeLayout willReceiverOrders;

  @NonNull
  public final RelativeLayout rlAfterSale;

  @NonNull
  public final RelativeLayout willSendOrders;

  public LayoutPersonalOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allOrders, @NonNull RelativeLayout allOrdersGp,
      @NonNull ImageView ivAll, @NonNull ImageView ivAllGp, @NonNull ImageView ivDaiS,
      @NonNull ImageView ivReceiver, @NonNull ImageView ivSaleBack, @NonNull ImageView ivSend,
      @NonNull ImageView ivWaitPay, @NonNull TextView tvConfirmNum, @NonNull TextView tvReceiveNum,
      @NonNull TextView tvShipNum, @NonNull TextView tvPayNum, @NonNull RelativeLayout rlExamine,
      @NonNull TextView tvAfterSaleNum, @NonNull RelativeLayout willPayOrders,
      @NonNull RelativeLayout willReceiverOrders, @NonNull RelativeLayout rlAfterSale,
      @NonNull RelativeLayout willSendOrders) {
    this.rootView = rootView;
    this.allOrders = allOrders;
    this.allOrdersGp = allOrdersGp;
    this.ivAll = ivAll;
    this.ivAllGp = ivAllGp;
    this.ivDaiS = ivDaiS;
    this.ivReceiver = ivReceiver;
    this.ivSaleBack = ivSaleBack;
    this.ivSend = ivSend;
    this.ivWaitPay = ivWaitPay;
    this.tvConfirmNum = tvConfirmNum;
    this.tvReceiveNum = tvReceiveNum;
    this.tvShipNum = tvShipNum;
    this.tvPayNum = tvPayNum;
    this.rlExamine = rlExamine;
    this.tvAfterSaleNum = tvAfterSaleNum;
    this.willPayOrders = willPayOrders;
    this.willReceiverOrders = willReceiverOrders;
    this.rlAfterSale = rlAfterSale;
    this.willSendOrders = willSendOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and only
    // when asked, so the view is never added twice. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_personal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalOrderBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Every one of the nineteen lookups must return a view before the constructor is reached. For
    // example, if all_orders, all_orders_gp and ivAll are found but iv_all_gp is not, the block
    // exits with id equal to R.id.iv_all_gp, and the remaining fifteen lookups are skipped.
    missingId: {
      id = R.id.all_orders;
      RelativeLayout allOrders = ViewBindings.findChildViewById(rootView, id);
      if (allOrders == null) {
        break missingId;
      }

      id = R.id.all_orders_gp;
      RelativeLayout allOrdersGp = ViewBindings.findChildViewById(rootView, id);
      if (allOrdersGp == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_all_gp;
      ImageView ivAllGp = ViewBindings.findChildViewById(rootView, id);
      if (ivAllGp == null) {
        break missingId;
      }

      id = R.id.ivDaiS;
      ImageView ivDaiS = ViewBindings.findChildViewById(rootView, id);
      if (ivDaiS == null) {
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

      // tvConfirmNum is bound from the id mTvExamine, not from an id named after the field. It is
      // separate from the rlExamine row looked up further down.
      id = R.id.mTvExamine;
      TextView tvConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNum == null) {
        break missingId;
      }

      // The count fields map to ids of another naming scheme. tvReceiveNum comes from mTvReceiver,
      // tvShipNum from mTvSend, and tvPayNum from mTvWillPay.
      id = R.id.mTvReceiver;
      TextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView tvShipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShipNum == null) {
        break missingId;
      }

      id = R.id.mTvWillPay;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.rlExamine;
      RelativeLayout rlExamine = ViewBindings.findChildViewById(rootView, id);
      if (rlExamine == null) {
        break missingId;
      }

      // tvAfterSaleNum is bound from tvSaleBack, and rlAfterSale below is bound from willSaleBack.
      // Searching the code for the field name will not find the id.
      id = R.id.tvSaleBack;
      TextView tvAfterSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleNum == null) {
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

      id = R.id.willSaleBack;
      RelativeLayout rlAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterSale == null) {
        break missingId;
      }

      id = R.id.will_send_orders;
      RelativeLayout willSendOrders = ViewBindings.findChildViewById(rootView, id);
      if (willSendOrders == null) {
        break missingId;
      }

      // The nineteen arguments must match the constructor's parameter order. The views of the same
      // type, such as the ImageViews, the TextViews and the RelativeLayouts, can be swapped
      // without a compile error. The cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new LayoutPersonalOrderBinding((LinearLayout) rootView, allOrders, allOrdersGp, ivAll,
          ivAllGp, ivDaiS, ivReceiver, ivSaleBack, ivSend, ivWaitPay, tvConfirmNum, tvReceiveNum,
          tvShipNum, tvPayNum, rlExamine, tvAfterSaleNum, willPayOrders, willReceiverOrders, rlAfterSale,
          willSendOrders);
    }
    // The integer id left by the failed lookup is turned into its full resource name, which is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
