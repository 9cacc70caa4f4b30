/*
 * Turns the user_fragment_bill_quality layout into an object holding its RelativeLayout root and
 * five child views. Both inflate overloads end in bind. bind finds each child by id, stops at the
 * first one that is absent and throws with that view's resource name. The instance is built only
 * when all five are found, and callers then reach the views through the final fields and getRoot.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.user.R;

public final class UserFragmentBillQualityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvConfirm;

  public UserFragmentBillQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull EmptyView emptyView, @NonNull RecyclerView rvBill,
      @NonNull SpringView springView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.emptyView = emptyView;
    this.rvBill = rvBill;
    this.springView = springView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBillQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBillQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater return the layout root itself, not parent,
    // while parent still supplies its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_fragment_bill_quality, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBillQualityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block with id left on the failed view. For
    // example, if ll_bottom and mEmptyView exist but mRvBill does not, id is R.id.mRvBill, and
    // mSpringView and tv_confirm are never searched.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mRvBill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes rootView is the root of this layout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new UserFragmentBillQualityBinding((RelativeLayout) rootView, llBottom, emptyView,
          rvBill, springView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
