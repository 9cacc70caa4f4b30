/*
 * Binds the views of the fragment_self_raise_address layout: the name and phone inputs with their
 * labels, an address RecyclerView, a bottom bar, a confirm label and a tip label. The inflate
 * overloads build the tree from the layout and hand it to bind. bind looks up each child in a
 * fixed order and returns a binding only when all are present, so fields never hold null. Nothing
 * here sets an adapter or a listener; the caller configures the views after binding.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class FragmentSelfRaiseAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etTelNumber;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Container of the contact-name and phone rows, as the bind lookup order shows; it is looked up
   * separately from the inputs it holds.
   */
  @NonNull
  public final RelativeLayout rlPersonTel;

  /**
   * Returned exactly as found; no adapter or layout manager is attached here, so a caller must set
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvTelNumber;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores references without checks; bind supplies views it has confirmed to exist.
   */
  public FragmentSelfRaiseAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPersonName, @NonNull EditText etTelNumber,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlPersonTel,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvConfirm,
      @NonNull TextView tvPersonName, @NonNull TextView tvTelNumber, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etPersonName = etPersonName;
    this.etTelNumber = etTelNumber;
    this.llBottom = llBottom;
    this.rlPersonTel = rlPersonTel;
    this.rvAddress = rvAddress;
    this.tvConfirm = tvConfirm;
    this.tvPersonName = tvPersonName;
    this.tvTelNumber = tvTelNumber;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfRaiseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfRaiseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the tree is added to it below
    // only when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_self_raise_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfRaiseAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null breaks to the throw, so `id` then identifies
    // that child; for example, if ll_bottom is absent, the error names ll_bottom even if later
    // views are also absent.
    missingId: {
      id = R.id.etPersonName;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.etTelNumber;
      EditText etTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTelNumber == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlPersonTel;
      RelativeLayout rlPersonTel = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonTel == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvTelNumber;
      TextView tvTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTelNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentSelfRaiseAddressBinding((RelativeLayout) rootView, etPersonName, etTelNumber,
          llBottom, rlPersonTel, rvAddress, tvConfirm, tvPersonName, tvTelNumber, tvTip);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
