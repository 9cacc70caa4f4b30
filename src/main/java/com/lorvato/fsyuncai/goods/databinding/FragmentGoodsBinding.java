/*
 * Collects the views of the fragment_goods layout: custom section widgets such as banner, coupon,
 * promotion, service, spec info and SKU selector, together with a NestedScrollView, a back-to-top
 * button, a countdown row, a tips text and a web container. inflate creates the layout and passes
 * its root to bind, which looks up each child by ID in declaration order and throws
 * NullPointerException naming the first one that is absent. The included header is not kept as a
 * raw view; its found view is bound through GoodsLayoutDetailHeaderBinding, so callers reach its
 * parts through layoutTitle.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailBanner;
import com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailCoupon;
import com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailDistract;
import com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailPromotion;
import com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailSelectSpec;
import com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailService;
import com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailSpecInfo;
import com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailTitle;
import com.lorvato.gpyuncai.detail.GpGoodsDetailPromotion;

/**
 * Holds the views of fragment_goods. Every child is required, so the fields are non-null once an
 * instance exists.
 */
public final class FragmentGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivBackTop;

  /**
   * This field holds a nested binding object rather than a view; it was built from the view found
   * under the layoutTitle ID.
   */
  @NonNull
  public final GoodsLayoutDetailHeaderBinding layoutTitle;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWebContainer;

  @NonNull
  public final GoodsDetailBanner mBanner;

  @NonNull
  public final GoodsDetailCoupon mCoupon;

  @NonNull
  public final GoodsDetailDistract mDistract;

  /**
   * Unlike the other section widgets, this type comes from the com.lorvato.gpyuncai.detail
   * package, so a change to that class's name or package breaks this field and its lookup.
   */
  @NonNull
  public final GpGoodsDetailPromotion mFullGift;

  @NonNull
  public final GoodsDetailSpecInfo mGoodsInfo;

  @NonNull
  public final GoodsDetailTitle mGoodsTitle;

  @NonNull
  public final GoodsDetailPromotion mPromotion;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final GoodsDetailService mService;

  @NonNull
  public final GoodsDetailSelectSpec mSkuSelect;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor takes the views in the same order that bind finds them; it checks nothing, so
   * bind is what ensures every one is present.
   */
  public FragmentGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ivBackTop, @NonNull GoodsLayoutDetailHeaderBinding layoutTitle, @NonNull LinearLayout llCountdown, @NonNull LinearLayout llRoot, @NonNull LinearLayout llWebContainer, @NonNull GoodsDetailBanner mBanner, @NonNull GoodsDetailCoupon mCoupon, @NonNull GoodsDetailDistract mDistract, @NonNull GpGoodsDetailPromotion mFullGift, @NonNull GoodsDetailSpecInfo mGoodsInfo, @NonNull GoodsDetailTitle mGoodsTitle, @NonNull GoodsDetailPromotion mPromotion, @NonNull NestedScrollView mScrollView, @NonNull GoodsDetailService mService, @NonNull GoodsDetailSelectSpec mSkuSelect, @NonNull TextView tvCountdown, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.layoutTitle = layoutTitle;
    this.llCountdown = llCountdown;
    this.llRoot = llRoot;
    this.llWebContainer = llWebContainer;
    this.mBanner = mBanner;
    this.mCoupon = mCoupon;
    this.mDistract = mDistract;
    this.mFullGift = mFullGift;
    this.mGoodsInfo = mGoodsInfo;
    this.mGoodsTitle = mGoodsTitle;
    this.mPromotion = mPromotion;
    this.mScrollView = mScrollView;
    this.mService = mService;
    this.mSkuSelect = mSkuSelect;
    this.tvCountdown = tvCountdown;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout params of the root are dropped and the view is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that bind gets the layout root; when attachToParent is true,
   * parent must be non-null for the following addView.
   */
  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches the descendants of the root, so every ID must sit inside
   * the layout, not on its root element.
   */
  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing ID. For example, if mCoupon is absent, the lookups from
    // ivBackTop through mBanner succeed, the block exits at mCoupon, and the message names that
    // resource.
    missingId: {
      id = R.id.ivBackTop;
      ImageButton ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      // Runs only after the include's view is found. Any exception from this nested bind
      // propagates out of this method before llCountdown is checked.
      GoodsLayoutDetailHeaderBinding layoutTitle = GoodsLayoutDetailHeaderBinding.bind(layoutTitleView);

      id = R.id.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llWebContainer;
      LinearLayout llWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebContainer == null) {
        break missingId;
      }

      id = R.id.mBanner;
      GoodsDetailBanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mCoupon;
      GoodsDetailCoupon mCoupon = ViewBindings.findChildViewById(rootView, id);
      if (mCoupon == null) {
        break missingId;
      }

      id = R.id.mDistract;
      GoodsDetailDistract mDistract = ViewBindings.findChildViewById(rootView, id);
      if (mDistract == null) {
        break missingId;
      }

      id = R.id.mFullGift;
      // The lookup result is cast to the declared widget type, so an element of a different class
      // under this ID throws ClassCastException instead of taking the missing-view path.
      GpGoodsDetailPromotion mFullGift = ViewBindings.findChildViewById(rootView, id);
      if (mFullGift == null) {
        break missingId;
      }

      id = R.id.mGoodsInfo;
      GoodsDetailSpecInfo mGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsInfo == null) {
        break missingId;
      }

      id = R.id.mGoodsTitle;
      GoodsDetailTitle mGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsTitle == null) {
        break missingId;
      }

      id = R.id.mPromotion;
      GoodsDetailPromotion mPromotion = ViewBindings.findChildViewById(rootView, id);
      if (mPromotion == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mService;
      GoodsDetailService mService = ViewBindings.findChildViewById(rootView, id);
      if (mService == null) {
        break missingId;
      }

      id = R.id.mSkuSelect;
      GoodsDetailSelectSpec mSkuSelect = ViewBindings.findChildViewById(rootView, id);
      if (mSkuSelect == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root that is not a RelativeLayout.
      return new FragmentGoodsBinding((RelativeLayout) rootView, ivBackTop, layoutTitle, llCountdown, llRoot, llWebContainer, mBanner, mCoupon, mDistract, mFullGift, mGoodsInfo, mGoodsTitle, mPromotion, mScrollView, mService, mSkuSelect, tvCountdown, tvTips);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
