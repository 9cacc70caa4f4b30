/*
 * Inflates the fragment_inquiry_list layout and keeps typed references to its EmptyView,
 * RecyclerView and SpringView under a RelativeLayout root. bind is shared by both inflate methods
 * and can also be called on a view inflated elsewhere; it needs all three children present.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.order.R;

public final class FragmentInquiryListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView inquiryRecycler;

  /**
   * Bound to R.id.inquiry_springview, while inquiryRecycler is bound to R.id.inquiry_rv.
   */
  @NonNull
  public final SpringView inquirySpringView;

  public FragmentInquiryListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView inquiryRecycler,
      @NonNull SpringView inquirySpringView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.inquiryRecycler = inquiryRecycler;
    this.inquirySpringView = inquirySpringView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater so the returned view stays the layout
    // root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inquiry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquiryListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up when the break fires; if inquiry_rv is missing, emptyView
    // has already been found, but the exception names inquiry_rv and no binding is built.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inquiry_rv;
      RecyclerView inquiryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inquiryRecycler == null) {
        break missingId;
      }

      id = R.id.inquiry_springview;
      SpringView inquirySpringView = ViewBindings.findChildViewById(rootView, id);
      if (inquirySpringView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new FragmentInquiryListBinding((RelativeLayout) rootView, emptyView, inquiryRecycler,
          inquirySpringView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
