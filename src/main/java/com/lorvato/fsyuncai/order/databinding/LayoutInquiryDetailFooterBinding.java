/*
 * Binds the inquiry detail footer layout, whose only required child is a RecyclerView, to a typed
 * holder. inflate creates the tree detached and attaches it to a parent only on request. bind then
 * checks for the list by id and throws a NullPointerException naming it if it is absent.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class LayoutInquiryDetailFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView inquiryRv;

  public LayoutInquiryDetailFooterBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView inquiryRv) {
    this.rootLayout = rootLayout;
    this.inquiryRv = inquiryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutInquiryDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attachment, if asked for, happens through
    // addView, so the returned root stays the inflated LinearLayout. Passing attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_inquiry_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryDetailFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inquiryRv;
      RecyclerView inquiryRv = ViewBindings.findChildViewById(rootView, id);
      if (inquiryRv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new LayoutInquiryDetailFooterBinding((LinearLayout) rootView, inquiryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
