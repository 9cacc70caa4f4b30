/*
 * Binds the three parts of a recycle-bin order item: goods container, buttons and status. Unlike
 * the other bindings, its layout's views are inflated straight into a caller-supplied parent, and
 * that parent becomes the binding's root. bind finds each child by id under that root, or throws
 * naming the first id it cannot find.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.widget.order.OrderItemBtn;
import com.lorvato.fsyuncai.order.widget.order.OrderItemGoodContainer;
import com.lorvato.fsyuncai.order.widget.order.OrderItemStatus;

import java.util.Objects;

public final class OrderItemRecycleBinBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. It is kept as a plain
   * View because no cast is applied.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final OrderItemGoodContainer goodContainer;

  @NonNull
  public final OrderItemBtn itemBtn;

  @NonNull
  public final OrderItemStatus itemStatus;

  public OrderItemRecycleBinBinding(@NonNull View rootView,
      @NonNull OrderItemGoodContainer goodContainer, @NonNull OrderItemBtn itemBtn,
      @NonNull OrderItemStatus itemStatus) {
    this.rootView = rootView;
    this.goodContainer = goodContainer;
    this.itemBtn = itemBtn;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added to it directly; a null parent fails
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so bind is then run on parent itself
    // rather than on a returned child.
    inflater.inflate(R.layout.order_item_recycle_bin, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderItemRecycleBinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.goodContainer;
      OrderItemGoodContainer goodContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodContainer == null) {
        break missingId;
      }

      id = R.id.itemBtn;
      OrderItemBtn itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      OrderItemStatus itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is stored without a cast, so any view type works as
      // the root.
      return new OrderItemRecycleBinBinding(rootView, goodContainer, itemBtn, itemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
