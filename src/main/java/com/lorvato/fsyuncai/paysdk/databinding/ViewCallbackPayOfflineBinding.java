/*
 * Holds typed references to the success icon and four text views of the view_callback_pay_offline
 * layout under a LinearLayout root. The inflate overloads create the tree and hand its root to
 * bind, which alone checks that every child exists. bind searches the five ids in a fixed order
 * and stops at the first one missing, raising a NullPointerException that names it.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;

public final class ViewCallbackPayOfflineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView mTvOfflineSendTime;

  @NonNull
  public final TextView mTvOrderNumOff;

  @NonNull
  public final TextView mTvOrderPrice;

  @NonNull
  public final TextView mTvPayType;

  public ViewCallbackPayOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView mTvOfflineSendTime,
      @NonNull TextView mTvOrderNumOff, @NonNull TextView mTvOrderPrice,
      @NonNull TextView mTvPayType) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.mTvOfflineSendTime = mTvOfflineSendTime;
    this.mTvOrderNumOff = mTvOrderNumOff;
    this.mTvOrderPrice = mTvOrderPrice;
    this.mTvPayType = mTvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallbackPayOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallbackPayOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout's own root. Attaching
    // is done by addView only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_callback_pay_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallbackPayOfflineBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor and jump to the error path with id
    // still holding the failing id. For example, a missing mTvOrderPrice is reported after
    // ivSuccess, mTvOfflineSendTime and mTvOrderNumOff were found.
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.mTvOfflineSendTime;
      TextView mTvOfflineSendTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOfflineSendTime == null) {
        break missingId;
      }

      id = R.id.mTvOrderNumOff;
      TextView mTvOrderNumOff = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNumOff == null) {
        break missingId;
      }

      id = R.id.mTvOrderPrice;
      TextView mTvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderPrice == null) {
        break missingId;
      }

      id = R.id.mTvPayType;
      TextView mTvPayType = ViewBindings.findChildViewById(rootView, id);
      if (mTvPayType == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a non-LinearLayout root
      // gives ClassCastException rather than the missing-view error.
      return new ViewCallbackPayOfflineBinding((LinearLayout) rootView, ivSuccess,
          mTvOfflineSendTime, mTvOrderNumOff, mTvOrderPrice, mTvPayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
