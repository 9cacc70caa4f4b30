/*
 * Holds typed references to the verification code screen, rooted in a LinearLayout: a code input,
 * two buttons, a tip text and an included toolbar. inflate expands R.layout.activity_verify_code
 * and passes the root to bind. bind checks etCode, mBtnCode, mBtnNext, toolBarVerifyCode and tvTip
 * in that order. The toolbar view is wrapped by ToolbarVerifyCodeBinding.bind as soon as it is
 * found, before tvTip is checked.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.user.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final Button mBtnCode;

  @NonNull
  public final Button mBtnNext;

  /**
   * Nested binding for the included toolbar, built in bind from the view with id
   * toolBarVerifyCode.
   */
  @NonNull
  public final ToolbarVerifyCodeBinding toolBarVerifyCode;

  @NonNull
  public final TextView tvTip;

  public ActivityVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull XEditText etCode,
      @NonNull Button mBtnCode, @NonNull Button mBtnNext,
      @NonNull ToolbarVerifyCodeBinding toolBarVerifyCode, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.mBtnCode = mBtnCode;
    this.mBtnNext = mBtnNext;
    this.toolBarVerifyCode = toolBarVerifyCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.etCode;
      XEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.mBtnCode;
      Button mBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCode == null) {
        break missingId;
      }

      id = R.id.mBtnNext;
      Button mBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNext == null) {
        break missingId;
      }

      id = R.id.toolBarVerifyCode;
      // Fetched as a plain View. Only its presence is checked here, and its contents are left to
      // the nested bind.
      View toolBarVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (toolBarVerifyCode == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so an exception thrown inside this nested bind
      // surfaces before tvTip is ever looked up.
      ToolbarVerifyCodeBinding binding_toolBarVerifyCode = ToolbarVerifyCodeBinding.bind(toolBarVerifyCode);

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, etCode, mBtnCode, mBtnNext,
          binding_toolBarVerifyCode, tvTip);
    }
    // id still holds the lookup that failed, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
