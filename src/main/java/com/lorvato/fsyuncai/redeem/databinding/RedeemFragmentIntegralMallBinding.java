/*
 * Binds the views of the redeem_fragment_integral_mall layout to typed final fields, so callers
 * can reach them without repeated findViewById lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each of the 22 child ids under that root and
 * hands the results to the constructor. The object holds only these references and never reassigns
 * them. A missing id, or a root that is not a LinearLayout, stops binding with an exception rather
 * than producing a half-filled object.
 */
package com.lorvato.fsyuncai.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.logic.widget.RoundImageView;
import com.lorvato.fsyuncai.redeem.R;

public final class RedeemFragmentIntegralMallBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the given view to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout exchangeOrderLayout;

  @NonNull
  public final RelativeLayout exchangeRuleLayout;

  @NonNull
  public final RelativeLayout goodTypeLayout;

  @NonNull
  public final RecyclerView goodTypeList;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView integerText;

  @NonNull
  public final RelativeLayout integerZoomLayout;

  @NonNull
  public final TextView integerZoomText;

  @NonNull
  public final RecyclerView mallList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final RelativeLayout seeMoreLayout;

  @NonNull
  public final ImageView stick;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final HeaderBar toolbar;

  @NonNull
  public final RelativeLayout xbZoomLayout;

  @NonNull
  public final TextView xbZoomText;

  /**
   * Parameters follow the order bind passes them, not the field order. Seven are RelativeLayouts,
   * four are TextViews and two are RecyclerViews, so swapping two arguments of the same type still
   * compiles but wires the wrong views.
   */
  public RedeemFragmentIntegralMallBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull RoundImageView photo, @NonNull LinearLayout tabLayout,
      @NonNull ImageView stick, @NonNull RecyclerView mallList,
      @NonNull RelativeLayout exchangeOrderLayout, @NonNull RelativeLayout exchangeRuleLayout,
      @NonNull RelativeLayout goodTypeLayout, @NonNull RelativeLayout integerZoomLayout,
      @NonNull RelativeLayout seeMoreLayout, @NonNull RelativeLayout xbZoomLayout,
      @NonNull RecyclerView goodTypeList, @NonNull RelativeLayout headerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull HeaderBar toolbar,
      @NonNull TextView integerText, @NonNull TextView integerZoomText,
      @NonNull TextView nameText, @NonNull TextView xbZoomText,
      @NonNull View placeholderView, @NonNull View divider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.coordinator = coordinator;
    this.divider = divider;
    this.exchangeOrderLayout = exchangeOrderLayout;
    this.exchangeRuleLayout = exchangeRuleLayout;
    this.goodTypeLayout = goodTypeLayout;
    this.goodTypeList = goodTypeList;
    this.headerLayout = headerLayout;
    this.integerText = integerText;
    this.integerZoomLayout = integerZoomLayout;
    this.integerZoomText = integerZoomText;
    this.mallList = mallList;
    this.nameText = nameText;
    this.photo = photo;
    this.placeholderView = placeholderView;
    this.seeMoreLayout = seeMoreLayout;
    this.stick = stick;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.xbZoomLayout = xbZoomLayout;
    this.xbZoomText = xbZoomText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemFragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation ignores the layout params written on the root element and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemFragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than parent, which
    // still supplies layout params. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.redeem_fragment_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemFragmentIntegralMallBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Control reaches the return inside only when all 22 lookups succeed; any break skips straight
    // to the exception after the block.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // the id, which is what each null check tests.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.ll_yc_tab;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mIvStick;
      ImageView stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.mRvMall;
      RecyclerView mallList = ViewBindings.findChildViewById(rootView, id);
      if (mallList == null) {
        break missingId;
      }

      id = R.id.rl_exchange_order;
      RelativeLayout exchangeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeOrderLayout == null) {
        break missingId;
      }

      id = R.id.rl_exchange_rule;
      RelativeLayout exchangeRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRuleLayout == null) {
        break missingId;
      }

      id = R.id.rl_good_type;
      RelativeLayout goodTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_integer_zoom;
      RelativeLayout integerZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (integerZoomLayout == null) {
        break missingId;
      }

      id = R.id.rl_see_more;
      RelativeLayout seeMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_xb_zoom;
      RelativeLayout xbZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (xbZoomLayout == null) {
        break missingId;
      }

      id = R.id.rv_good_type;
      RecyclerView goodTypeList = ViewBindings.findChildViewById(rootView, id);
      if (goodTypeList == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.swipe_view;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HeaderBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_integer;
      TextView integerText = ViewBindings.findChildViewById(rootView, id);
      if (integerText == null) {
        break missingId;
      }

      id = R.id.tv_integer_zoom;
      TextView integerZoomText = ViewBindings.findChildViewById(rootView, id);
      if (integerZoomText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_xb_zoom;
      TextView xbZoomText = ViewBindings.findChildViewById(rootView, id);
      if (xbZoomText == null) {
        break missingId;
      }

      id = R.id.view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every id
      // was found.
      return new RedeemFragmentIntegralMallBinding((LinearLayout) rootView, appBar, coordinator,
          photo, tabLayout, stick, mallList, exchangeOrderLayout, exchangeRuleLayout,
          goodTypeLayout, integerZoomLayout, seeMoreLayout, xbZoomLayout, goodTypeList,
          headerLayout, swipeRefresh, toolbar, integerText, integerZoomText, nameText,
          xbZoomText, placeholderView, divider);
    }
    // If iv_photo were absent, the block breaks with id equal to R.id.iv_photo, so getResourceName
    // yields a name of the form package:id/iv_photo and the message ends with it. Only the first
    // missing id in check order is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
