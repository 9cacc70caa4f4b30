/*
 * Binds the views of the view_pay_callback_failure layout, whose root is a ScrollView, including a
 * CallbackBtn and a nested toolbar binding. Both inflate methods go through bind, which looks up
 * each child by id in a fixed order and throws at the first one missing. The toolbar is found as a
 * plain View and then handed to ToolbarPayCallbackBinding.bind, so its own children are checked by
 * that class. The fields are final and set once in the constructor.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.weigets.CallbackBtn;

public final class ViewPayCallbackFailureBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final CallbackBtn callBtn;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * A nested binding, not a View: its views are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarPayCallbackBinding toolbar;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvErr1;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTimer;

  /**
   * The parameter order differs from the field order; bind passes its arguments by position in
   * this order, so a new view must be added in the same place in both.
   */
  public ViewPayCallbackFailureBinding(@NonNull ScrollView root, @NonNull ImageView ivError,
      @NonNull LinearLayout llError, @NonNull CallbackBtn callBtn, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvErr, @NonNull TextView tvErr1, @NonNull TextView tvOrderNum,
      @NonNull TextView tvTimer, @NonNull ToolbarPayCallbackBinding toolbar) {
    this.root = root;
    this.callBtn = callBtn;
    this.ivError = ivError;
    this.llError = llError;
    this.rlInfo = rlInfo;
    this.toolbar = toolbar;
    this.tvErr = tvErr;
    this.tvErr1 = tvErr1;
    this.tvOrderNum = tvOrderNum;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ViewPayCallbackFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayCallbackFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.view_pay_callback_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayCallbackFailureBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error after the block names the view that was
    // missing.
    int id;
    // Each lookup breaks out at the first missing view, so only that id is reported and the rest
    // are not searched.
    missingId: {
      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.mCallBtn;
      CallbackBtn callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.mRlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.mTvErr;
      TextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      id = R.id.mTvErr1;
      TextView tvErr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErr1 == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.mTvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.toolbar_callback;
      // Found as a plain View, because its children are bound by the toolbar's own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar's layout lacks one of its own views, that bind throws instead of this one.
      ToolbarPayCallbackBinding binding_toolbar = ToolbarPayCallbackBinding.bind(toolbar);

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new ViewPayCallbackFailureBinding((ScrollView) rootView, ivError, llError, callBtn,
          rlInfo, tvErr, tvErr1, tvOrderNum, tvTimer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
