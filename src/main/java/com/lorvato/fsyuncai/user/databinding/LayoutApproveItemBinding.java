/*
 * Binds the approve item layout, a LinearLayout root holding a plain View, a LinearLayout, two
 * TextViews and a RecyclerView, to typed fields. Inflating always goes through bind, which finds
 * the five children in order and throws on the first one absent. Nothing here fills the
 * RecyclerView, so its adapter and layout manager come from callers.
 */
package com.lorvato.fsyuncai.user.databinding;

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

import com.lorvato.fsyuncai.user.R;

public final class LayoutApproveItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final TextView mApproveType;

  @NonNull
  public final TextView mTvAuditAccpunt;

  /**
   * This is only looked up; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvApprove;

  /**
   * Stores the given views with no checks; bind is what ensures they are all present.
   */
  public LayoutApproveItemBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull LinearLayout llApprove, @NonNull TextView mApproveType,
      @NonNull TextView mTvAuditAccpunt, @NonNull RecyclerView rvApprove) {
    this.rootView = rootView;
    this.line1 = line1;
    this.llApprove = llApprove;
    this.mApproveType = mApproveType;
    this.mTvAuditAccpunt = mTvAuditAccpunt;
    this.rvApprove = rvApprove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApproveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_approve_item, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApproveItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // Only the first missing child in this order is reported; the lookups after it do not run.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_approve;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.mApproveType;
      TextView mApproveType = ViewBindings.findChildViewById(rootView, id);
      if (mApproveType == null) {
        break missingId;
      }

      id = R.id.mTvAuditAccpunt;
      TextView mTvAuditAccpunt = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuditAccpunt == null) {
        break missingId;
      }

      id = R.id.rv_approve;
      RecyclerView rvApprove = ViewBindings.findChildViewById(rootView, id);
      if (rvApprove == null) {
        break missingId;
      }

      // The LinearLayout cast follows the five lookups, so a root of another type throws
      // ClassCastException only once all children are found.
      return new LayoutApproveItemBinding((LinearLayout) rootView, line1, llApprove, mApproveType,
          mTvAuditAccpunt, rvApprove);
    }
    // For example, if rv_approve is missing, the message ends with a name of the form
    // package:id/rv_approve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
