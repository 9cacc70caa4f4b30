/*
 * Binds the status strip of an enquiry detail: a status TextView and a LinearLayout for buttons.
 * The inflate overloads build R.layout.order_layout_enquiry_detail_status and pass the root to
 * bind. bind finds both children by id, or throws naming the first id that is absent.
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

public final class OrderLayoutEnquiryDetailStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  /**
   * Container found under R.id.mllBtn; this binding only exposes it and adds no children to it.
   */
  @NonNull
  public final LinearLayout btnLayout;

  public OrderLayoutEnquiryDetailStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusText, @NonNull LinearLayout btnLayout) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.btnLayout = btnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutEnquiryDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutEnquiryDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attaching is manual and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_layout_enquiry_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLayoutEnquiryDetailStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id always holds the id of the last lookup tried, so after a break it names exactly the view
    // that was missing.
    missingId: {
      id = R.id.mTvStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.mllBtn;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new OrderLayoutEnquiryDetailStatusBinding((LinearLayout) rootView, statusText,
          btnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
