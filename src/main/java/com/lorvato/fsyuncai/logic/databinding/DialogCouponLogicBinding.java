/*
 * Gives typed access to the views of the dialog_coupon_logic layout, whose root must be a
 * LinearLayout. Either inflate method builds the tree and passes its root to bind, which finds the
 * EmptyView, the close image, the coupon RecyclerView and the title text by id and stores them
 * with the root in final fields. Any absent child ends binding with an exception naming that id,
 * so a returned binding always holds all four.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.EmptyView;

public final class DialogCouponLogicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as passed; bind is what guarantees they are non-null.
   */
  public DialogCouponLogicBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ImageView closeButton, @NonNull RecyclerView couponRecycler,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.closeButton = closeButton;
    this.couponRecycler = couponRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponLogicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so the call returns the layout root rather than the parent; any
    // attaching is done just below.
    View root = inflater.inflate(R.layout.dialog_coupon_logic, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponLogicBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.evEmpty;
      // evEmpty is checked first, so if it and later views are missing, only evEmpty is reported.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView couponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.tvShowCouponsTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new DialogCouponLogicBinding((LinearLayout) rootView, emptyView, closeButton,
          couponRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
