/*
 * Binds the activity_main layout to typed view fields: a BlurView, the bottom bar, a login prompt
 * with its button and close icon, a ViewPager2, and four included tab layouts. bind finds each
 * view by id in a fixed order, wraps each include in its own binding class, and returns one
 * immutable instance. It throws a NullPointerException naming the first id that is absent.
 * rootView and rootContainer end up as the same object.
 */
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  /**
   * This view is found by id bottmLl.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * This button is found by id btGoLogin.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView closeLoginTipIcon;

  /**
   * This is filled by casting the root and is passed as both rootView and rootContainer, so the
   * two fields always hold the same object.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout loginTipLayout;

  /**
   * The four tab fields hold nested binding objects built from the tabAssortInclude,
   * tabHomeInclude, tabPersonalInclude and tabPurchasingInclude includes.
   */
  @NonNull
  public final TabAssortBinding tabAssort;

  @NonNull
  public final TabHomeBinding tabHome;

  @NonNull
  public final TabPersonalBinding tabPersonal;

  @NonNull
  public final TabPurchaseBinding tabPurchase;

  /**
   * The parameter order differs from the field order: loginTipLayout comes before rootContainer,
   * and contentPager comes last. Several parameters are RelativeLayouts, so a misordered call
   * would compile but cross the fields.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull LinearLayout bottomLayout, @NonNull Button loginButton,
      @NonNull ImageView closeLoginTipIcon, @NonNull RelativeLayout loginTipLayout,
      @NonNull RelativeLayout rootContainer, @NonNull TabAssortBinding tabAssort,
      @NonNull TabHomeBinding tabHome, @NonNull TabPersonalBinding tabPersonal,
      @NonNull TabPurchaseBinding tabPurchase, @NonNull ViewPager2 contentPager) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomLayout = bottomLayout;
    this.contentPager = contentPager;
    this.loginButton = loginButton;
    this.closeLoginTipIcon = closeLoginTipIcon;
    this.rootContainer = rootContainer;
    this.loginTipLayout = loginTipLayout;
    this.tabAssort = tabAssort;
    this.tabHome = tabHome;
    this.tabPersonal = tabPersonal;
    this.tabPurchase = tabPurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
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
    // id always holds the lookup in progress, so after a break it identifies the missing view for
    // the message.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottmLl;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btGoLogin;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.ivCloseLoginTip;
      ImageView closeLoginTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginTipIcon == null) {
        break missingId;
      }

      id = R.id.rlLoginTip;
      RelativeLayout loginTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTipLayout == null) {
        break missingId;
      }

      // The root is taken by a cast because findChildViewById only searches below it. A
      // non-RelativeLayout root throws a ClassCastException here, before the tab lookups run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Each include is checked only for presence. Its own children are bound by the matching
      // binding class's bind call right after the check.
      id = R.id.tabAssortInclude;
      View tabAssort = ViewBindings.findChildViewById(rootView, id);
      if (tabAssort == null) {
        break missingId;
      }
      TabAssortBinding binding_tabAssortInclude = TabAssortBinding.bind(tabAssort);

      id = R.id.tabHomeInclude;
      View tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }
      TabHomeBinding binding_tabHomeInclude = TabHomeBinding.bind(tabHome);

      id = R.id.tabPersonalInclude;
      View tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }
      TabPersonalBinding binding_tabPersonalInclude = TabPersonalBinding.bind(tabPersonal);

      id = R.id.tabPurchasingInclude;
      View tabPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tabPurchase == null) {
        break missingId;
      }
      TabPurchaseBinding binding_tabPurchasingInclude = TabPurchaseBinding.bind(tabPurchase);

      id = R.id.viewPager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // rootContainer fills both the rootView and rootContainer slots. The arguments follow the
      // constructor's parameter order, not the field order.
      return new ActivityMainBinding(rootContainer, blurView, bottomLayout, loginButton, closeLoginTipIcon,
          loginTipLayout, rootContainer, binding_tabAssortInclude, binding_tabHomeInclude,
          binding_tabPersonalInclude, binding_tabPurchasingInclude, contentPager);
    }
    // The int id is resolved to its full resource name so the exception shows which layout id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
