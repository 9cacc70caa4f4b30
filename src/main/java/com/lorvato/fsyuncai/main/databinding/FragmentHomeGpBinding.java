package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvato.fsyuncai.logic.widget.MySwipeRefreshLayout;
import com.lorvato.fsyuncai.logic.widget.indicator.RecyclerViewIndicator;
import com.lorvato.fsyuncai.main.R;

/**
 * Holds one reference to each required view of the fragment_home_gp layout, so callers look each
 * one up once instead of by id again and again. Every field is non-null because bind builds an
 * instance only after every lookup has succeeded.
 */
public final class FragmentHomeGpBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts it to LinearLayout, so any other root type fails
   * there. Every other field is found under it by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCountdownLl;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appBarLayoutLl;

  @NonNull
  public final LinearLayoutCompat bannerBgLl;

  @NonNull
  public final AppCompatImageView brandRankingIv;

  @NonNull
  public final LinearLayoutCompat brandRankingLl;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView dateFirstTv;

  @NonNull
  public final TextView dateFirstUnitTv;

  @NonNull
  public final TextView dateSecondTv;

  @NonNull
  public final TextView dateSecondUnitTv;

  @NonNull
  public final LinearLayout exclusiveProductsLl;

  @NonNull
  public final TextView exclusiveProductsMoreTv;

  @NonNull
  public final RecyclerView exclusiveProductsRv;

  @NonNull
  public final TextView exclusiveProductsTv;

  /**
   * This is a nested binding for an included layout, not a view. Its own views are reached through
   * it.
   */
  @NonNull
  public final GpHeaderHomeBinding gpHeaderHome;

  @NonNull
  public final RecyclerView homeConfigGpRV;

  @NonNull
  public final LinearLayoutCompat homeConfigLl;

  @NonNull
  public final LinearLayoutCompat homeGpHeadLl;

  @NonNull
  public final LinearLayout hotSaleLl;

  @NonNull
  public final TextView hotSaleMoreTv;

  @NonNull
  public final RecyclerView hotSaleProductRv;

  @NonNull
  public final AppCompatImageView hotSaleRankingIv;

  @NonNull
  public final LinearLayoutCompat hotSaleRankingLl;

  @NonNull
  public final TextView hotSaleTv;

  /**
   * This is also a nested binding for an included layout. Its views are reached through it, not
   * through this class.
   */
  @NonNull
  public final ToolbarHomeGpBinding icInc;

  @NonNull
  public final RecyclerViewIndicator indicatorConfig;

  @NonNull
  public final RecyclerViewIndicator indicatorExclusiveProducts;

  @NonNull
  public final RecyclerViewIndicator indicatorHotSale;

  @NonNull
  public final ViewPager2 mPagerListGp;

  @NonNull
  public final MySwipeRefreshLayout mSpringView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatImageView newGoodsIv;

  @NonNull
  public final LinearLayoutCompat newGoodsLl;

  @NonNull
  public final RecyclerView resourceAllocationRv;

  /**
   * Arguments are positional and follow field order. Several neighbours share a type: four date
   * TextViews, three RecyclerViewIndicators and several RecyclerViews. Swapping two of them in
   * bind still compiles and silently wires the wrong view.
   */
  public FragmentHomeGpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCountdownLl, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout appBarLayoutLl, @NonNull LinearLayoutCompat bannerBgLl,
      @NonNull AppCompatImageView brandRankingIv, @NonNull LinearLayoutCompat brandRankingLl,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView dateFirstTv,
      @NonNull TextView dateFirstUnitTv, @NonNull TextView dateSecondTv,
      @NonNull TextView dateSecondUnitTv, @NonNull LinearLayout exclusiveProductsLl,
      @NonNull TextView exclusiveProductsMoreTv, @NonNull RecyclerView exclusiveProductsRv,
      @NonNull TextView exclusiveProductsTv, @NonNull GpHeaderHomeBinding gpHeaderHome,
      @NonNull RecyclerView homeConfigGpRV, @NonNull LinearLayoutCompat homeConfigLl,
      @NonNull LinearLayoutCompat homeGpHeadLl, @NonNull LinearLayout hotSaleLl,
      @NonNull TextView hotSaleMoreTv, @NonNull RecyclerView hotSaleProductRv,
      @NonNull AppCompatImageView hotSaleRankingIv, @NonNull LinearLayoutCompat hotSaleRankingLl,
      @NonNull TextView hotSaleTv, @NonNull ToolbarHomeGpBinding icInc,
      @NonNull RecyclerViewIndicator indicatorConfig,
      @NonNull RecyclerViewIndicator indicatorExclusiveProducts,
      @NonNull RecyclerViewIndicator indicatorHotSale, @NonNull ViewPager2 mPagerListGp,
      @NonNull MySwipeRefreshLayout mSpringView, @NonNull TabLayout mTabLayout,
      @NonNull AppCompatImageView newGoodsIv, @NonNull LinearLayoutCompat newGoodsLl,
      @NonNull RecyclerView resourceAllocationRv) {
    this.rootView = rootView;
    this.activityCountdownLl = activityCountdownLl;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutLl = appBarLayoutLl;
    this.bannerBgLl = bannerBgLl;
    this.brandRankingIv = brandRankingIv;
    this.brandRankingLl = brandRankingLl;
    this.coordinatorLayout = coordinatorLayout;
    this.dateFirstTv = dateFirstTv;
    this.dateFirstUnitTv = dateFirstUnitTv;
    this.dateSecondTv = dateSecondTv;
    this.dateSecondUnitTv = dateSecondUnitTv;
    this.exclusiveProductsLl = exclusiveProductsLl;
    this.exclusiveProductsMoreTv = exclusiveProductsMoreTv;
    this.exclusiveProductsRv = exclusiveProductsRv;
    this.exclusiveProductsTv = exclusiveProductsTv;
    this.gpHeaderHome = gpHeaderHome;
    this.homeConfigGpRV = homeConfigGpRV;
    this.homeConfigLl = homeConfigLl;
    this.homeGpHeadLl = homeGpHeadLl;
    this.hotSaleLl = hotSaleLl;
    this.hotSaleMoreTv = hotSaleMoreTv;
    this.hotSaleProductRv = hotSaleProductRv;
    this.hotSaleRankingIv = hotSaleRankingIv;
    this.hotSaleRankingLl = hotSaleRankingLl;
    this.hotSaleTv = hotSaleTv;
    this.icInc = icInc;
    this.indicatorConfig = indicatorConfig;
    this.indicatorExclusiveProducts = indicatorExclusiveProducts;
    this.indicatorHotSale = indicatorHotSale;
    this.mPagerListGp = mPagerListGp;
    this.mSpringView = mSpringView;
    this.mTabLayout = mTabLayout;
    this.newGoodsIv = newGoodsIv;
    this.newGoodsLl = newGoodsLl;
    this.resourceAllocationRv = resourceAllocationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, and the view is
   * attached nowhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. Attaching happens in the
    // next step, exactly once.
    View root = inflater.inflate(R.layout.fragment_home_gp, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every id below. A missing id ends in a
   * NullPointerException naming the first one not found. Included layouts are checked again by
   * their own bind.
   */
  @NonNull
  public static FragmentHomeGpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. New
      // lookups must keep this order, or the exception names the wrong view.
      id = R.id.activityCountdownLl;
      LinearLayout activityCountdownLl = ViewBindings.findChildViewById(rootView, id);
      if (activityCountdownLl == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout_ll;
      LinearLayout appBarLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutLl == null) {
        break missingId;
      }

      id = R.id.bannerBgLl;
      LinearLayoutCompat bannerBgLl = ViewBindings.findChildViewById(rootView, id);
      if (bannerBgLl == null) {
        break missingId;
      }

      id = R.id.brandRankingIv;
      AppCompatImageView brandRankingIv = ViewBindings.findChildViewById(rootView, id);
      if (brandRankingIv == null) {
        break missingId;
      }

      id = R.id.brandRankingLl;
      LinearLayoutCompat brandRankingLl = ViewBindings.findChildViewById(rootView, id);
      if (brandRankingLl == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dateFirstTv;
      TextView dateFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (dateFirstTv == null) {
        break missingId;
      }

      id = R.id.dateFirstUnitTv;
      TextView dateFirstUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (dateFirstUnitTv == null) {
        break missingId;
      }

      id = R.id.dateSecondTv;
      TextView dateSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (dateSecondTv == null) {
        break missingId;
      }

      id = R.id.dateSecondUnitTv;
      TextView dateSecondUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (dateSecondUnitTv == null) {
        break missingId;
      }

      id = R.id.exclusiveProductsLl;
      LinearLayout exclusiveProductsLl = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveProductsLl == null) {
        break missingId;
      }

      id = R.id.exclusive_products_more_tv;
      TextView exclusiveProductsMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveProductsMoreTv == null) {
        break missingId;
      }

      id = R.id.exclusiveProductsRv;
      RecyclerView exclusiveProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveProductsRv == null) {
        break missingId;
      }

      id = R.id.exclusiveProductsTv;
      TextView exclusiveProductsTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveProductsTv == null) {
        break missingId;
      }

      id = R.id.gpHeaderHome;
      // The include is fetched as a plain View and handed to GpHeaderHomeBinding.bind. That call
      // applies its own required-view checks and may throw on its own.
      View gpHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (gpHeaderHome == null) {
        break missingId;
      }
      GpHeaderHomeBinding binding_gpHeaderHome = GpHeaderHomeBinding.bind(gpHeaderHome);

      id = R.id.homeConfigGpRV;
      RecyclerView homeConfigGpRV = ViewBindings.findChildViewById(rootView, id);
      if (homeConfigGpRV == null) {
        break missingId;
      }

      id = R.id.homeConfigLl;
      LinearLayoutCompat homeConfigLl = ViewBindings.findChildViewById(rootView, id);
      if (homeConfigLl == null) {
        break missingId;
      }

      id = R.id.homeGpHeadLl;
      LinearLayoutCompat homeGpHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (homeGpHeadLl == null) {
        break missingId;
      }

      id = R.id.hot_sale_ll;
      LinearLayout hotSaleLl = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleLl == null) {
        break missingId;
      }

      id = R.id.hot_sale_more_tv;
      TextView hotSaleMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleMoreTv == null) {
        break missingId;
      }

      id = R.id.hotSaleProductRv;
      RecyclerView hotSaleProductRv = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleProductRv == null) {
        break missingId;
      }

      id = R.id.hotSaleRankingIv;
      AppCompatImageView hotSaleRankingIv = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleRankingIv == null) {
        break missingId;
      }

      id = R.id.hotSaleRankingLl;
      LinearLayoutCompat hotSaleRankingLl = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleRankingLl == null) {
        break missingId;
      }

      id = R.id.hot_sale_tv;
      TextView hotSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleTv == null) {
        break missingId;
      }

      id = R.id.icInc;
      // Same pattern as the header: ToolbarHomeGpBinding.bind checks the views inside the include.
      View icInc = ViewBindings.findChildViewById(rootView, id);
      if (icInc == null) {
        break missingId;
      }
      ToolbarHomeGpBinding binding_icInc = ToolbarHomeGpBinding.bind(icInc);

      id = R.id.indicatorConfig;
      RecyclerViewIndicator indicatorConfig = ViewBindings.findChildViewById(rootView, id);
      if (indicatorConfig == null) {
        break missingId;
      }

      id = R.id.indicatorExclusiveProducts;
      RecyclerViewIndicator indicatorExclusiveProducts = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExclusiveProducts == null) {
        break missingId;
      }

      id = R.id.indicatorHotSale;
      RecyclerViewIndicator indicatorHotSale = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHotSale == null) {
        break missingId;
      }

      id = R.id.mPagerListGp;
      ViewPager2 mPagerListGp = ViewBindings.findChildViewById(rootView, id);
      if (mPagerListGp == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      MySwipeRefreshLayout mSpringView = ViewBindings.findChildViewById(rootView, id);
      if (mSpringView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.newGoodsIv;
      AppCompatImageView newGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (newGoodsIv == null) {
        break missingId;
      }

      id = R.id.newGoodsLl;
      LinearLayoutCompat newGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (newGoodsLl == null) {
        break missingId;
      }

      id = R.id.resourceAllocationRv;
      RecyclerView resourceAllocationRv = ViewBindings.findChildViewById(rootView, id);
      if (resourceAllocationRv == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that holds every id but is not a
      // LinearLayout fails here with a ClassCastException, not the NullPointerException below.
      return new FragmentHomeGpBinding((LinearLayout) rootView, activityCountdownLl, appBarLayout,
          appBarLayoutLl, bannerBgLl, brandRankingIv, brandRankingLl, coordinatorLayout, dateFirstTv,
          dateFirstUnitTv, dateSecondTv, dateSecondUnitTv, exclusiveProductsLl,
          exclusiveProductsMoreTv, exclusiveProductsRv, exclusiveProductsTv, binding_gpHeaderHome,
          homeConfigGpRV, homeConfigLl, homeGpHeadLl, hotSaleLl, hotSaleMoreTv, hotSaleProductRv,
          hotSaleRankingIv, hotSaleRankingLl, hotSaleTv, binding_icInc, indicatorConfig,
          indicatorExclusiveProducts, indicatorHotSale, mPagerListGp, mSpringView, mTabLayout,
          newGoodsIv, newGoodsLl, resourceAllocationRv);
    }
    // getResourceName returns the "package:type/entry" form, so the message names the layout id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
