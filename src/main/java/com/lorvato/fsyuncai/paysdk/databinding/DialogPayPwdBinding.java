/*
 * Binds the pay-password dialog layout to typed fields: two buttons, the PasswordInputView for
 * entry and a TextView for errors. Both inflate overloads end in bind, which finds each required
 * child by id. If all are found it builds the binding; otherwise it throws, naming the first id it
 * could not find. The fields are final and set once in the constructor, so each instance refers to
 * one view tree for its whole life.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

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

import com.lorvato.fsyuncai.logic.widget.PasswordInputView;
import com.lorvato.fsyuncai.paysdk.R;

public final class DialogPayPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final PasswordInputView passwordEditText;

  @NonNull
  public final TextView passwordErrorTv;

  public DialogPayPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull PasswordInputView passwordEditText,
      @NonNull TextView passwordErrorTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.passwordEditText = passwordEditText;
    this.passwordErrorTv = passwordErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout params are built for it, and attaching happens by hand
    // below. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPwdBinding bind(@NonNull View rootView) {
    // When a view is missing, id keeps the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, so the
    // return inside runs only when all four children exist. For example, if btnCancel is found but
    // btnConfirm is not, id still holds R.id.btnConfirm and that name is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      PasswordInputView passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordErrorTv;
      TextView passwordErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTv == null) {
        break missingId;
      }

      // The cast assumes the given view is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new DialogPayPwdBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          passwordEditText, passwordErrorTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
