/*
 * Binds the activity_mz_web layout to typed fields: a LinearLayout root containing a DrawerLayout,
 * a back icon, a NavigationView, a TabLayout, a screening TextView and a ViewPager. bind resolves
 * the six children in order, so a caller that gets a binding back can use every field without null
 * checks. A missing child instead raises an exception named after its resource.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvato.fsyuncai.bridge.R;

public final class ActivityMzWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a descendant of the root rather than being the root itself, so the root stays the
   * LinearLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NavigationView nvActivityFilter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMzWebBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivBack, @NonNull NavigationView nvActivityFilter,
      @NonNull TabLayout tabLayout, @NonNull TextView tvScreening, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.nvActivityFilter = nvActivityFilter;
    this.tabLayout = tabLayout;
    this.tvScreening = tvScreening;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMzWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, nothing is attached and the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMzWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mz_web, parent, false);
    // parent is only dereferenced here, so null is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMzWebBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the failed lookup; the return inside the block is
    // the only way out on success.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nv_activity_filter;
      NavigationView nvActivityFilter = ViewBindings.findChildViewById(rootView, id);
      if (nvActivityFilter == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      // This is the last lookup, so if only the ViewPager is absent, the error names view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the private constructor: drawer, back icon, navigation view,
      // tabs, screening text, pager.
      return new ActivityMzWebBinding((LinearLayout) rootView, drawerLayout, ivBack, nvActivityFilter,
          tabLayout, tvScreening, viewPager);
    }
    // getResourceName gives the full resource name of the id, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
