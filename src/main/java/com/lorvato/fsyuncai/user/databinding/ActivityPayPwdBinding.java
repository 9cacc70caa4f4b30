/*
 * Holds typed references into the activity_pay_pwd layout: a confirm button, a PayPsdInputView, a
 * hint label and a nested toolbar binding under a RelativeLayout root. inflate builds the tree and
 * hands its root to bind. bind resolves every required view by id and throws on the first missing
 * one, so a returned instance is complete.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.PayPsdInputView;
import com.lorvato.fsyuncai.user.R;

public final class ActivityPayPwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final PayPsdInputView etPwd;

  /**
   * Binding for the subtree found under toolBarPayPwd, built by ToolbarPayPwdBinding.bind.
   */
  @NonNull
  public final ToolbarPayPwdBinding toolbar;

  /**
   * Found under the id tvHintText, not tvHint.
   */
  @NonNull
  public final TextView tvHint;

  public ActivityPayPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull PayPsdInputView etPwd, @NonNull ToolbarPayPwdBinding toolbar,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attaching is done below so that bind receives the layout
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks straight to the throw, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.mBtnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.mEtPwd;
      PayPsdInputView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.toolBarPayPwd;
      View toolBarPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPayPwd == null) {
        break missingId;
      }
      // The toolbar is bound before tvHint is looked up, so its bind runs even when tvHint later
      // turns out to be missing.
      ToolbarPayPwdBinding binding_toolBarPayPwd = ToolbarPayPwdBinding.bind(toolBarPayPwd);

      id = R.id.tvHintText;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityPayPwdBinding((RelativeLayout) rootView, btnConfirm, etPwd,
          binding_toolBarPayPwd, tvHint);
    }
    // id is the last one tried; for example it is tvHintText when only the hint label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
