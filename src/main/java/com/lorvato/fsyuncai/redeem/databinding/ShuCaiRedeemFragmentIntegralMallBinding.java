/*
 * Binds the integral mall fragment layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * either returns a binding holding all thirteen views or throws, naming the first id it could not
 * find. Every field is fixed at construction, and getRoot returns the same LinearLayout the
 * fragment shows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.logic.widget.RoundImageView;
import com.lorvato.fsyuncai.redeem.R;
import com.lorvato.fsyuncai.redeem.weiget.RedeemFilterLayout;

/**
 * Fields are final and set once in the constructor, and the bind path passes in only non-null
 * views found under the root.
 */
public final class ShuCaiRedeemFragmentIntegralMallBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; bind casts the view it is given to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundImageView ivPhoto;

  /**
   * This view is found under the id mIvStick; several fields drop a leading m or change case from
   * their ids, as with layFilter, rvMall and appBarLayout.
   */
  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final RedeemFilterLayout layFilter;

  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final RelativeLayout rlExchangeOrder;

  @NonNull
  public final RelativeLayout rlExchangeRule;

  /**
   * Despite the rv prefix this is a RelativeLayout, looked up by rv_header.
   */
  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final SwipeRefreshLayout swipeView;

  @NonNull
  public final HeaderBar toolbar;

  @NonNull
  public final TextView tvInteger;

  @NonNull
  public final TextView tvName;

  public ShuCaiRedeemFragmentIntegralMallBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RoundImageView ivPhoto,
      @NonNull ImageView ivStick, @NonNull RedeemFilterLayout layFilter,
      @NonNull RecyclerView rvMall, @NonNull RelativeLayout rlExchangeOrder,
      @NonNull RelativeLayout rlExchangeRule, @NonNull RelativeLayout rvHeader,
      @NonNull SwipeRefreshLayout swipeView, @NonNull HeaderBar toolbar,
      @NonNull TextView tvInteger, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivPhoto = ivPhoto;
    this.ivStick = ivStick;
    this.layFilter = layFilter;
    this.rvMall = rvMall;
    this.rlExchangeOrder = rlExchangeOrder;
    this.rlExchangeRule = rlExchangeRule;
    this.rvHeader = rvHeader;
    this.swipeView = swipeView;
    this.toolbar = toolbar;
    this.tvInteger = tvInteger;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuCaiRedeemFragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; without a parent, the layout parameters the resource
    // declares on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuCaiRedeemFragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating attached would return the parent instead of
    // the layout root, and bind needs the root; the parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.shu_cai_redeem_fragment_integral_mall, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuCaiRedeemFragmentIntegralMallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // failed view; lookups run in a fixed order, so the first missing one is the one reported.
    missingId: {
      id = R.id.appbarLayout;
      // Searches the descendants of rootView for the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.mIvStick;
      ImageView ivStick = ViewBindings.findChildViewById(rootView, id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.mLayFilter;
      RedeemFilterLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.mRvMall;
      RecyclerView rvMall = ViewBindings.findChildViewById(rootView, id);
      if (rvMall == null) {
        break missingId;
      }

      id = R.id.rl_exchange_order;
      RelativeLayout rlExchangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeOrder == null) {
        break missingId;
      }

      id = R.id.rl_exchange_rule;
      RelativeLayout rlExchangeRule = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeRule == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.swipe_view;
      SwipeRefreshLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HeaderBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_integer;
      TextView tvInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvInteger == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ShuCaiRedeemFragmentIntegralMallBinding((LinearLayout) rootView, appBarLayout,
          ivPhoto, ivStick, layFilter, rvMall, rlExchangeOrder, rlExchangeRule, rvHeader,
          swipeView, toolbar, tvInteger, tvName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
