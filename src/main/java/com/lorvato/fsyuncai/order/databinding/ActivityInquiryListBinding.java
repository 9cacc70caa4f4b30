/*
 * Binds the activity_inquiry_list layout, whose root is a DrawerLayout. Its children are a title
 * bar made of left and right icon, layout and text views plus a title TextView, a FrameLayout
 * content container, a NavigationView and a TextView with id tvNewInquiry. Either inflate overload
 * creates the tree and calls bind, which resolves ten ids in a fixed order. bind returns a binding
 * or throws with the resource name of the first absent id. The drawer itself is never looked up:
 * the root is cast to DrawerLayout and stored twice, as rootView and drawerLayout.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lorvato.fsyuncai.order.R;

public final class ActivityInquiryListBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * The seven bar fields come from ids whose prefixes mark their type (iv for ImageView, rl for
   * RelativeLayout, tv for TextView), each paired with left, right or title.
   */
  @NonNull
  public final ImageView barLeftIcon;

  @NonNull
  public final ImageView barRightIcon;

  @NonNull
  public final RelativeLayout barLeftLayout;

  @NonNull
  public final RelativeLayout barRightLayout;

  @NonNull
  public final TextView barLeftText;

  @NonNull
  public final TextView barRightText;

  @NonNull
  public final TextView barTitle;

  /**
   * Set by bind to the same object as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Filled from the view whose id is inquiry_contrainer.
   */
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Filled from the view whose id is nv_good_filter.
   */
  @NonNull
  public final NavigationView filterNavigation;

  @NonNull
  public final TextView newInquiryText;

  /**
   * Takes rootView and drawerLayout as separate parameters; bind passes the same root for both,
   * but a direct caller could pass two different objects.
   */
  public ActivityInquiryListBinding(@NonNull DrawerLayout rootView, @NonNull ImageView barLeftIcon,
      @NonNull ImageView barRightIcon, @NonNull RelativeLayout barLeftLayout,
      @NonNull RelativeLayout barRightLayout, @NonNull TextView barLeftText,
      @NonNull TextView barRightText, @NonNull TextView barTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout contentContainer,
      @NonNull NavigationView filterNavigation, @NonNull TextView newInquiryText) {
    this.rootView = rootView;
    this.barLeftIcon = barLeftIcon;
    this.barRightIcon = barRightIcon;
    this.barLeftLayout = barLeftLayout;
    this.barRightLayout = barRightLayout;
    this.barLeftText = barLeftText;
    this.barRightText = barRightText;
    this.barTitle = barTitle;
    this.drawerLayout = drawerLayout;
    this.contentContainer = contentContainer;
    this.filterNavigation = filterNavigation;
    this.newInquiryText = newInquiryText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inquiry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // If all seven bar views are found but inquiry_contrainer is not, id holds
    // R.id.inquiry_contrainer after the break, and nv_good_filter and tvNewInquiry are never
    // searched.
    missingId: {
      id = R.id.bar_iv_left;
      ImageView barLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (barLeftIcon == null) {
        break missingId;
      }

      id = R.id.bar_iv_right;
      ImageView barRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (barRightIcon == null) {
        break missingId;
      }

      id = R.id.bar_rl_left;
      RelativeLayout barLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLeftLayout == null) {
        break missingId;
      }

      id = R.id.bar_rl_right;
      RelativeLayout barRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRightLayout == null) {
        break missingId;
      }

      id = R.id.bar_tv_left;
      TextView barLeftText = ViewBindings.findChildViewById(rootView, id);
      if (barLeftText == null) {
        break missingId;
      }

      id = R.id.bar_tv_right;
      TextView barRightText = ViewBindings.findChildViewById(rootView, id);
      if (barRightText == null) {
        break missingId;
      }

      id = R.id.bar_tv_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // The root is cast here, before the last three lookups. A root of another type therefore
      // throws ClassCastException even if a later id is also missing. No null check is needed,
      // because the root is the drawer itself.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.inquiry_contrainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.nv_good_filter;
      NavigationView filterNavigation = ViewBindings.findChildViewById(rootView, id);
      if (filterNavigation == null) {
        break missingId;
      }

      id = R.id.tvNewInquiry;
      TextView newInquiryText = ViewBindings.findChildViewById(rootView, id);
      if (newInquiryText == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail once execution
      // reaches this line.
      return new ActivityInquiryListBinding((DrawerLayout) rootView, barLeftIcon, barRightIcon,
          barLeftLayout, barRightLayout, barLeftText, barRightText, barTitle, drawerLayout,
          contentContainer, filterNavigation, newInquiryText);
    }
    // getResourceName turns the stored int id into its package:type/entry name, so the message
    // names the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
