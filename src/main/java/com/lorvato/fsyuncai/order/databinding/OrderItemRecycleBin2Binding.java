/*
 * Binds a recycle-bin row whose root LinearLayout holds a single OrderSingleView. The inflate
 * overloads build R.layout.order_item_recycle_bin2 and pass its root to bind, which finds that one
 * child by id or throws naming the missing id.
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
import com.lorvato.fsyuncai.order.widget.order.OrderSingleView;

public final class OrderItemRecycleBin2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderSingleView singleView;

  public OrderItemRecycleBin2Binding(@NonNull LinearLayout rootView,
      @NonNull OrderSingleView singleView) {
    this.rootView = rootView;
    this.singleView = singleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemRecycleBin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemRecycleBin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams and returns the new root itself; attaching
    // happens by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_recycle_bin2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemRecycleBin2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mSingView;
      OrderSingleView singleView = ViewBindings.findChildViewById(rootView, id);
      if (singleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new OrderItemRecycleBin2Binding((LinearLayout) rootView, singleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
