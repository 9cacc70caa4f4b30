/*
 * Binds the views of one enquiry list row so callers can reach them through fields instead of
 * calling findViewById. Both inflate overloads build the row from
 * R.layout.order_enquiry_item_creator and pass its root to bind. bind looks up eleven child views
 * by id and stores them, with the root LinearLayout, in final fields. A binding returned by bind
 * has every field set to a found view; if any lookup fails, bind throws and no binding is built.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.lorvato.fsyuncai.logic.widget.UnfoldTextLayout;
import com.lorvato.fsyuncai.order.R;

public final class OrderEnquiryItemCreatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat inquiryDeleteLayout;

  @NonNull
  public final View inquiryView;

  @NonNull
  public final View dashView;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final UnfoldTextLayout descLayout;

  @NonNull
  public final TextView skuCodeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  /**
   * Found under the child id R.id.rootView, so this RelativeLayout is a descendant of the root and
   * not the same object as the rootView field.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  public OrderEnquiryItemCreatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat inquiryDeleteLayout, @NonNull View inquiryView,
      @NonNull View dashView, @NonNull TextView brandText, @NonNull TextView countText,
      @NonNull UnfoldTextLayout descLayout, @NonNull TextView skuCodeText,
      @NonNull TextView titleText, @NonNull TextView unitText,
      @NonNull RelativeLayout contentLayout, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.inquiryDeleteLayout = inquiryDeleteLayout;
    this.inquiryView = inquiryView;
    this.dashView = dashView;
    this.brandText = brandText;
    this.countText = countText;
    this.descLayout = descLayout;
    this.skuCodeText = skuCodeText;
    this.titleText = titleText;
    this.unitText = unitText;
    this.contentLayout = contentLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEnquiryItemCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container, so the caller
    // must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEnquiryItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type shape the root's params. Passing false makes the
    // inflater return the inflated root rather than parent, so attaching is done by hand below. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.order_enquiry_item_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEnquiryItemCreatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that lookup's
    // resource id. Control can only leave the block that way, because its last statement returns.
    // For example, if mTvBrand is absent, the fourth check breaks with id equal to R.id.mTvBrand,
    // and the exception below names that id.
    missingId: {
      id = R.id.inquiryDeleteLl;
      LinearLayoutCompat inquiryDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryDeleteLayout == null) {
        break missingId;
      }

      id = R.id.inquiryView;
      View inquiryView = ViewBindings.findChildViewById(rootView, id);
      if (inquiryView == null) {
        break missingId;
      }

      id = R.id.mDash;
      View dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.mTvBrand;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      UnfoldTextLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.mTvSkuCode;
      TextView skuCodeText = ViewBindings.findChildViewById(rootView, id);
      if (skuCodeText == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mTvUnit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new OrderEnquiryItemCreatorBinding((LinearLayout) rootView, inquiryDeleteLayout,
          inquiryView, dashView, brandText, countText, descLayout, skuCodeText, titleText, unitText,
          contentLayout, swipeLayout);
    }
    // getResourceName turns the int id into its readable resource name for the message, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
