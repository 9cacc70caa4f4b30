/*
 * Binds the status header of an order item: a selection checkbox, a copy text, the order number
 * and the order status. Like the recycle-bin item binding, inflate adds the layout's views
 * straight into a caller-supplied parent and then binds on that parent. bind finds four children
 * by id, or throws naming the first one missing.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

import java.util.Objects;

public final class OrderLayoutItemStatusBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; it is stored uncast, so any view type
   * works.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderStatusText;

  public OrderLayoutItemStatusBinding(@NonNull View rootView, @NonNull CheckBox selectCheckBox,
      @NonNull TextView copyText, @NonNull TextView orderNumText,
      @NonNull TextView orderStatusText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.copyText = copyText;
    this.orderNumText = orderNumText;
    this.orderStatusText = orderStatusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation, because the views
    // are added to parent directly.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, which is why the next line binds
    // parent rather than a returned child.
    inflater.inflate(R.layout.order_layout_item_status, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderLayoutItemStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If cbSelect is absent, the first check breaks with id equal to R.id.cbSelect and the three
    // text views are never sought.
    missingId: {
      id = R.id.cbSelect;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.mTvCopy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.mTvOrderStatus;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is passed on uncast.
      return new OrderLayoutItemStatusBinding(rootView, selectCheckBox, copyText, orderNumText,
          orderStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
