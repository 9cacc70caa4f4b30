/*
 * Binds the item_expected_delivery_date_layout tree, whose RelativeLayout root holds a time label
 * and a view_select child. bind casts the root once and stores it twice, as rootView and
 * rootLayoutAlias. It then finds the two children by id, and the holder is built only when both
 * exist.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ItemExpectedDeliveryDateLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout rootLayoutAlias;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View viewSelect;

  public ItemExpectedDeliveryDateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayoutAlias, @NonNull TextView timeTv,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.rootLayoutAlias = rootLayoutAlias;
    this.timeTv = timeTv;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpectedDeliveryDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpectedDeliveryDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expected_delivery_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpectedDeliveryDateLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id.
    int id;
    missingId: {
      // The root is taken by cast, not by lookup, because findChildViewById searches only the
      // root's descendants. This cast runs before id is set, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout rootLayoutAlias = (RelativeLayout) rootView;

      id = R.id.tv_time;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // If tv_time was found but this lookup fails, id holds R.id.view_select, and the message
      // names view_select.
      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemExpectedDeliveryDateLayoutBinding((RelativeLayout) rootView, rootLayoutAlias,
          timeTv, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
