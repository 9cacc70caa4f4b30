/*
 * Binds the dialog_cancel_order_reason layout, rooted at a LinearLayout, to four children: an
 * EasyPickerView, an ImageView and two TextViews. inflate builds the tree and hands its root to
 * bind, which finds the children in order and throws a NullPointerException naming the first
 * absent one.
 */
package com.lorvato.fsyuncai.redeem.databinding;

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

import com.lorvato.fsyuncai.logic.widget.EasyPickerView;
import com.lorvato.fsyuncai.redeem.R;

public final class DialogCancelOrderReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyPickerView epView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvConfirm;

  public DialogCancelOrderReasonBinding(@NonNull LinearLayout rootView,
      @NonNull EasyPickerView epView, @NonNull ImageView ivClose, @NonNull TextView titlePop,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.epView = epView;
    this.ivClose = ivClose;
    this.titlePop = titlePop;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws; the one-argument inflate
    // avoids this by always passing false.
    View root = inflater.inflate(R.layout.dialog_cancel_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its search, so the error path after the block reports the failing
    // view. For example, a layout lacking tvConfirm passes the first three lookups and reports
    // id/tvConfirm.
    missingId: {
      id = R.id.ep_view;
      EasyPickerView epView = ViewBindings.findChildViewById(rootView, id);
      if (epView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_pop;
      TextView titlePop = ViewBindings.findChildViewById(rootView, id);
      if (titlePop == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogCancelOrderReasonBinding((LinearLayout) rootView, epView, ivClose, titlePop,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
