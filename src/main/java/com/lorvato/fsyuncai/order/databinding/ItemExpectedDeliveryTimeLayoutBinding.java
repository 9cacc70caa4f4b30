/*
 * Binds the item_expected_delivery_time_layout tree: a RelativeLayout root with a single tv_time
 * label. bind casts the root, finds the label by id and builds the holder. If the label is absent,
 * bind throws a NullPointerException that names it.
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

public final class ItemExpectedDeliveryTimeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, because both come from the one cast in bind.
   */
  @NonNull
  public final RelativeLayout rootLayoutAlias;

  @NonNull
  public final TextView timeTv;

  public ItemExpectedDeliveryTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayoutAlias, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.rootLayoutAlias = rootLayoutAlias;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpectedDeliveryTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpectedDeliveryTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachToParent is true, the root is
    // added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_expected_delivery_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpectedDeliveryTimeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before tv_time is searched.
      RelativeLayout rootLayoutAlias = (RelativeLayout) rootView;

      id = R.id.tv_time;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemExpectedDeliveryTimeLayoutBinding((RelativeLayout) rootView, rootLayoutAlias,
          timeTv);
    }
    // Only R.id.tv_time can reach this line, because it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
