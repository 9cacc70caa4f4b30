/*
 * Wraps the fragment_tap_category_gp layout in typed references: a MagicIndicator, a header
 * RelativeLayout, a search LinearLayout and a ViewPager2 under a LinearLayout root. The inflate
 * methods inflate the layout and pass its root to bind. bind checks each required child in turn
 * and returns a binding only when every one of them is found.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTapCategoryGpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator categoryIndicator;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ViewPager2 viewPagerGp;

  public FragmentTapCategoryGpBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator categoryIndicator, @NonNull RelativeLayout headRl,
      @NonNull LinearLayout searchLayout, @NonNull ViewPager2 viewPagerGp) {
    this.rootView = rootView;
    this.categoryIndicator = categoryIndicator;
    this.headRl = headRl;
    this.searchLayout = searchLayout;
    this.viewPagerGp = viewPagerGp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTapCategoryGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTapCategoryGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached and attaching is done by addView, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_tap_category_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTapCategoryGpBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID the error names: if both headRl and viewPagerGp
    // are absent, the message names headRl, because the first break skips the later checks.
    missingId: {
      id = R.id.categoryIndicator;
      MagicIndicator categoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicator == null) {
        break missingId;
      }

      id = R.id.headRl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      // The searchLayout field is resolved from ID searchLl, so the field name and the layout ID
      // differ.
      id = R.id.searchLl;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerGp;
      ViewPager2 viewPagerGp = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGp == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check; any other root type throws
      // ClassCastException.
      return new FragmentTapCategoryGpBinding((LinearLayout) rootView, categoryIndicator, headRl,
          searchLayout, viewPagerGp);
    }
    // getResourceName returns a name in the form package:type/entry, so a missing searchLl gives a
    // message ending in ":id/searchLl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
