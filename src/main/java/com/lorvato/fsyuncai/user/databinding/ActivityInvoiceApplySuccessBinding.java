/*
 * Binds the activity_invoice_apply_success layout: inflate inflates it unattached, optionally adds
 * it to a parent, and passes the root to bind, which requires a header bar and two buttons by id
 * before building the object. The root must be a ConstraintLayout and serves as both rootView and
 * rootLayout; a missing child throws a NullPointerException naming its id.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;

public final class ActivityInvoiceApplySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final Button invoiceRecordBtn;

  /**
   * Looked up under R.id.mBtnHome, so the field name and the id differ.
   */
  @NonNull
  public final Button btnHome;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityInvoiceApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBar header, @NonNull Button invoiceRecordBtn, @NonNull Button btnHome,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.header = header;
    this.invoiceRecordBtn = invoiceRecordBtn;
    this.btnHome = btnHome;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; asking to attach
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_invoice_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceApplySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header;
      HeaderBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.invoiceRecordBtn;
      Button invoiceRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordBtn == null) {
        break missingId;
      }

      id = R.id.mBtnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // The root itself becomes rootLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all three children were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityInvoiceApplySuccessBinding((ConstraintLayout) rootView, header,
          invoiceRecordBtn, btnHome, rootLayout);
    }
    // Reached only through a break, with id at the first missing child; e.g. if invoiceRecordBtn
    // is absent, header was found and the message names the invoiceRecordBtn id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
