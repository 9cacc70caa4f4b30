/*
 * Binds the activity_coupon layout, rooted in a LinearLayout. The seven children are a confirm
 * Button, a tip TextView, an EmptyView, a close ImageView, a View with id line, a RecyclerView and
 * a RelativeLayout with id toolbar. Either inflate overload builds the tree and calls bind. bind
 * checks the children by id in the order btnConfirm, couponUseTipTv, evCouponEmpty, iv_close,
 * line, rvCoupon, toolbar, and it returns the binding or throws naming the first missing id.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.order.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Taken from the view whose id is couponUseTipTv; the field drops the Tv suffix.
   */
  @NonNull
  public final TextView couponUseTip;

  @NonNull
  public final EmptyView evCouponEmpty;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed only as View, so it may be any widget in the layout; a subtype is reachable only through
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Stores the views in the order bind passes them, with no checks of its own.
   */
  public ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView couponUseTip, @NonNull EmptyView evCouponEmpty,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull RecyclerView rvCoupon,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.couponUseTip = couponUseTip;
    this.evCouponEmpty = evCouponEmpty;
    this.ivClose = ivClose;
    this.line = line;
    this.rvCoupon = rvCoupon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // For example, if btnConfirm through iv_close are found but line is not, id is R.id.line when
    // the block is left, and the message names line.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.couponUseTipTv;
      TextView couponUseTip = ViewBindings.findChildViewById(rootView, id);
      if (couponUseTip == null) {
        break missingId;
      }

      id = R.id.evCouponEmpty;
      EmptyView evCouponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evCouponEmpty == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      // Even a lookup typed as plain View must return non-null; a layout without a view under id
      // line fails here like any typed child.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCouponBinding((LinearLayout) rootView, btnConfirm, couponUseTip,
          evCouponEmpty, ivClose, line, rvCoupon, toolbar);
    }
    // getResourceName turns the stored int id into its package:type/entry name, so the message
    // names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
