/*
 * Binds the invoice info layout: a RelativeLayout root holding a custom email view, two included
 * sub-layouts, and a set of option and confirm views. inflate builds the tree detached and
 * optionally adds it to a parent, then bind resolves each child by id in a fixed order. For each
 * included sub-layout, bind first finds that sub-layout's root view here and then hands it to the
 * sub-layout's own binding. The returned object therefore nests one binding per include. A missing
 * id at this level stops binding with a NullPointerException naming it.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.InvoiceEmailView;
import com.lorvato.fsyuncai.order.R;

public final class LayoutInvoiceInfoViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final InvoiceEmailView invoiceEmailView;

  /**
   * A nested binding for the included ordinary invoice layout. Its views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutOrdinaryInvoiceBinding ordinaryInvoiceBinding;

  /**
   * Likewise nested, for the layout found under layout_sign_add_tax.
   */
  @NonNull
  public final LayoutSignAddTaxBinding signAddTaxBinding;

  @NonNull
  public final LinearLayout invoiceTypeLayout;

  @NonNull
  public final LinearLayout openTypeLayout;

  @NonNull
  public final LinearLayout sureLayout;

  @NonNull
  public final TextView tvConcentrateOpen;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGeneralInvoice;

  @NonNull
  public final TextView tvNoInvoice;

  @NonNull
  public final TextView tvNotOpenTip;

  @NonNull
  public final TextView tvOpenWithOrder;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvValueAddedInvoice;

  public LayoutInvoiceInfoViewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull InvoiceEmailView invoiceEmailView,
      @NonNull LayoutOrdinaryInvoiceBinding ordinaryInvoiceBinding,
      @NonNull LayoutSignAddTaxBinding signAddTaxBinding,
      @NonNull LinearLayout invoiceTypeLayout, @NonNull LinearLayout openTypeLayout,
      @NonNull LinearLayout sureLayout, @NonNull TextView tvConcentrateOpen,
      @NonNull TextView tvConfirm, @NonNull TextView tvGeneralInvoice,
      @NonNull TextView tvNoInvoice, @NonNull TextView tvNotOpenTip,
      @NonNull TextView tvOpenWithOrder, @NonNull TextView tvSignTip,
      @NonNull TextView tvValueAddedInvoice) {
    this.rootLayout = rootLayout;
    this.invoiceEmailView = invoiceEmailView;
    this.ordinaryInvoiceBinding = ordinaryInvoiceBinding;
    this.signAddTaxBinding = signAddTaxBinding;
    this.invoiceTypeLayout = invoiceTypeLayout;
    this.openTypeLayout = openTypeLayout;
    this.sureLayout = sureLayout;
    this.tvConcentrateOpen = tvConcentrateOpen;
    this.tvConfirm = tvConfirm;
    this.tvGeneralInvoice = tvGeneralInvoice;
    this.tvNoInvoice = tvNoInvoice;
    this.tvNotOpenTip = tvNotOpenTip;
    this.tvOpenWithOrder = tvOpenWithOrder;
    this.tvSignTip = tvSignTip;
    this.tvValueAddedInvoice = tvValueAddedInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutInvoiceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own RelativeLayout. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_invoice_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast to one once every lookup succeeds.
   */
  @NonNull
  public static LayoutInvoiceInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.invoiceEmailView;
      InvoiceEmailView invoiceEmailView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEmailView == null) {
        break missingId;
      }

      // The sub-layout's root is found under this root by layout_ordinary_invoice and then bound
      // by its own class. If that root is absent, the message names layout_ordinary_invoice.
      id = R.id.layout_ordinary_invoice;
      View ordinaryInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryInvoiceView == null) {
        break missingId;
      }
      // This call sits outside the null checks, so any exception it throws propagates as is and
      // skips the message built at the end of this method. It also runs before the remaining
      // lookups, so a fault inside the included layout surfaces ahead of a missing view later in
      // this list.
      LayoutOrdinaryInvoiceBinding ordinaryInvoiceBinding = LayoutOrdinaryInvoiceBinding.bind(ordinaryInvoiceView);

      id = R.id.layout_sign_add_tax;
      View signAddTaxView = ViewBindings.findChildViewById(rootView, id);
      if (signAddTaxView == null) {
        break missingId;
      }
      // The same two-step binding for the second include, run only after the first include has
      // bound successfully.
      LayoutSignAddTaxBinding signAddTaxBinding = LayoutSignAddTaxBinding.bind(signAddTaxView);

      id = R.id.ll_invoice_type;
      LinearLayout invoiceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeLayout == null) {
        break missingId;
      }

      id = R.id.llOpenType;
      LinearLayout openTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureLayout == null) {
        break missingId;
      }

      id = R.id.tv_concentrate_open;
      TextView tvConcentrateOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvConcentrateOpen == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_general_invoice;
      TextView tvGeneralInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralInvoice == null) {
        break missingId;
      }

      id = R.id.tv_no_invoice;
      TextView tvNoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvoice == null) {
        break missingId;
      }

      id = R.id.tv_not_open_tip;
      TextView tvNotOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_open_with_order;
      TextView tvOpenWithOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWithOrder == null) {
        break missingId;
      }

      id = R.id.tvSignTip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.tv_value_added_invoice;
      TextView tvValueAddedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAddedInvoice == null) {
        break missingId;
      }

      // A ClassCastException results here if the root is not a RelativeLayout, even when every
      // child and include was found.
      return new LayoutInvoiceInfoViewBinding((RelativeLayout) rootView, invoiceEmailView,
          ordinaryInvoiceBinding, signAddTaxBinding, invoiceTypeLayout, openTypeLayout, sureLayout,
          tvConcentrateOpen, tvConfirm, tvGeneralInvoice, tvNoInvoice, tvNotOpenTip,
          tvOpenWithOrder, tvSignTip, tvValueAddedInvoice);
    }
    // Reached only by a break, so id is the last id tried. It is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
