/*
 * Holds the views of user_fragment_bill_invoice: a RelativeLayout root with a submit Button, an
 * InvoiceEmailView and a second RelativeLayout inside it. Inflation always passes through bind.
 * bind looks the three children up by ID and returns a holder only when every lookup succeeds;
 * otherwise it throws with the missing ID's name.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.InvoiceEmailView;
import com.lorvato.fsyuncai.user.R;

public final class UserFragmentBillInvoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the ID btn_submit.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final InvoiceEmailView invoiceEmailView;

  /**
   * Looked up under ll_submit among the root's children, so it is a view inside rootView rather
   * than the root itself.
   */
  @NonNull
  public final RelativeLayout llSubmit;

  public UserFragmentBillInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button submitButton, @NonNull InvoiceEmailView invoiceEmailView,
      @NonNull RelativeLayout llSubmit) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.invoiceEmailView = invoiceEmailView;
    this.llSubmit = llSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBillInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBillInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the layout's own root comes back for bind. Attaching
    // is done below on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_bill_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBillInvoiceBinding bind(@NonNull View rootView) {
    // Lookups go btn_submit, invoiceEmailView, ll_submit. id is updated before each, so a break
    // reports the first missing one.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.invoiceEmailView;
      InvoiceEmailView invoiceEmailView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEmailView == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      RelativeLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      // Reached only when all three were found. The root must be a RelativeLayout for the cast.
      return new UserFragmentBillInvoiceBinding((RelativeLayout) rootView, submitButton,
          invoiceEmailView, llSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
