/*
 * Gives typed access to the item_invoice_record layout, whose ConstraintLayout root holds five
 * TextViews, a CheckBox and a LinearLayout. The inflate overloads create the layout and always
 * finish in bind. bind also accepts a root inflated elsewhere, resolves the seven children in a
 * fixed order and returns a binding only when all of them exist. A missing child ends the lookup
 * at once with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ItemInvoiceRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final CheckBox cbInvoiceOrder;

  @NonNull
  public final TextView invoiceOrderCreateDateTv;

  @NonNull
  public final TextView invoiceOrderNumTv;

  @NonNull
  public final TextView invoiceStateTv;

  @NonNull
  public final LinearLayout toOrderDetailLl;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Keeps the references exactly as given. bind is the caller that ensures none of them is null
   * before this runs.
   */
  public ItemInvoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTimeTv, @NonNull CheckBox cbInvoiceOrder,
      @NonNull TextView invoiceOrderCreateDateTv, @NonNull TextView invoiceOrderNumTv,
      @NonNull TextView invoiceStateTv, @NonNull LinearLayout toOrderDetailLl,
      @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.applyTimeTv = applyTimeTv;
    this.cbInvoiceOrder = cbInvoiceOrder;
    this.invoiceOrderCreateDateTv = invoiceOrderCreateDateTv;
    this.invoiceOrderNumTv = invoiceOrderNumTv;
    this.invoiceStateTv = invoiceStateTv;
    this.toOrderDetailLl = toOrderDetailLl;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no parent layout parameters
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent given with attachToParent false only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the missing view's id.
    missingId: {
      id = R.id.applyTimeTv;
      TextView applyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeTv == null) {
        break missingId;
      }

      id = R.id.cbInvoiceOrder;
      CheckBox cbInvoiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoiceOrder == null) {
        break missingId;
      }

      id = R.id.invoiceOrderCreateDateTv;
      TextView invoiceOrderCreateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOrderCreateDateTv == null) {
        break missingId;
      }

      id = R.id.invoiceOrderNumTv;
      TextView invoiceOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOrderNumTv == null) {
        break missingId;
      }

      id = R.id.invoiceStateTv;
      TextView invoiceStateTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStateTv == null) {
        break missingId;
      }

      id = R.id.toOrderDetailLl;
      LinearLayout toOrderDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (toOrderDetailLl == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to ConstraintLayout, which
      // fails for any other root type.
      return new ItemInvoiceRecordBinding((ConstraintLayout) rootView, applyTimeTv, cbInvoiceOrder,
          invoiceOrderCreateDateTv, invoiceOrderNumTv, invoiceStateTv, toOrderDetailLl,
          tvOrderPrice);
    }
    // Looks up the name of the failing id, for example invoiceStateTv when the fifth lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
