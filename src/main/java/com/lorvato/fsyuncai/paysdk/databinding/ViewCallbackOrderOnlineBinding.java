/*
 * Holds typed references to the success icon and five text views of the view_callback_order_online
 * layout under a LinearLayout root. The inflate overloads build the tree, optionally add it to a
 * parent, and pass the root to bind. bind resolves all six children by id in a fixed order. A
 * missing child stops the lookup at that id and raises a NullPointerException carrying its
 * resource name, so bind never returns a binding with a null view.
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

public final class ViewCallbackOrderOnlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView mTvOrderNum;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView mTvSendType;

  @NonNull
  public final TextView mTvTimer;

  @NonNull
  public final TextView mTvTip;

  public ViewCallbackOrderOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView mTvOrderNum, @NonNull TextView mTvSend,
      @NonNull TextView mTvSendType, @NonNull TextView mTvTimer, @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.mTvOrderNum = mTvOrderNum;
    this.mTvSend = mTvSend;
    this.mTvSendType = mTvSendType;
    this.mTvTimer = mTvTimer;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the result unattached and without parent-derived layout params, so callers add it to a
   * container themselves.
   */
  @NonNull
  public static ViewCallbackOrderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallbackOrderOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the returned root as
    // the layout's own root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_callback_order_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallbackOrderOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before the search, so the id left when a break jumps out is the one
    // reported. For example, if only mTvTimer is missing, the exception names id/mTvTimer.
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView mTvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNum == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mTvSendType;
      TextView mTvSendType = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendType == null) {
        break missingId;
      }

      id = R.id.mTvTimer;
      TextView mTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimer == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups pass, so a wrong root type surfaces
      // as ClassCastException.
      return new ViewCallbackOrderOnlineBinding((LinearLayout) rootView, ivSuccess, mTvOrderNum,
          mTvSend, mTvSendType, mTvTimer, mTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
