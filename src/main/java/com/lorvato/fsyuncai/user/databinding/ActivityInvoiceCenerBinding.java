/*
 * Binds the activity_invoice_cener layout, which holds a header bar, a TabLayout and a ViewPager
 * under a ConstraintLayout root. The inflate overloads inflate it unattached, may add it to a
 * parent, and then call bind. bind checks the three children in order and throws a
 * NullPointerException naming the first id it cannot find. The root is stored as both rootView and
 * rootLayout.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;

public final class ActivityInvoiceCenerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.invoiceHeaderView, not from an id named header, so the layout must keep that
   * id.
   */
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final TabLayout invoiceTabLayout;

  /**
   * bind stores the tab layout and the pager as separate views and does not connect them to each
   * other.
   */
  @NonNull
  public final ViewPager invoiceViewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityInvoiceCenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBar header, @NonNull TabLayout invoiceTabLayout,
      @NonNull ViewPager invoiceViewPager, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.header = header;
    this.invoiceTabLayout = invoiceTabLayout;
    this.invoiceViewPager = invoiceViewPager;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceCenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceCenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own ConstraintLayout; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_invoice_cener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceCenerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.invoiceHeaderView;
      HeaderBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.invoiceTabLayout;
      TabLayout invoiceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTabLayout == null) {
        break missingId;
      }

      id = R.id.invoiceViewPager;
      ViewPager invoiceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (invoiceViewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootLayout is rootView; a root of another type
      // throws ClassCastException once all three children are found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityInvoiceCenerBinding((ConstraintLayout) rootView, header, invoiceTabLayout,
          invoiceViewPager, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
