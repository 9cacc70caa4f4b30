/*
 * Binds the coupon section that goods_layout_detail_coupon merges into a given parent. inflate
 * attaches the layout's children directly to the parent. bind then searches the parent for
 * llCouponCanUse and tvNoLoginTip. The resulting rootView is the parent itself, and construction
 * succeeds only when both children are found.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;

import java.util.Objects;

/**
 * A view binding for the {@code <merge>} tag. <br><br>
 *
 * To get an instance, call the static {@code inflate} method with the
 * {@link LayoutInflater LayoutInflater} for the parent and the layout properties.
 */
public final class GoodsLayoutDetailCouponBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout couponCanUseLayout;

  @NonNull
  public final TextView noLoginTip;

  public GoodsLayoutDetailCouponBinding(@NonNull View rootView,
      @NonNull LinearLayout couponCanUseLayout, @NonNull TextView noLoginTip) {
    this.rootView = rootView;
    this.couponCanUseLayout = couponCanUseLayout;
    this.noLoginTip = noLoginTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, which a merge layout requires; its
    // return value is not kept because bind works from parent.
    inflater.inflate(R.layout.goods_layout_detail_coupon, parent);
    return bind(parent);
  }

  @NonNull
  public static GoodsLayoutDetailCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent id stays in id and becomes the resource name in
    // the exception message below.
    missingId: {
      id = R.id.llCouponCanUse;
      LinearLayout couponCanUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCanUseLayout == null) {
        break missingId;
      }

      id = R.id.tvNoLoginTip;
      TextView noLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (noLoginTip == null) {
        break missingId;
      }

      return new GoodsLayoutDetailCouponBinding(rootView, couponCanUseLayout, noLoginTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
