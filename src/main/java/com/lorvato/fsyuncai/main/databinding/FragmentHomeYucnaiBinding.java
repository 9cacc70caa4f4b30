/*
 * Gives typed access to the views of the fragment_home_yucnai layout, whose top view is a
 * LinearLayout. Either inflate overload creates that layout and passes its top view to bind. A
 * caller that already has the inflated view can call bind directly. bind looks up every required
 * id in a fixed order, wraps the included header in a HeaderHomeBinding, and hands the results to
 * the constructor, which only stores them in public final fields. When any id cannot be found,
 * bind throws a NullPointerException naming it, so it never returns a partly filled binding.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.logic.widget.indicator.RecyclerViewIndicator;
import com.lorvato.fsyuncai.main.R;

public final class FragmentHomeYucnaiBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns this same object, and bind casts it to LinearLayout
   * before storing it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up by the id appBarLayout_ll; other fields whose ids use underscores, such as
   * new_product_ll or sales_promotio_tv, are likewise stored under camel-case names.
   */
  @NonNull
  public final LinearLayout appBarLayoutLl;

  @NonNull
  public final RelativeLayout categoryRl;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final RecyclerViewIndicator categoryRvIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding for the included header, found under the id headerHomeYC; its inner views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final HeaderHomeBinding headerHome;

  @NonNull
  public final EmptyView inNoNetWork;

  @NonNull
  public final ViewPager2 mPagerList;

  @NonNull
  public final LinearLayout mPagerListLl;

  @NonNull
  public final NestedScrollView mPagerListScv;

  @NonNull
  public final SpringView mSpringView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final LinearLayout newProductBottomLl;

  @NonNull
  public final RecyclerView newProductBottomRv;

  @NonNull
  public final LinearLayout newProductLl;

  @NonNull
  public final RecyclerView newProductRv;

  @NonNull
  public final TextView newProductTv;

  @NonNull
  public final LinearLayout salesPromotioBottomLl;

  @NonNull
  public final RecyclerView salesPromotioBottomRv;

  @NonNull
  public final LinearLayout salesPromotioLl;

  @NonNull
  public final RecyclerView salesPromotioRv;

  @NonNull
  public final TextView salesPromotioTv;

  /**
   * Stores each argument as given and checks none for null; bind is the path that ensures every
   * argument was actually found.
   */
  public FragmentHomeYucnaiBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appBarLayoutLl,
      @NonNull RelativeLayout categoryRl, @NonNull RecyclerView categoryRv,
      @NonNull RecyclerViewIndicator categoryRvIndicator,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull HeaderHomeBinding headerHome,
      @NonNull EmptyView inNoNetWork, @NonNull ViewPager2 mPagerList,
      @NonNull LinearLayout mPagerListLl, @NonNull NestedScrollView mPagerListScv,
      @NonNull SpringView mSpringView, @NonNull TabLayout mTabLayout,
      @NonNull LinearLayout newProductBottomLl, @NonNull RecyclerView newProductBottomRv,
      @NonNull LinearLayout newProductLl, @NonNull RecyclerView newProductRv,
      @NonNull TextView newProductTv, @NonNull LinearLayout salesPromotioBottomLl,
      @NonNull RecyclerView salesPromotioBottomRv, @NonNull LinearLayout salesPromotioLl,
      @NonNull RecyclerView salesPromotioRv, @NonNull TextView salesPromotioTv) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutLl = appBarLayoutLl;
    this.categoryRl = categoryRl;
    this.categoryRv = categoryRv;
    this.categoryRvIndicator = categoryRvIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.headerHome = headerHome;
    this.inNoNetWork = inNoNetWork;
    this.mPagerList = mPagerList;
    this.mPagerListLl = mPagerListLl;
    this.mPagerListScv = mPagerListScv;
    this.mSpringView = mSpringView;
    this.mTabLayout = mTabLayout;
    this.newProductBottomLl = newProductBottomLl;
    this.newProductBottomRv = newProductBottomRv;
    this.newProductLl = newProductLl;
    this.newProductRv = newProductRv;
    this.newProductTv = newProductTv;
    this.salesPromotioBottomLl = salesPromotioBottomLl;
    this.salesPromotioBottomRv = salesPromotioBottomRv;
    this.salesPromotioLl = salesPromotioLl;
    this.salesPromotioRv = salesPromotioRv;
    this.salesPromotioTv = salesPromotioTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a parent and stays detached,
   * leaving the caller to add it somewhere.
   */
  @NonNull
  public static FragmentHomeYucnaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeYucnaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because an attaching inflate returns parent rather
    // than the layout's own top view, which bind needs; parent is still passed so the root gets
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_home_yucnai, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top view: the ids are searched among its descendants, and it is
   * cast to LinearLayout once every id has been found.
   */
  @NonNull
  public static FragmentHomeYucnaiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the id just tried; falling through to the return means all of them were found.
    missingId: {
      id = R.id.appBarLayout;
      // The order of these lookups only decides which id is reported when several are absent: with
      // both categoryRv and mTabLayout absent, categoryRv is tried first and named in the message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout_ll;
      LinearLayout appBarLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutLl == null) {
        break missingId;
      }

      id = R.id.categoryRl;
      RelativeLayout categoryRl = ViewBindings.findChildViewById(rootView, id);
      if (categoryRl == null) {
        break missingId;
      }

      id = R.id.categoryRv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.categoryRvIndicator;
      RecyclerViewIndicator categoryRvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryRvIndicator == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The header is an included layout, so it is found as a plain View and then handed to
      // HeaderHomeBinding.bind, which resolves its inner views and can throw for its own absent
      // ids before the lookups below run.
      id = R.id.headerHomeYC;
      View headerHome = ViewBindings.findChildViewById(rootView, id);
      if (headerHome == null) {
        break missingId;
      }
      HeaderHomeBinding binding_headerHome = HeaderHomeBinding.bind(headerHome);

      id = R.id.inNoNetWork;
      EmptyView inNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (inNoNetWork == null) {
        break missingId;
      }

      id = R.id.mPagerList;
      ViewPager2 mPagerList = ViewBindings.findChildViewById(rootView, id);
      if (mPagerList == null) {
        break missingId;
      }

      id = R.id.mPagerListLl;
      LinearLayout mPagerListLl = ViewBindings.findChildViewById(rootView, id);
      if (mPagerListLl == null) {
        break missingId;
      }

      id = R.id.mPagerListScv;
      NestedScrollView mPagerListScv = ViewBindings.findChildViewById(rootView, id);
      if (mPagerListScv == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      SpringView mSpringView = ViewBindings.findChildViewById(rootView, id);
      if (mSpringView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.new_product_bottom_ll;
      LinearLayout newProductBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (newProductBottomLl == null) {
        break missingId;
      }

      id = R.id.newProductBottomRv;
      RecyclerView newProductBottomRv = ViewBindings.findChildViewById(rootView, id);
      if (newProductBottomRv == null) {
        break missingId;
      }

      id = R.id.new_product_ll;
      LinearLayout newProductLl = ViewBindings.findChildViewById(rootView, id);
      if (newProductLl == null) {
        break missingId;
      }

      id = R.id.newProductRv;
      RecyclerView newProductRv = ViewBindings.findChildViewById(rootView, id);
      if (newProductRv == null) {
        break missingId;
      }

      id = R.id.new_product_tv;
      TextView newProductTv = ViewBindings.findChildViewById(rootView, id);
      if (newProductTv == null) {
        break missingId;
      }

      id = R.id.sales_promotio_bottom_ll;
      LinearLayout salesPromotioBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (salesPromotioBottomLl == null) {
        break missingId;
      }

      id = R.id.salesPromotioBottomRv;
      RecyclerView salesPromotioBottomRv = ViewBindings.findChildViewById(rootView, id);
      if (salesPromotioBottomRv == null) {
        break missingId;
      }

      id = R.id.sales_promotio_ll;
      LinearLayout salesPromotioLl = ViewBindings.findChildViewById(rootView, id);
      if (salesPromotioLl == null) {
        break missingId;
      }

      id = R.id.salesPromotioRv;
      RecyclerView salesPromotioRv = ViewBindings.findChildViewById(rootView, id);
      if (salesPromotioRv == null) {
        break missingId;
      }

      id = R.id.sales_promotio_tv;
      TextView salesPromotioTv = ViewBindings.findChildViewById(rootView, id);
      if (salesPromotioTv == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a LinearLayout; a view of another type passes all
      // lookups and then fails here with a ClassCastException.
      return new FragmentHomeYucnaiBinding((LinearLayout) rootView, appBarLayout, appBarLayoutLl,
          categoryRl, categoryRv, categoryRvIndicator, coordinatorLayout, binding_headerHome,
          inNoNetWork, mPagerList, mPagerListLl, mPagerListScv, mSpringView, mTabLayout,
          newProductBottomLl, newProductBottomRv, newProductLl, newProductRv, newProductTv,
          salesPromotioBottomLl, salesPromotioBottomRv, salesPromotioLl, salesPromotioRv,
          salesPromotioTv);
    }
    // Converts the numeric id into its resource name, such as one ending in id/mTabLayout, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
