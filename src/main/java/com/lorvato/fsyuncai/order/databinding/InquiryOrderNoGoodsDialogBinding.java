/*
 * Binds the inquiry_order_no_goods_dialog layout: a LinearLayout root holding one ListView, found
 * by the lv_carids id and exposed as carListView. The inflate overloads build the tree and pass it
 * to bind, which returns a binding only if the list is found and otherwise throws with that id's
 * name.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class InquiryOrderNoGoodsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the lv_carids id under a different field name; no adapter is set here, so the list
   * stays empty until the caller supplies one.
   */
  @NonNull
  public final ListView carListView;

  public InquiryOrderNoGoodsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvCarids) {
    this.rootView = rootView;
    this.carListView = lvCarids;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryOrderNoGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryOrderNoGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.inquiry_order_no_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryOrderNoGoodsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup: a missing lv_carids breaks to the throw with `id` still holding its value.
    missingId: {
      id = R.id.lv_carids;
      ListView lvCarids = ViewBindings.findChildViewById(rootView, id);
      if (lvCarids == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new InquiryOrderNoGoodsDialogBinding((LinearLayout) rootView, lvCarids);
    }
    // Gives the package:type/entry name of the missing id, ending in id/lv_carids, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
