/*
 * Binds a LinearLayout-rooted layout that holds one time label, tv_time, and exposes it as tvTime.
 * The inflate overloads build the tree and pass it to bind; bind returns a binding only when the
 * label is found and otherwise throws, naming the id.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class GpItemInquiryTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only looked-up child; a binding cannot exist without it.
   */
  @NonNull
  public final TextView tvTime;

  public GpItemInquiryTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpItemInquiryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When used to build list rows, passing the row container as parent with attachToParent false
   * gives correct layout params without adding the row; true requires a non-null parent.
   */
  @NonNull
  public static GpItemInquiryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gp_item_inquiry_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpItemInquiryTimeBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup: a missing tv_time breaks straight to the throw with `id` still set to it.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new GpItemInquiryTimeBinding((LinearLayout) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
