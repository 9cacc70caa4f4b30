/*
 * Maps the dialog_invoice_tip layout onto typed fields for its two text views, tvCancel and
 * tvGoToCertification, under a RelativeLayout root. Callers either inflate it or call bind on an
 * existing root. bind fails with a NullPointerException that names the first of the two ids it
 * cannot find.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class DialogInvoiceTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoToCertification;

  /**
   * The fields are final and set only here, so a binding always points at the views of one
   * inflated root.
   */
  public DialogInvoiceTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGoToCertification) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGoToCertification = tvGoToCertification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invoice_tip, parent, false);
    // When attachToParent is true, the root is added as the parent's last child. The same root is
    // then bound and returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_cancel is checked first, so if both views are missing the message names only tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go_to_certification;
      TextView tvGoToCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToCertification == null) {
        break missingId;
      }

      return new DialogInvoiceTipBinding((RelativeLayout) rootView, tvCancel,
          tvGoToCertification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
