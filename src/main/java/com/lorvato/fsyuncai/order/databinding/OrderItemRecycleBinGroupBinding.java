/*
 * Binds a recycle-bin order group: a status header above a split-order LinearLayout. The inflate
 * overloads build R.layout.order_item_recycle_bin_group and pass its root to bind. bind looks up
 * the two children by id in order and throws naming the first one missing.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.widget.order.OrderItemStatus;

public final class OrderItemRecycleBinGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderItemStatus itemStatus;

  @NonNull
  public final LinearLayout splitOrderLayout;

  public OrderItemRecycleBinGroupBinding(@NonNull LinearLayout rootView,
      @NonNull OrderItemStatus itemStatus, @NonNull LinearLayout splitOrderLayout) {
    this.rootView = rootView;
    this.itemStatus = itemStatus;
    this.splitOrderLayout = splitOrderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemRecycleBinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemRecycleBinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive LayoutParams and returns the new root; adding to
    // parent is done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_item_recycle_bin_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemRecycleBinGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If itemStatus is absent, the first check breaks with id equal to R.id.itemStatus, and
    // mllSplitOrder is never looked up.
    missingId: {
      id = R.id.itemStatus;
      OrderItemStatus itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.mllSplitOrder;
      LinearLayout splitOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitOrderLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown after both
      // lookups have already succeeded.
      return new OrderItemRecycleBinGroupBinding((LinearLayout) rootView, itemStatus,
          splitOrderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
