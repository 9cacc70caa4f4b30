/*
 * Binds the views of the fragment_switch_address layout: a confirm button, an address content
 * container, a RecyclerView and a temporary-address label. The inflate overloads build the tree
 * and pass it to bind, which returns a binding only if every child is found. Field names differ
 * from the layout ids, so a maintainer searching for an id in callers must search for the field
 * name instead.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class FragmentSwitchAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by the btn_confirm id; the field and constructor parameter use different names for the
   * same view.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout llContentAddress;

  /**
   * Found by the mRecyclerView id and exposed as recyclerView; no adapter is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by the tv_temp_address id and exposed as tempAddressText.
   */
  @NonNull
  public final TextView tempAddressText;

  /**
   * Parameters follow the layout id names while the fields do not; each parameter is assigned to
   * the field of the matching view below, so reordering either side must keep the pairs aligned.
   */
  public FragmentSwitchAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout llContentAddress,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTempAddress) {
    this.rootView = rootView;
    this.confirmButton = btnConfirm;
    this.llContentAddress = llContentAddress;
    this.recyclerView = mRecyclerView;
    this.tempAddressText = tvTempAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_switch_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchAddressBinding bind(@NonNull View rootView) {
    int id;
    // The first absent child breaks out with `id` still set to it, and the message below names
    // that id; later lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content_address;
      LinearLayout llContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (llContentAddress == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_temp_address;
      TextView tvTempAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAddress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentSwitchAddressBinding((RelativeLayout) rootView, btnConfirm,
          llContentAddress, mRecyclerView, tvTempAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
