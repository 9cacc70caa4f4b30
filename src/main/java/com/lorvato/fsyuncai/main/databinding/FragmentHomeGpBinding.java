/*
 * Holds typed references to each view of the fragment_home_gp layout that bind looks up, so
 * callers use fields instead of findViewById. The inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order, wraps the two included
 * sub-layouts in their own binding objects, and hands everything to the constructor. If any lookup
 * fails, bind throws instead of returning a partial binding, so every field of an instance built
 * by bind is non-null. An instance only stores these references and keeps no other state.
 */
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

public final class FragmentHomeGpBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to LinearLayout, so binding a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by id activityCountdownLl. Field names and ids differ in several places, so search
   * the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appBarLayoutLl;

  /**
   * Looked up by id bannerBgLl.
   */
  @NonNull
  public final LinearLayoutCompat bannerBgView;

  @NonNull
  public final AppCompatImageView brandRankingIv;

  @NonNull
  public final LinearLayoutCompat brandRankingLl;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Looked up by id dateFirstTv. The other three countdown text fields come from dateFirstUnitTv,
   * dateSecondTv and dateSecondUnitTv in the same way.
   */
  @NonNull
  public final TextView countdownFirstTv;

  @NonNull
  public final TextView countdownFirstUnitTv;

  @NonNull
  public final TextView countdownSecondTv;

  @NonNull
  public final TextView countdownSecondUnitTv;

  @NonNull
  public final LinearLayout exclusiveProductsLayout;

  @NonNull
  public final TextView exclusiveProductsMoreTv;

  @NonNull
  public final RecyclerView exclusiveProductsRv;

  @NonNull
  public final TextView exclusiveProductsTv;

  /**
   * Binding of the included layout found by id gpHeaderHome. Views inside that include are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final GpHeaderHomeBinding gpHeaderHome;

  @NonNull
  public final RecyclerView homeConfigGpRV;

  /**
   * Looked up by id homeConfigLl.
   */
  @NonNull
  public final LinearLayoutCompat homeConfigGpLayout;

  @NonNull
  public final LinearLayoutCompat homeGpHeadLl;

  /**
   * Looked up by id hot_sale_ll. hotSaleMoreTv and hotSaleTv likewise come from hot_sale_more_tv
   * and hot_sale_tv.
   */
  @NonNull
  public final LinearLayout hotSaleLayout;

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
   * Binding of the included layout found by id icInc.
   */
  @NonNull
  public final ToolbarHomeGpBinding homeTitle;

  /**
   * Looked up by id indicatorConfig. The other two indicators use indicatorExclusiveProducts and
   * indicatorHotSale.
   */
  @NonNull
  public final RecyclerViewIndicator districtIndicator;

  @NonNull
  public final RecyclerViewIndicator exclusiveIndicator;

  @NonNull
  public final RecyclerViewIndicator hotSaleIndicator;

  /**
   * Looked up by id mPagerListGp.
   */
  @NonNull
  public final ViewPager2 goodsViewPager;

  /**
   * Looked up by id mSpringView.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  /**
   * Looked up by id mTabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView newGoodsIv;

  @NonNull
  public final LinearLayoutCompat newGoodsLl;

  @NonNull
  public final RecyclerView resourceAllocationRv;

  /**
   * Only assigns each argument to the same-named field and checks nothing, so the null checks must
   * already have happened in bind.
   */
  public FragmentHomeGpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countdownLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout appBarLayoutLl, @NonNull LinearLayoutCompat bannerBgView,
      @NonNull AppCompatImageView brandRankingIv, @NonNull LinearLayoutCompat brandRankingLl,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView countdownFirstTv,
      @NonNull TextView countdownFirstUnitTv, @NonNull TextView countdownSecondTv,
      @NonNull TextView countdownSecondUnitTv, @NonNull LinearLayout exclusiveProductsLayout,
      @NonNull TextView exclusiveProductsMoreTv, @NonNull RecyclerView exclusiveProductsRv,
      @NonNull TextView exclusiveProductsTv, @NonNull GpHeaderHomeBinding gpHeaderHome,
      @NonNull RecyclerView homeConfigGpRV, @NonNull LinearLayoutCompat homeConfigGpLayout,
      @NonNull LinearLayoutCompat homeGpHeadLl, @NonNull LinearLayout hotSaleLayout,
      @NonNull TextView hotSaleMoreTv, @NonNull RecyclerView hotSaleProductRv,
      @NonNull AppCompatImageView hotSaleRankingIv, @NonNull LinearLayoutCompat hotSaleRankingLl,
      @NonNull TextView hotSaleTv, @NonNull ToolbarHomeGpBinding homeTitle,
      @NonNull RecyclerViewIndicator districtIndicator,
      @NonNull RecyclerViewIndicator exclusiveIndicator,
      @NonNull RecyclerViewIndicator hotSaleIndicator, @NonNull ViewPager2 goodsViewPager,
      @NonNull MySwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView newGoodsIv, @NonNull LinearLayoutCompat newGoodsLl,
      @NonNull RecyclerView resourceAllocationRv) {
    this.rootView = rootView;
    this.countdownLayout = countdownLayout;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutLl = appBarLayoutLl;
    this.bannerBgView = bannerBgView;
    this.brandRankingIv = brandRankingIv;
    this.brandRankingLl = brandRankingLl;
    this.coordinatorLayout = coordinatorLayout;
    this.countdownFirstTv = countdownFirstTv;
    this.countdownFirstUnitTv = countdownFirstUnitTv;
    this.countdownSecondTv = countdownSecondTv;
    this.countdownSecondUnitTv = countdownSecondUnitTv;
    this.exclusiveProductsLayout = exclusiveProductsLayout;
    this.exclusiveProductsMoreTv = exclusiveProductsMoreTv;
    this.exclusiveProductsRv = exclusiveProductsRv;
    this.exclusiveProductsTv = exclusiveProductsTv;
    this.gpHeaderHome = gpHeaderHome;
    this.homeConfigGpRV = homeConfigGpRV;
    this.homeConfigGpLayout = homeConfigGpLayout;
    this.homeGpHeadLl = homeGpHeadLl;
    this.hotSaleLayout = hotSaleLayout;
    this.hotSaleMoreTv = hotSaleMoreTv;
    this.hotSaleProductRv = hotSaleProductRv;
    this.hotSaleRankingIv = hotSaleRankingIv;
    this.hotSaleRankingLl = hotSaleRankingLl;
    this.hotSaleTv = hotSaleTv;
    this.homeTitle = homeTitle;
    this.districtIndicator = districtIndicator;
    this.exclusiveIndicator = exclusiveIndicator;
    this.hotSaleIndicator = hotSaleIndicator;
    this.goodsViewPager = goodsViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.newGoodsIv = newGoodsIv;
    this.newGoodsLl = newGoodsLl;
    this.resourceAllocationRv = resourceAllocationRv;
  }

  /**
   * Returns the exact view bind was called with, the top of the hierarchy that all the other
   * fields sit under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to build layout params from.
   */
  @NonNull
  public static FragmentHomeGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent create the root's layout params, while
    // the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_home_gp, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id. rootView itself must be this layout's
   * LinearLayout root.
   */
  @NonNull
  public static FragmentHomeGpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception below.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // was missing. For example, if appBarLayout_ll is absent, the first two lookups succeed, id
    // holds R.id.appBarLayout_ll and the message reports that resource name.
    missingId: {
      id = R.id.activityCountdownLl;
      // findChildViewById searches rootView's descendants, not rootView itself. A view of the
      // wrong type fails with ClassCastException at this assignment rather than returning null.
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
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
      LinearLayoutCompat bannerBgView = ViewBindings.findChildViewById(rootView, id);
      if (bannerBgView == null) {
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
      TextView countdownFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownFirstTv == null) {
        break missingId;
      }

      id = R.id.dateFirstUnitTv;
      TextView countdownFirstUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownFirstUnitTv == null) {
        break missingId;
      }

      id = R.id.dateSecondTv;
      TextView countdownSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecondTv == null) {
        break missingId;
      }

      id = R.id.dateSecondUnitTv;
      TextView countdownSecondUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecondUnitTv == null) {
        break missingId;
      }

      id = R.id.exclusiveProductsLl;
      LinearLayout exclusiveProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveProductsLayout == null) {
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
      View gpHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (gpHeaderHome == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, and anything the nested bind
      // throws propagates unchanged.
      GpHeaderHomeBinding binding_gpHeaderHome = GpHeaderHomeBinding.bind(gpHeaderHome);

      id = R.id.homeConfigGpRV;
      RecyclerView homeConfigGpRV = ViewBindings.findChildViewById(rootView, id);
      if (homeConfigGpRV == null) {
        break missingId;
      }

      id = R.id.homeConfigLl;
      LinearLayoutCompat homeConfigGpLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeConfigGpLayout == null) {
        break missingId;
      }

      id = R.id.homeGpHeadLl;
      LinearLayoutCompat homeGpHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (homeGpHeadLl == null) {
        break missingId;
      }

      id = R.id.hot_sale_ll;
      LinearLayout hotSaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleLayout == null) {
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
      View homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }
      // The included view with id icInc becomes the homeTitle field.
      ToolbarHomeGpBinding binding_icInc = ToolbarHomeGpBinding.bind(homeTitle);

      id = R.id.indicatorConfig;
      RecyclerViewIndicator districtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (districtIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorExclusiveProducts;
      RecyclerViewIndicator exclusiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorHotSale;
      RecyclerViewIndicator hotSaleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleIndicator == null) {
        break missingId;
      }

      id = R.id.mPagerListGp;
      // Looked up by id mPagerListGp and stored as goodsViewPager.
      ViewPager2 goodsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (goodsViewPager == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      MySwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Last lookup. The order only decides which id is reported when several views are missing.
      id = R.id.resourceAllocationRv;
      RecyclerView resourceAllocationRv = ViewBindings.findChildViewById(rootView, id);
      if (resourceAllocationRv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentHomeGpBinding((LinearLayout) rootView, countdownLayout, appBarLayout,
          appBarLayoutLl, bannerBgView, brandRankingIv, brandRankingLl, coordinatorLayout, countdownFirstTv,
          countdownFirstUnitTv, countdownSecondTv, countdownSecondUnitTv, exclusiveProductsLayout,
          exclusiveProductsMoreTv, exclusiveProductsRv, exclusiveProductsTv, binding_gpHeaderHome,
          homeConfigGpRV, homeConfigGpLayout, homeGpHeadLl, hotSaleLayout, hotSaleMoreTv, hotSaleProductRv,
          hotSaleRankingIv, hotSaleRankingLl, hotSaleTv, binding_icInc, districtIndicator,
          exclusiveIndicator, hotSaleIndicator, goodsViewPager, swipeRefreshLayout, tabLayout,
          newGoodsIv, newGoodsLl, resourceAllocationRv);
    }
    // Turns the numeric id into its package:type/name resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
