/*
 * Binds the layout for one payment option: a LinearLayout root holding an inner llPay container
 * and a CheckBox for selection. It also holds a CashierEditText for the amount, an ImageView and
 * TextView for the pay type, a RelativeLayout button area and two more TextViews. inflate creates
 * the tree, optionally under a parent, and bind resolves the eight required children. bind returns
 * a binding only if every child exists and throws naming the first missing id otherwise.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.CashierEditText;
import com.lorvato.fsyuncai.paysdk.R;

public final class ItemCheckStandBinding implements ViewBinding {
  /**
   * The outer root is a LinearLayout distinct from llPay, which is a separate LinearLayout found
   * below it by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final CheckBox mCbPay;

  @NonNull
  public final CashierEditText mEtPrice;

  @NonNull
  public final TextView openAccountTv;

  @NonNull
  public final ImageView payTypeIv;

  @NonNull
  public final TextView payTypeTv;

  /**
   * rlPayButton is a RelativeLayout, not a Button, so click handling attaches to the layout
   * itself.
   */
  @NonNull
  public final RelativeLayout rlPayButton;

  @NonNull
  public final TextView txAmountOrCheckStatus;

  public ItemCheckStandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPay,
      @NonNull CheckBox mCbPay, @NonNull CashierEditText mEtPrice,
      @NonNull TextView openAccountTv, @NonNull ImageView payTypeIv, @NonNull TextView payTypeTv,
      @NonNull RelativeLayout rlPayButton, @NonNull TextView txAmountOrCheckStatus) {
    this.rootView = rootView;
    this.llPay = llPay;
    this.mCbPay = mCbPay;
    this.mEtPrice = mEtPrice;
    this.openAccountTv = openAccountTv;
    this.payTypeIv = payTypeIv;
    this.payTypeTv = payTypeTv;
    this.rlPayButton = rlPayButton;
    this.txAmountOrCheckStatus = txAmountOrCheckStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent lets the root's layout params match that container; the root is
    // attached only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStandBinding bind(@NonNull View rootView) {
    // When a view is missing, id keeps the id of the view that was not found.
    int id;
    // The eight lookups stop at the first null, so only one missing id is reported per bind call.
    // Example: if mEtPrice is missing, llPay and mCbPay are found, and id is R.id.mEtPrice at the
    // throw.
    missingId: {
      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      // A CheckBox must sit under R.id.mCbPay; another view class under that id fails with
      // ClassCastException, not with the missing-view error.
      id = R.id.mCbPay;
      CheckBox mCbPay = ViewBindings.findChildViewById(rootView, id);
      if (mCbPay == null) {
        break missingId;
      }

      id = R.id.mEtPrice;
      CashierEditText mEtPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtPrice == null) {
        break missingId;
      }

      id = R.id.openAccountTv;
      TextView openAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (openAccountTv == null) {
        break missingId;
      }

      id = R.id.payTypeIv;
      ImageView payTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIv == null) {
        break missingId;
      }

      id = R.id.payTypeTv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      // This id must resolve to a RelativeLayout in this layout, matching the rlPayButton field
      // type.
      id = R.id.rlPayButton;
      RelativeLayout rlPayButton = ViewBindings.findChildViewById(rootView, id);
      if (rlPayButton == null) {
        break missingId;
      }

      id = R.id.txAmountOrCheckStatus;
      TextView txAmountOrCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (txAmountOrCheckStatus == null) {
        break missingId;
      }

      // The eight children plus the cast root fill the constructor in its declared order; the cast
      // requires the given view to be a LinearLayout.
      return new ItemCheckStandBinding((LinearLayout) rootView, llPay, mCbPay, mEtPrice,
          openAccountTv, payTypeIv, payTypeTv, rlPayButton, txAmountOrCheckStatus);
    }
    // id holds the constant from the lookup that failed, so the message names that exact view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
