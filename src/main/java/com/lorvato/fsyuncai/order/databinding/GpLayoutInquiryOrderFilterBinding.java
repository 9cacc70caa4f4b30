/*
 * Binds the gp_layout_inquiry_order_filter layout: a time-option RecyclerView plus reset and
 * confirm labels, all inside a LinearLayout root. The inflate overloads build the tree and pass it
 * to bind. bind uses the root itself as the inquiry-time container and looks up the other children
 * by id, throwing on the first one that is absent. A returned binding therefore has every field
 * set, and two of those fields refer to the same view.
 */
package com.lorvato.fsyuncai.order.databinding;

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

import com.lorvato.fsyuncai.order.R;

public final class GpLayoutInquiryOrderFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root cast rather than from a child
   * lookup; changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout inquiryTimeLayout;

  /**
   * Returned as found, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  public GpLayoutInquiryOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inquiryTimeLayout, @NonNull RecyclerView rvTime,
      @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.inquiryTimeLayout = inquiryTimeLayout;
    this.rvTime = rvTime;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpLayoutInquiryOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpLayoutInquiryOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gp_layout_inquiry_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpLayoutInquiryOrderFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException, and `id` has not been set yet; the missing-id path cannot be reached
      // from this step.
      LinearLayout inquiryTimeLayout = (LinearLayout) rootView;

      // From this point, each lookup sets `id` first, so a break always leaves it naming the
      // absent child.
      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // rootView and inquiryTimeLayout receive the same view here.
      return new GpLayoutInquiryOrderFilterBinding((LinearLayout) rootView,
          inquiryTimeLayout, rvTime, tvReset, tvSure);
    }
    // Converts the missing id to its package:type/entry name, for example one ending in id/tv_sure
    // when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
