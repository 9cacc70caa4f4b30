/*
 * Gives callers direct references to the fourteen required child views of the
 * layout_person_yc_data layout, which is rooted at a ConstraintLayout. Those views are four
 * RelativeLayout rows, two ShadowLayouts and eight TextViews. The two inflate overloads both
 * delegate to bind(). bind() looks up each child in a fixed order, and if one is absent it throws
 * an exception naming that view's resource id. Fields are final and set once, so a binding always
 * refers to the views it was created with.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lorvato.fsyuncai.main.R;

public final class LayoutPersonYcDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cardViewYcData;

  @NonNull
  public final RelativeLayout llCoin;

  @NonNull
  public final RelativeLayout llCollect;

  @NonNull
  public final RelativeLayout llCoupon;

  @NonNull
  public final RelativeLayout llIntegral;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoinValueTag;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCollectTag;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvIntegerTag;

  public LayoutPersonYcDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardViewYcData, @NonNull RelativeLayout llCoin,
      @NonNull RelativeLayout llCollect, @NonNull RelativeLayout llCoupon,
      @NonNull RelativeLayout llIntegral, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvCoinNum, @NonNull TextView tvCoinValueTag, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCollectTag, @NonNull TextView tvCoupon, @NonNull TextView tvCouponTag,
      @NonNull TextView tvIntegralNum, @NonNull TextView tvIntegerTag) {
    this.rootView = rootView;
    this.cardViewYcData = cardViewYcData;
    this.llCoin = llCoin;
    this.llCollect = llCollect;
    this.llCoupon = llCoupon;
    this.llIntegral = llIntegral;
    this.shadowLayout = shadowLayout;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinValueTag = tvCoinValueTag;
    this.tvCollectNum = tvCollectNum;
    this.tvCollectTag = tvCollectTag;
    this.tvCoupon = tvCoupon;
    this.tvCouponTag = tvCouponTag;
    this.tvIntegralNum = tvIntegralNum;
    this.tvIntegerTag = tvIntegerTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonYcDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonYcDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout params come from the parent,
    // while the view is added at most once, by the step below. If attachToParent is true, parent
    // must not be null, because addView would throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_person_yc_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonYcDataBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // All fourteen lookups must succeed before the constructor runs. For example, if only
    // tv_coupon_tag is missing, the first eleven lookups succeed, id is left as
    // R.id.tv_coupon_tag, and the remaining two are skipped.
    missingId: {
      id = R.id.cardViewYcData;
      ShadowLayout cardViewYcData = ViewBindings.findChildViewById(rootView, id);
      if (cardViewYcData == null) {
        break missingId;
      }

      // Several fields do not share their id's name. llCoin comes from ll_coin_value, and
      // llIntegral comes from ll_integer. Changing an id in the layout means editing the matching
      // line here.
      id = R.id.ll_coin_value;
      RelativeLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      RelativeLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      RelativeLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_integer;
      RelativeLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // tvCoinNum reads the view with id tv_coin_value, and tvCollectNum below reads tv_collect.
      // The "Num" suffix appears only in the field names.
      id = R.id.tv_coin_value;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_coin_value_tag;
      TextView tvCoinValueTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValueTag == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_tag;
      TextView tvCollectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTag == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tag;
      TextView tvCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTag == null) {
        break missingId;
      }

      // tvIntegralNum is bound from tv_integer, while its label field keeps the id's spelling as
      // tvIntegerTag. Both names must be kept as they are by code that uses this binding.
      id = R.id.tv_integer;
      TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_integer_tag;
      TextView tvIntegerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegerTag == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Eight of them are
      // TextViews, so swapping two of them still compiles but binds the wrong view to a field. The
      // cast also requires a ConstraintLayout root.
      return new LayoutPersonYcDataBinding((ConstraintLayout) rootView, cardViewYcData, llCoin,
          llCollect, llCoupon, llIntegral, shadowLayout, tvCoinNum, tvCoinValueTag, tvCollectNum,
          tvCollectTag, tvCoupon, tvCouponTag, tvIntegralNum, tvIntegerTag);
    }
    // getResourceName turns the integer id left by the failed lookup into its full resource name,
    // so the NullPointerException message tells which view the layout lacks, rather than giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
