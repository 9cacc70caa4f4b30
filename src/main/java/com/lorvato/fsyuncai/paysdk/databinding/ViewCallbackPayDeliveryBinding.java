/*
 * Holds typed references to six text views of the view_callback_pay_delivery layout, rooted at a
 * LinearLayout. Either inflate overload produces the tree and forwards its root to bind. bind
 * looks the views up by id in the same order as the fields. On the first absent view it throws a
 * NullPointerException whose message is that id's resource name.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;

public final class ViewCallbackPayDeliveryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mTvDeliOrderId;

  @NonNull
  public final TextView mTvDeliOrderPrice;

  @NonNull
  public final TextView mTvDeliPayType;

  @NonNull
  public final TextView mTvDeliSendTime;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvSuc;

  public ViewCallbackPayDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvDeliOrderId, @NonNull TextView mTvDeliOrderPrice,
      @NonNull TextView mTvDeliPayType, @NonNull TextView mTvDeliSendTime,
      @NonNull TextView tipTv, @NonNull TextView tvSuc) {
    this.rootView = rootView;
    this.mTvDeliOrderId = mTvDeliOrderId;
    this.mTvDeliOrderPrice = mTvDeliOrderPrice;
    this.mTvDeliPayType = mTvDeliPayType;
    this.mTvDeliSendTime = mTvDeliSendTime;
    this.tipTv = tipTv;
    this.tvSuc = tvSuc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallbackPayDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallbackPayDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added afterwards when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_callback_pay_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallbackPayDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means the break carries the failing id out of the block to
    // the error path below.
    missingId: {
      id = R.id.mTvDeliOrderId;
      TextView mTvDeliOrderId = ViewBindings.findChildViewById(rootView, id);
      if (mTvDeliOrderId == null) {
        break missingId;
      }

      id = R.id.mTvDeliOrderPrice;
      TextView mTvDeliOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvDeliOrderPrice == null) {
        break missingId;
      }

      id = R.id.mTvDeliPayType;
      TextView mTvDeliPayType = ViewBindings.findChildViewById(rootView, id);
      if (mTvDeliPayType == null) {
        break missingId;
      }

      id = R.id.mTvDeliSendTime;
      TextView mTvDeliSendTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvDeliSendTime == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tvSuc;
      TextView tvSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuc == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this throws ClassCastException instead of the
      // missing-view error. That happens only after all six children are found, because the cast
      // runs at construction.
      return new ViewCallbackPayDeliveryBinding((LinearLayout) rootView, mTvDeliOrderId,
          mTvDeliOrderPrice, mTvDeliPayType, mTvDeliSendTime, tipTv, tvSuc);
    }
    // getResourceName gives the full name of the form package:id/entry. For example, it gives
    // id/tipTv when tipTv is absent after the four mTvDeli views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
