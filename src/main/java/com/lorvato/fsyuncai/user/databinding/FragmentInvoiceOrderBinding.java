/*
 * Binds the invoice-order fragment layout to typed view references. inflate builds the tree from
 * R.layout.fragment_invoice_order and passes its root to bind. bind looks up each of the eight
 * required children by ID and hands them, with the root cast to LinearLayout, to the constructor.
 * bind can also be called on a tree that is already inflated. If a child is missing, bind throws a
 * NullPointerException naming that ID rather than returning a partial binding.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.user.R;

public final class FragmentInvoiceOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to display; every other field is a descendant of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox allSelectCheckBox;

  @NonNull
  public final TextView allSelectOrderPriceTv;

  @NonNull
  public final TextView applyInvoicingTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView invoiceOrderRv;

  @NonNull
  public final SpringView invoiceOrderSpringView;

  @NonNull
  public final TextView orderNumTv;

  /**
   * Only stores the references and does no lookup, so bind is the route that checks each child
   * exists.
   */
  public FragmentInvoiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allSelectCheckBox, @NonNull TextView allSelectOrderPriceTv,
      @NonNull TextView applyInvoicingTv, @NonNull LinearLayout bottomLl,
      @NonNull EmptyView emptyView, @NonNull RecyclerView invoiceOrderRv,
      @NonNull SpringView invoiceOrderSpringView, @NonNull TextView orderNumTv) {
    this.rootView = rootView;
    this.allSelectCheckBox = allSelectCheckBox;
    this.allSelectOrderPriceTv = allSelectOrderPriceTv;
    this.applyInvoicingTv = applyInvoicingTv;
    this.bottomLl = bottomLl;
    this.emptyView = emptyView;
    this.invoiceOrderRv = invoiceOrderRv;
    this.invoiceOrderSpringView = invoiceOrderSpringView;
    this.orderNumTv = orderNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent and leaves attachment to the step below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_invoice_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the ID that was not
    // found. For example, if allSelectCheckBox exists but allSelectOrderPriceTv does not, id is
    // R.id.allSelectOrderPriceTv, and the later six IDs are never looked up.
    missingId: {
      id = R.id.allSelectCheckBox;
      CheckBox allSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.allSelectOrderPriceTv;
      TextView allSelectOrderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (allSelectOrderPriceTv == null) {
        break missingId;
      }

      id = R.id.applyInvoicingTv;
      TextView applyInvoicingTv = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoicingTv == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.invoiceOrderRv;
      RecyclerView invoiceOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOrderRv == null) {
        break missingId;
      }

      id = R.id.invoiceOrderSpringView;
      SpringView invoiceOrderSpringView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOrderSpringView == null) {
        break missingId;
      }

      id = R.id.orderNumTv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires rootView to be a
      // LinearLayout; any other root type throws ClassCastException.
      return new FragmentInvoiceOrderBinding((LinearLayout) rootView, allSelectCheckBox,
          allSelectOrderPriceTv, applyInvoicingTv, bottomLl, emptyView, invoiceOrderRv,
          invoiceOrderSpringView, orderNumTv);
    }
    // getResourceName returns the package:type/entry form, so the message shows exactly which
    // entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
