/*
 * Binds the views of the redeem_activity_goods_detail layout to typed final fields, so callers
 * reach them without their own id lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each of the 13 required child views by id, wraps the included toolbar
 * view in its own RedeemToolbarDetailBinding, and builds the instance. The fields are set once in
 * the constructor and never change, so a binding stays tied to the view tree it was built from.
 */
package com.lorvato.fsyuncai.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.redeem.R;
import com.lorvato.fsyuncai.redeem.weiget.RedeemDetailBanner;

public final class RedeemActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RedeemDetailBanner mBanner;

  @NonNull
  public final Button mBtnConvert;

  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final ImageView mIvStick;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mTvBrand;

  @NonNull
  public final TextView mTvCode;

  @NonNull
  public final TextView mTvMarketPrice;

  @NonNull
  public final TextView mTvPriceExplain;

  @NonNull
  public final TextView mTvScore;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllImage;

  /**
   * Nested binding for the included toolbar, so its children are reached through this field rather
   * than by ids looked up on rootView.
   */
  @NonNull
  public final RedeemToolbarDetailBinding rlDetailToolbar;

  public RedeemActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RedeemDetailBanner mBanner, @NonNull Button mBtnConvert,
      @NonNull EmptyView mEmptyView, @NonNull ImageView mIvStick,
      @NonNull NestedScrollView mScrollView, @NonNull TextView mTvBrand,
      @NonNull TextView mTvCode, @NonNull TextView mTvMarketPrice,
      @NonNull TextView mTvPriceExplain, @NonNull TextView mTvScore, @NonNull TextView mTvTitle,
      @NonNull LinearLayout mllImage, @NonNull RedeemToolbarDetailBinding rlDetailToolbar) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mBtnConvert = mBtnConvert;
    this.mEmptyView = mEmptyView;
    this.mIvStick = mIvStick;
    this.mScrollView = mScrollView;
    this.mTvBrand = mTvBrand;
    this.mTvCode = mTvCode;
    this.mTvMarketPrice = mTvMarketPrice;
    this.mTvPriceExplain = mTvPriceExplain;
    this.mTvScore = mTvScore;
    this.mTvTitle = mTvTitle;
    this.mllImage = mllImage;
    this.rlDetailToolbar = rlDetailToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView instead; the
    // parent still supplies layout params, and the view returned is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.redeem_activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Holds the id tried last; when a lookup fails the labelled block is left with this still set,
    // and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.mBanner;
      // findChildViewById searches below rootView for the id and yields null when nothing matches;
      // every view in this layout is required, so the first null ends the lookups.
      RedeemDetailBanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBtnConvert;
      Button mBtnConvert = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConvert == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      EmptyView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mIvStick;
      ImageView mIvStick = ViewBindings.findChildViewById(rootView, id);
      if (mIvStick == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTvBrand;
      TextView mTvBrand = ViewBindings.findChildViewById(rootView, id);
      if (mTvBrand == null) {
        break missingId;
      }

      id = R.id.mTvCode;
      TextView mTvCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvCode == null) {
        break missingId;
      }

      id = R.id.mTvMarketPrice;
      TextView mTvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketPrice == null) {
        break missingId;
      }

      id = R.id.mTvPriceExplain;
      TextView mTvPriceExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvPriceExplain == null) {
        break missingId;
      }

      id = R.id.mTvScore;
      TextView mTvScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvScore == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mllImage;
      LinearLayout mllImage = ViewBindings.findChildViewById(rootView, id);
      if (mllImage == null) {
        break missingId;
      }

      id = R.id.rl_detail_toolbar;
      // Looked up as a plain View because it is an included layout; its own children are resolved
      // by RedeemToolbarDetailBinding.bind rather than here.
      View rlDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailToolbar == null) {
        break missingId;
      }
      RedeemToolbarDetailBinding binding_rlDetailToolbar = RedeemToolbarDetailBinding.bind(rlDetailToolbar);

      // Reached only when all 13 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new RedeemActivityGoodsDetailBinding((RelativeLayout) rootView, mBanner, mBtnConvert,
          mEmptyView, mIvStick, mScrollView, mTvBrand, mTvCode, mTvMarketPrice, mTvPriceExplain,
          mTvScore, mTvTitle, mllImage, binding_rlDetailToolbar);
    }
    // getResourceName returns the full package:type/entry name, so a missing mBtnConvert gives a
    // message ending in :id/mBtnConvert, which names the layout entry to look at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
