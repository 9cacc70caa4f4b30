/*
 * Gives callers typed access to the views of the coupon item layout item_coupon_gp. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up nine child views by id,
 * casts the root to LinearLayout, and passes everything to the constructor, which only stores what
 * it is given. Every field is final and set once, so a holder always points at the tree it was
 * bound to and must be rebuilt for a new tree.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.NoSpaceTextView;
import com.lorvato.fsyuncai.order.R;

public final class ItemCouponGpBinding implements ViewBinding {
  /**
   * The root of the bound tree, also returned by getRoot. bind gets it by casting the view it
   * receives, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox couponCheckBox;

  @NonNull
  public final TextView couponConditionTv;

  @NonNull
  public final LinearLayout couponLl;

  @NonNull
  public final TextView couponTipTv;

  @NonNull
  public final TextView couponTypeTv;

  @NonNull
  public final TextView couponUseLimitDataTv;

  /**
   * Typed as NoSpaceTextView, so the view with id couponValueTv must be that type in the layout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoSpaceTextView couponValueTv;

  @NonNull
  public final TextView platformCouponTv;

  @NonNull
  public final View vLine;

  public ItemCouponGpBinding(@NonNull LinearLayout rootView, @NonNull CheckBox couponCheckBox,
      @NonNull TextView couponConditionTv, @NonNull LinearLayout couponLl,
      @NonNull TextView couponTipTv, @NonNull TextView couponTypeTv,
      @NonNull TextView couponUseLimitDataTv, @NonNull NoSpaceTextView couponValueTv,
      @NonNull TextView platformCouponTv, @NonNull View vLine) {
    this.rootView = rootView;
    this.couponCheckBox = couponCheckBox;
    this.couponConditionTv = couponConditionTv;
    this.couponLl = couponLl;
    this.couponTipTv = couponTipTv;
    this.couponTypeTv = couponTypeTv;
    this.couponUseLimitDataTv = couponUseLimitDataTv;
    this.couponValueTv = couponValueTv;
    this.platformCouponTv = platformCouponTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so here the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGpBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id.
    int id;
    // The lookups run in this fixed order, and id is overwritten before each one, so when several
    // views are missing only the first in this order is reported. For example, if couponLl and
    // vLine are both absent, id still holds R.id.couponLl when the block is left.
    missingId: {
      id = R.id.couponCheckBox;
      CheckBox couponCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (couponCheckBox == null) {
        break missingId;
      }

      id = R.id.couponConditionTv;
      TextView couponConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (couponConditionTv == null) {
        break missingId;
      }

      id = R.id.couponLl;
      LinearLayout couponLl = ViewBindings.findChildViewById(rootView, id);
      if (couponLl == null) {
        break missingId;
      }

      id = R.id.couponTipTv;
      TextView couponTipTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTipTv == null) {
        break missingId;
      }

      id = R.id.couponTypeTv;
      TextView couponTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeTv == null) {
        break missingId;
      }

      id = R.id.couponUseLimitDataTv;
      TextView couponUseLimitDataTv = ViewBindings.findChildViewById(rootView, id);
      if (couponUseLimitDataTv == null) {
        break missingId;
      }

      id = R.id.couponValueTv;
      NoSpaceTextView couponValueTv = ViewBindings.findChildViewById(rootView, id);
      if (couponValueTv == null) {
        break missingId;
      }

      id = R.id.platformCouponTv;
      TextView platformCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (platformCouponTv == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root type throws ClassCastException
      // here, but only after all nine lookups have succeeded.
      return new ItemCouponGpBinding((LinearLayout) rootView, couponCheckBox, couponConditionTv,
          couponLl, couponTipTv, couponTypeTv, couponUseLimitDataTv, couponValueTv,
          platformCouponTv, vLine);
    }
    // Reached only through a break. getResourceName turns the int id into its full entry name,
    // such as package:id/couponTipTv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
