/*
 * Wraps the gp_activity_main layout in typed references under a RelativeLayout root: a BlurView, a
 * LinearLayout named bottmLl, a ViewPager2 and four included tab layouts. Each included tab is
 * wrapped in its own binding class. The inflate methods inflate the layout and pass the root to
 * bind. bind resolves every child by ID in a fixed order and returns a complete binding, or throws
 * a NullPointerException naming the first ID that is absent.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvato.fsyuncai.main.R;

import eightbitlab.com.blurview.BlurView;

public final class GpActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout bottmLl;

  /**
   * The four tab fields hold nested bindings rather than raw views, so callers reach a tab's
   * children through these objects.
   */
  @NonNull
  public final GpTabAssortBinding gpTabAssort;

  @NonNull
  public final GpTabHomeBinding gpTabHome;

  @NonNull
  public final GpTabPersonalBinding gpTabPersonal;

  @NonNull
  public final GpTabPurchaseBinding gpTabPurchase;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  public GpActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull LinearLayout bottmLl, @NonNull GpTabAssortBinding gpTabAssort,
      @NonNull GpTabHomeBinding gpTabHome, @NonNull GpTabPersonalBinding gpTabPersonal,
      @NonNull GpTabPurchaseBinding gpTabPurchase, @NonNull RelativeLayout container,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottmLl = bottmLl;
    this.gpTabAssort = gpTabAssort;
    this.gpTabHome = gpTabHome;
    this.gpTabPersonal = gpTabPersonal;
    this.gpTabPurchase = gpTabPurchase;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView attaches it afterwards, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gp_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves the missing ID in it for the
    // message built after the block.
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

      id = R.id.gpTabAssort;
      // The included tab is first found as a plain View, and its own binding's bind is called only
      // once the view exists. Anything that nested bind throws passes straight out, before the
      // later IDs are checked.
      View gpTabAssort = ViewBindings.findChildViewById(rootView, id);
      if (gpTabAssort == null) {
        break missingId;
      }
      GpTabAssortBinding binding_gpTabAssort = GpTabAssortBinding.bind(gpTabAssort);

      id = R.id.gpTabHome;
      View gpTabHome = ViewBindings.findChildViewById(rootView, id);
      if (gpTabHome == null) {
        break missingId;
      }
      GpTabHomeBinding binding_gpTabHome = GpTabHomeBinding.bind(gpTabHome);

      id = R.id.gpTabPersonal;
      View gpTabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (gpTabPersonal == null) {
        break missingId;
      }
      GpTabPersonalBinding binding_gpTabPersonal = GpTabPersonalBinding.bind(gpTabPersonal);

      id = R.id.gpTabPurchase;
      View gpTabPurchase = ViewBindings.findChildViewById(rootView, id);
      if (gpTabPurchase == null) {
        break missingId;
      }
      GpTabPurchaseBinding binding_gpTabPurchase = GpTabPurchaseBinding.bind(gpTabPurchase);

      // container is the root itself cast to RelativeLayout, not a looked-up child, so it is the
      // same object as rootView and id is not changed for it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both casts of rootView are unchecked; a root that is not a RelativeLayout throws
      // ClassCastException when container is taken, before viewPager is looked up.
      return new GpActivityMainBinding((RelativeLayout) rootView, blurView, bottmLl,
          binding_gpTabAssort, binding_gpTabHome, binding_gpTabPersonal, binding_gpTabPurchase,
          container, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
