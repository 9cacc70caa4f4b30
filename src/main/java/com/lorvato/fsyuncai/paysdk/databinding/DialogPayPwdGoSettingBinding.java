/*
 * Binds the dialog layout that has a cancel button, a confirm button and a message TextView.
 * Unlike the pay-password dialog, it has no input view. inflate builds the view tree and hands it
 * to bind, which looks up the three children in a fixed order. bind either returns a binding
 * holding all of them or throws for the first one that is absent.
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

import com.lorvato.fsyuncai.paysdk.R;

public final class DialogPayPwdGoSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView passwordErrorTv;

  public DialogPayPwdGoSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView passwordErrorTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.passwordErrorTv = passwordErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPwdGoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the layout's root element are not applied against any
    // container until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdGoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the manual addView keeps the same result for both
    // flag values while still letting the parent shape the root's layout params. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_pwd_go_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPwdGoSettingBinding bind(@NonNull View rootView) {
    // When a view is missing, id keeps the id of the view that was not found.
    int id;
    // Lookups run in declaration order and stop at the first miss. If only passwordErrorTv is
    // absent, the two buttons are found, id ends as R.id.passwordErrorTv, and the throw below
    // reports that name.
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

      id = R.id.passwordErrorTv;
      TextView passwordErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the ids btnCancel and btnConfirm
      // are shared with other layouts, but the lookup above is scoped to this tree, so a match
      // here comes only from below rootView.
      return new DialogPayPwdGoSettingBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          passwordErrorTv);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
