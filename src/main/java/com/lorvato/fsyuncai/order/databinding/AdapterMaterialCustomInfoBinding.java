/*
 * Inflates the adapter_material_custom_info layout and keeps typed references to its value input
 * and key label, which sit under a LinearLayout root. Both inflate methods end in bind, and bind
 * can also be called on its own for a view inflated elsewhere; the constructor sets each field
 * once and none is ever reassigned.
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

public final class AdapterMaterialCustomInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvKey;

  public AdapterMaterialCustomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etValue, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout's own root
    // for bind to search; parent still lets the inflater build layout params, and attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_material_custom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialCustomInfoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the exception after the block names the first missing view;
    // with both views absent, et_value is reported because it is looked up first.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new AdapterMaterialCustomInfoBinding((LinearLayout) rootView, etValue, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
