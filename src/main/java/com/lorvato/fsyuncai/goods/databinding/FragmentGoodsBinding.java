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
 * Typed views of the fragment_goods layout: the custom goods-detail widgets, the scroll and
 * countdown views, and a nested DialogServiceDetailBinding for the service detail section.
 */
public final class FragmentGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final ImageButton stickButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final GoodsDetailBanner banner;

  @NonNull
  public final GoodsDetailCoupon couponView;

  @NonNull
  public final GoodsDetailDistract distractView;

  @NonNull
  public final GoodsDetailPromotion promotionView;

  @NonNull
  public final GpGoodsDetailPromotion gpPromotionView;

  @NonNull
  public final GoodsDetailService serviceView;

  @NonNull
  public final GoodsDetailSelectSpec specView;

  @NonNull
  public final GoodsDetailSpecInfo specInfoView;

  @NonNull
  public final GoodsDetailTitle titleView;

  @NonNull
  public final LinearLayout webLayout;

  @NonNull
  public final RelativeLayout pageContentLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * This is a binding rather than a view. The view itself is serviceDetail.getRoot(), which is the
   * child found under serviceDetailLayout.
   */
  @NonNull
  public final DialogServiceDetailBinding serviceDetail;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView noActualStockText;

  public FragmentGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLayout, @NonNull ImageButton stickButton,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout detailLayout,
      @NonNull GoodsDetailBanner banner, @NonNull GoodsDetailCoupon couponView,
      @NonNull GoodsDetailDistract distractView, @NonNull GoodsDetailPromotion promotionView,
      @NonNull GpGoodsDetailPromotion gpPromotionView, @NonNull GoodsDetailService serviceView,
      @NonNull GoodsDetailSelectSpec specView, @NonNull GoodsDetailSpecInfo specInfoView,
      @NonNull GoodsDetailTitle titleView, @NonNull LinearLayout webLayout,
      @NonNull RelativeLayout pageContentLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull DialogServiceDetailBinding serviceDetail, @NonNull LinearLayout countdownLayout,
      @NonNull TextView countdownText, @NonNull TextView noActualStockText) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.stickButton = stickButton;
    this.firstLayout = firstLayout;
    this.detailLayout = detailLayout;
    this.banner = banner;
    this.couponView = couponView;
    this.distractView = distractView;
    this.promotionView = promotionView;
    this.gpPromotionView = gpPromotionView;
    this.serviceView = serviceView;
    this.specView = specView;
    this.specInfoView = specInfoView;
    this.titleView = titleView;
    this.webLayout = webLayout;
    this.pageContentLayout = pageContentLayout;
    this.nestedScroll = nestedScroll;
    this.serviceDetail = serviceDetail;
    this.countdownLayout = countdownLayout;
    this.countdownText = countdownText;
    this.noActualStockText = noActualStockText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; addView does the attaching. Passing
   * true with a null parent throws a NullPointerException there.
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
   * The root must be a RelativeLayout. The cast happens only in the return, after every lookup
   * including the nested bind has succeeded.
   */
  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activityRl;
      RelativeLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.ibStick;
      ImageButton stickButton = ViewBindings.findChildViewById(rootView, id);
      if (stickButton == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.llGoodDetail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // Each lookup's result is cast to the declared widget type. A view with this ID but of
      // another class throws ClassCastException instead of breaking out with a missing-ID message.
      id = R.id.mBanner;
      GoodsDetailBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mLayCoupon;
      GoodsDetailCoupon couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.mLayDistract;
      GoodsDetailDistract distractView = ViewBindings.findChildViewById(rootView, id);
      if (distractView == null) {
        break missingId;
      }

      id = R.id.mLayPromotion;
      GoodsDetailPromotion promotionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionView == null) {
        break missingId;
      }

      id = R.id.mLayPromotionGp;
      GpGoodsDetailPromotion gpPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (gpPromotionView == null) {
        break missingId;
      }

      id = R.id.mLayService;
      GoodsDetailService serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.mLaySpec;
      GoodsDetailSelectSpec specView = ViewBindings.findChildViewById(rootView, id);
      if (specView == null) {
        break missingId;
      }

      id = R.id.mLaySpecInfo;
      GoodsDetailSpecInfo specInfoView = ViewBindings.findChildViewById(rootView, id);
      if (specInfoView == null) {
        break missingId;
      }

      id = R.id.mLayTitle;
      GoodsDetailTitle titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.mRlWeb;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout pageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageContentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The section is first fetched as a plain View, so an absent section is reported under
      // serviceDetailLayout like any other missing child.
      id = R.id.serviceDetailLayout;
      View serviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetail == null) {
        break missingId;
      }
      // The nested bind searches only under serviceDetail. A child missing there throws its own
      // NullPointerException naming the inner ID, for example textView3. A section root that is
      // not a LinearLayout throws ClassCastException. In both cases control never returns to this
      // block and the countdown and stock lookups are skipped.
      DialogServiceDetailBinding binding_serviceDetail = DialogServiceDetailBinding.bind(serviceDetail);

      id = R.id.timeCountdownLl;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.timeCountdownTv;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_no_actual_stock;
      TextView noActualStockText = ViewBindings.findChildViewById(rootView, id);
      if (noActualStockText == null) {
        break missingId;
      }

      return new FragmentGoodsBinding((RelativeLayout) rootView, activityLayout, stickButton,
          firstLayout, detailLayout, banner, couponView, distractView, promotionView,
          gpPromotionView, serviceView, specView, specInfoView, titleView, webLayout,
          pageContentLayout, nestedScroll, binding_serviceDetail, countdownLayout, countdownText,
          noActualStockText);
    }
    // Reached only when a lookup in this block fails. The message names that ID, and
    // nested-binding failures never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
