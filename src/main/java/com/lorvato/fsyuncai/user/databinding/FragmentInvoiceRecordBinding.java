/*
 * Binds the invoice-record fragment layout to its root LinearLayout and three required children:
 * an EmptyView, a RecyclerView and a SpringView. inflate builds R.layout.fragment_invoice_record
 * and delegates to bind, which checks the children in that order. bind fails with a
 * NullPointerException at the first one absent.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.user.R;

public final class FragmentInvoiceRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView invoiceRecordRv;

  @NonNull
  public final SpringView invoiceRecordSpringView;

  public FragmentInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView invoiceRecordRv,
      @NonNull SpringView invoiceRecordSpringView) {
    // Final fields set once here, so a binding always refers to the single view tree it was built
    // from.
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.invoiceRecordRv = invoiceRecordRv;
    this.invoiceRecordSpringView = invoiceRecordSpringView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It is attached afterwards, and only if
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The break exits with id still set to the lookup that failed. If invoiceRecordRv is missing,
    // the message names invoiceRecordRv, and invoiceRecordSpringView is never checked.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.invoiceRecordRv;
      RecyclerView invoiceRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordRv == null) {
        break missingId;
      }

      id = R.id.invoiceRecordSpringView;
      SpringView invoiceRecordSpringView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordSpringView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a root of that type.
      return new FragmentInvoiceRecordBinding((LinearLayout) rootView, emptyView, invoiceRecordRv,
          invoiceRecordSpringView);
    }
    // Reports the resource name rather than the raw integer so the missing entry is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
