/*
 * Inflates the fragment_inquiry layout and keeps typed references to its divider, MagicIndicator,
 * CustomViewPager and filter image under a LinearLayout root. The inflate methods feed their
 * result to bind, which finds four children and passes them to the constructor in lookup order.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.CustomViewPager;
import com.lorvato.fsyuncai.order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentInquiryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Bound to R.id.inquiry_cvp and declared as CustomViewPager, so the view with that ID has to be
   * of that type.
   */
  @NonNull
  public final CustomViewPager inquiryPager;

  /**
   * Bound to R.id.iv_order_filter.
   */
  @NonNull
  public final ImageView orderFilterImage;

  public FragmentInquiryBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull MagicIndicator indicator, @NonNull CustomViewPager inquiryPager,
      @NonNull ImageView orderFilterImage) {
    this.rootView = rootView;
    this.divider = divider;
    this.indicator = indicator;
    this.inquiryPager = inquiryPager;
    this.orderFilterImage = orderFilterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind gets the LinearLayout root; parent only
    // supplies layout params, and the manual addView needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquiryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order divider, indicator, inquiry_cvp, iv_order_filter decides which ID the
    // exception names; with the indicator and pager both missing, the message names indicator.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.inquiry_cvp;
      CustomViewPager inquiryPager = ViewBindings.findChildViewById(rootView, id);
      if (inquiryPager == null) {
        break missingId;
      }

      id = R.id.iv_order_filter;
      ImageView orderFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // when all four children were found.
      return new FragmentInquiryBinding((LinearLayout) rootView, divider, indicator, inquiryPager,
          orderFilterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
