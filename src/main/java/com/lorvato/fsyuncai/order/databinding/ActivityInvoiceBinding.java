/*
 * Binds the activity_invoice layout, a RelativeLayout root holding a header bar and an invoice
 * info view, to typed fields. The inflate overloads build the tree and pass its root to bind. bind
 * finds header, then invoiceInfoView, and stops at the first one that is missing.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.widget.InvoiceInfoView;

/**
 * A view binding implementation.
 */
public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final InvoiceInfoView invoiceInfoView;

  public ActivityInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBar header,
      @NonNull InvoiceInfoView invoiceInfoView) {
    this.rootView = rootView;
    this.header = header;
    this.invoiceInfoView = invoiceInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so root layout attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that below, and only when asked. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.header;
      HeaderBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.invoiceInfoView;
      InvoiceInfoView invoiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ActivityInvoiceBinding((RelativeLayout) rootView, header, invoiceInfoView);
    }
    // If both views are missing, header is named, because its lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
