/*
 * Binds a common home goods item layout to typed final fields. It has a RelativeLayout root
 * holding a cover, a bottom row, a "more" icon, a see-more text, price and name views, and
 * add-to-cart/inquiry controls. Both inflate overloads end in bind. bind looks up nine required
 * descendants in a fixed order, casts the root midway, and either builds the binding or throws an
 * exception naming the first descendant it could not find. rootView and rootLayout both hold the
 * root view.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemHomeGoodsCommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat addCartLl;

  @NonNull
  public final TextView addInquiryTv;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as AppCompatImageView, so the view under R.id.moreIv must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView moreIv;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuName;

  /**
   * Stores the views as given without checking them, so callers that need the existence checks
   * should go through bind.
   */
  public ItemHomeGoodsCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addCartLl, @NonNull TextView addInquiryTv,
      @NonNull ImageView ivCover, @NonNull LinearLayout llBottom, @NonNull AppCompatImageView moreIv,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlCover,
      @NonNull TextView seeMoreTv, @NonNull TextView tvPrice, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.addCartLl = addCartLl;
    this.addInquiryTv = addInquiryTv;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.moreIv = moreIv;
    this.rootLayout = rootLayout;
    this.rlCover = rlCover;
    this.seeMoreTv = seeMoreTv;
    this.tvPrice = tvPrice;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no container to build params from and
   * are not applied here.
   */
  @NonNull
  public static ItemHomeGoodsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_goods_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.addCartLl;
      LinearLayoutCompat addCartLl = ViewBindings.findChildViewById(rootView, id);
      if (addCartLl == null) {
        break missingId;
      }

      id = R.id.addInquiryTv;
      TextView addInquiryTv = ViewBindings.findChildViewById(rootView, id);
      if (addInquiryTv == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.moreIv;
      AppCompatImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      // Taken from the argument rather than looked up. This cast comes after five lookups, so a
      // root that is not a RelativeLayout fails here only when those five children exist.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.seeMoreTv;
      TextView seeMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTv == null) {
        break missingId;
      }

      // Example: with everything through seeMoreTv found but tvPrice absent, id is R.id.tvPrice at
      // the break, and tvSkuName is never searched.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as rootView and once as rootLayout.
      return new ItemHomeGoodsCommonBinding(rootLayout, addCartLl, addInquiryTv,
          ivCover, llBottom, moreIv, rootLayout, rlCover, seeMoreTv, tvPrice, tvSkuName);
    }
    // getResourceName gives the full resource name of the id left in id, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
