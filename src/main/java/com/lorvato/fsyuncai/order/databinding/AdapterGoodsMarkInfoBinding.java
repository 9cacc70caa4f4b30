/*
 * Binds the adapter_goods_mark_info layout, a LinearLayout row with a key label and an editable
 * value field, to typed fields. The inflate overloads build the row and pass its root to bind.
 * bind finds tv_key, then tv_value, and throws on the first one missing. With attachToParent
 * false, the three-argument inflate gives the row layout params from parent while leaving it
 * detached.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

/**
 * A view binding implementation.
 */
public final class AdapterGoodsMarkInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  /**
   * Typed EditText, not TextView, even though it shares the tv prefix with tvKey; the lookup in
   * bind must keep this type.
   */
  @NonNull
  public final EditText tvValue;

  public AdapterGoodsMarkInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull EditText tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsMarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsMarkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below; true with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(R.layout.adapter_goods_mark_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsMarkInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // findChildViewById is generic, so the result is cast to EditText on assignment; a view of
      // another class under tv_value throws ClassCastException.
      EditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new AdapterGoodsMarkInfoBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    // If both views are missing, tv_key is the id named, since its lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
