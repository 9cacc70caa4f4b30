package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvato.fsyuncai.main.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds the views of the main layout: four included tabs, a pager, a blur view and a login tip.
 * layout and rootView hold the same RelativeLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout bottmLl;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final Button btGoLogin;

  @NonNull
  public final ImageView ivCloseLoginTip;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout rlLoginTip;

  @NonNull
  public final TabAssortBinding tabAssortInclude;

  @NonNull
  public final TabHomeBinding tabHomeInclude;

  @NonNull
  public final TabPersonalBinding tabPersonalInclude;

  @NonNull
  public final TabPurchaseBinding tabPurchasingInclude;

  /**
   * Parameters do not follow field order: rlLoginTip comes before layout, and contentPager is
   * last. rootView, rlLoginTip and layout are all RelativeLayout, so swapping two of them still
   * compiles.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull LinearLayout bottmLl, @NonNull Button btGoLogin,
      @NonNull ImageView ivCloseLoginTip, @NonNull RelativeLayout rlLoginTip,
      @NonNull RelativeLayout layout, @NonNull TabAssortBinding tabAssortInclude,
      @NonNull TabHomeBinding tabHomeInclude, @NonNull TabPersonalBinding tabPersonalInclude,
      @NonNull TabPurchaseBinding tabPurchasingInclude, @NonNull ViewPager2 contentPager) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottmLl = bottmLl;
    this.contentPager = contentPager;
    this.btGoLogin = btGoLogin;
    this.ivCloseLoginTip = ivCloseLoginTip;
    this.layout = layout;
    this.rlLoginTip = rlLoginTip;
    this.tabAssortInclude = tabAssortInclude;
    this.tabHomeInclude = tabHomeInclude;
    this.tabPersonalInclude = tabPersonalInclude;
    this.tabPurchasingInclude = tabPurchasingInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first id not found ends the lookups. With blurView and viewPager both absent, only
    // blurView is reported.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottmLl;
      LinearLayout bottmLl = ViewBindings.findChildViewById(rootView, id);
      if (bottmLl == null) {
        break missingId;
      }

      id = R.id.btGoLogin;
      Button btGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btGoLogin == null) {
        break missingId;
      }

      id = R.id.ivCloseLoginTip;
      ImageView ivCloseLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLoginTip == null) {
        break missingId;
      }

      id = R.id.rlLoginTip;
      RelativeLayout rlLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginTip == null) {
        break missingId;
      }

      // layout is the root, which the child search does not visit. It is taken by cast, and the
      // same object is passed as both rootView and layout below.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Each tab include is checked as a plain View, then handed to its own binding. A missing
      // include is reported under its include id.
      id = R.id.tabAssortInclude;
      View tabAssortInclude = ViewBindings.findChildViewById(rootView, id);
      if (tabAssortInclude == null) {
        break missingId;
      }
      TabAssortBinding binding_tabAssortInclude = TabAssortBinding.bind(tabAssortInclude);

      id = R.id.tabHomeInclude;
      View tabHomeInclude = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeInclude == null) {
        break missingId;
      }
      TabHomeBinding binding_tabHomeInclude = TabHomeBinding.bind(tabHomeInclude);

      id = R.id.tabPersonalInclude;
      View tabPersonalInclude = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonalInclude == null) {
        break missingId;
      }
      TabPersonalBinding binding_tabPersonalInclude = TabPersonalBinding.bind(tabPersonalInclude);

      id = R.id.tabPurchasingInclude;
      View tabPurchasingInclude = ViewBindings.findChildViewById(rootView, id);
      if (tabPurchasingInclude == null) {
        break missingId;
      }
      TabPurchaseBinding binding_tabPurchasingInclude = TabPurchaseBinding.bind(tabPurchasingInclude);

      // The field contentPager is bound to the id viewPager. Renaming the field leaves the lookup
      // intact, but the layout id must stay viewPager.
      id = R.id.viewPager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      return new ActivityMainBinding(layout, blurView, bottmLl, btGoLogin, ivCloseLoginTip,
          rlLoginTip, layout, binding_tabAssortInclude, binding_tabHomeInclude,
          binding_tabPersonalInclude, binding_tabPurchasingInclude, contentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
