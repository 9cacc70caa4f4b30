/*
 * Holds the views of the view_check_stand_online layout: a LinearLayout root, a RecyclerView and
 * two TextViews. Both inflate methods end in bind, which finds each child by id and builds the
 * binding, or throws if any child is absent. The fields are final and set once in the constructor,
 * so a binding always refers to one inflated tree.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;

public final class ViewCheckStandOnlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvCustomerTip;

  @NonNull
  public final TextView tvTip;

  public ViewCheckStandOnlineBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvPay,
      @NonNull TextView tvCustomerTip, @NonNull TextView tvTip) {
    this.root = root;
    this.rvPay = rvPay;
    this.tvCustomerTip = tvCustomerTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCheckStandOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckStandOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so the parent still supplies layout
    // params; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_check_stand_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckStandOnlineBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break the code below can name the view that was
    // missing.
    int id;
    // Each lookup breaks out of this block at the first missing view, so later lookups are skipped
    // and only that one id is reported.
    missingId: {
      id = R.id.mRvPay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.mTvCustomerTip;
      TextView tvCustomerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTip == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewCheckStandOnlineBinding((LinearLayout) rootView, rvPay, tvCustomerTip, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
