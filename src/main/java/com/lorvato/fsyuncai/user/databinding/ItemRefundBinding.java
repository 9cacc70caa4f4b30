/*
 * Holds typed references to the views of the refund item layout, whose root is a CardView. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up eight child views by id in a fixed
 * order and fails on the first one absent. The constructor only stores what bind found, and all
 * fields are final, so a binding always points at one view tree.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ItemRefundBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat refundSuccessTimeLl;

  @NonNull
  public final TextView refundSuccessTimeTv;

  @NonNull
  public final LinearLayoutCompat refundTypeLl;

  @NonNull
  public final TextView refundTypeTv;

  @NonNull
  public final TextView returnFailDetailTv;

  @NonNull
  public final TextView returnMoneyStatusTv;

  @NonNull
  public final LinearLayoutCompat totalRefundAmountLl;

  @NonNull
  public final TextView totalRefundAmountTv;

  /**
   * Stores the references without checking them; only the path through bind guarantees that each
   * one is non-null, so a direct caller must supply real views.
   */
  public ItemRefundBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat refundSuccessTimeLl, @NonNull TextView refundSuccessTimeTv,
      @NonNull LinearLayoutCompat refundTypeLl, @NonNull TextView refundTypeTv,
      @NonNull TextView returnFailDetailTv, @NonNull TextView returnMoneyStatusTv,
      @NonNull LinearLayoutCompat totalRefundAmountLl, @NonNull TextView totalRefundAmountTv) {
    this.rootView = rootView;
    this.refundSuccessTimeLl = refundSuccessTimeLl;
    this.refundSuccessTimeTv = refundSuccessTimeTv;
    this.refundTypeLl = refundTypeLl;
    this.refundTypeTv = refundTypeTv;
    this.returnFailDetailTv = returnFailDetailTv;
    this.returnMoneyStatusTv = returnMoneyStatusTv;
    this.totalRefundAmountLl = totalRefundAmountLl;
    this.totalRefundAmountTv = totalRefundAmountTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root rather than the
    // parent, which bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_refund, parent, false);
    // Attaching is done by hand afterwards, so with attachToParent true the parent must not be
    // null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first missing view, so only that one is named even
    // if later ones are absent too.
    missingId: {
      id = R.id.refundSuccessTimeLl;
      LinearLayoutCompat refundSuccessTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (refundSuccessTimeLl == null) {
        break missingId;
      }

      id = R.id.refundSuccessTimeTv;
      TextView refundSuccessTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundSuccessTimeTv == null) {
        break missingId;
      }

      id = R.id.refundTypeLl;
      LinearLayoutCompat refundTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeLl == null) {
        break missingId;
      }

      id = R.id.refundTypeTv;
      TextView refundTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeTv == null) {
        break missingId;
      }

      id = R.id.returnFailDetailTv;
      TextView returnFailDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (returnFailDetailTv == null) {
        break missingId;
      }

      id = R.id.returnMoneyStatusTv;
      TextView returnMoneyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (returnMoneyStatusTv == null) {
        break missingId;
      }

      id = R.id.totalRefundAmountLl;
      LinearLayoutCompat totalRefundAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundAmountLl == null) {
        break missingId;
      }

      id = R.id.totalRefundAmountTv;
      TextView totalRefundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundAmountTv == null) {
        break missingId;
      }

      // The CardView cast runs only after all eight lookups succeed, so a root of another type
      // passes the lookups and then throws ClassCastException.
      return new ItemRefundBinding((CardView) rootView, refundSuccessTimeLl, refundSuccessTimeTv,
          refundTypeLl, refundTypeTv, returnFailDetailTv, returnMoneyStatusTv, totalRefundAmountLl,
          totalRefundAmountTv);
    }
    // id still holds the failing lookup's id; for example, if refundTypeTv is absent, the message
    // ends with its full resource name, of the form package:id/refundTypeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
