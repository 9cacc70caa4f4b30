/*
 * Binds the verification-code dialog layout: cancel and confirm buttons, a PasswordInputView for
 * the code, and two TextViews for a count and a phone number. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing tree to bind. Both routes meet in
 * bind, which resolves the five required children by id. All five must be present for a binding to
 * be built; the first one missing causes a NullPointerException naming its id.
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

public final class DialogPayVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final PasswordInputView passwordEditText;

  @NonNull
  public final TextView verifyCountTv;

  @NonNull
  public final TextView verifyPhoneTv;

  public DialogPayVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull PasswordInputView passwordEditText, @NonNull TextView verifyCountTv,
      @NonNull TextView verifyPhoneTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.passwordEditText = passwordEditText;
    this.verifyCountTv = verifyCountTv;
    this.verifyPhoneTv = verifyPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches, and attaching
    // follows only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayVerificationCodeBinding bind(@NonNull View rootView) {
    // When a view is missing, id keeps the id of the view that was not found.
    int id;
    // The block is left early on the first null lookup, so at most one missing id is ever reported
    // even if several children are absent. Example: with verifyCountTv and verifyPhoneTv both
    // missing, only R.id.verifyCountTv is named, because it is checked first.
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

      // findChildViewById returns whatever view has this id, typed to the variable; a view of a
      // different class under this id would throw ClassCastException instead of reaching the
      // missing-view path.
      id = R.id.passwordEditText;
      PasswordInputView passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.verifyCountTv;
      TextView verifyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyCountTv == null) {
        break missingId;
      }

      id = R.id.verifyPhoneTv;
      TextView verifyPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneTv == null) {
        break missingId;
      }

      // Only reached when all five children are non-null, which is what lets every field carry
      // @NonNull; the root itself must also be a LinearLayout.
      return new DialogPayVerificationCodeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          passwordEditText, verifyCountTv, verifyPhoneTv);
    }
    // Converts the last assigned id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
