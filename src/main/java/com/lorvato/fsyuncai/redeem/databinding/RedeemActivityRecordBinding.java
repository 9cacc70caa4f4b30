/*
 * Binds the tab layout, header bar and view pager of the redeem_activity_record layout to final
 * fields. inflate builds the view tree and hands its root to bind. bind looks up the three
 * children by id, stops at the first one absent with an error naming it, and casts the root to
 * LinearLayout.
 */
package com.lorvato.fsyuncai.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.redeem.R;

public final class RedeemActivityRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Same HeaderBar widget type that the record detail screen binds as titleBar, but found here
   * under the id titleList.
   */
  @NonNull
  public final HeaderBar titleList;

  @NonNull
  public final ViewPager viewPager;

  public RedeemActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull HeaderBar titleList, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleList = titleList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the root returned is the
    // layout's own LinearLayout even when a parent is given.
    View root = inflater.inflate(R.layout.redeem_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemActivityRecordBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error after the block can name the missing view; a missing
    // view_pager, for example, leaves id at R.id.view_pager.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleList;
      HeaderBar titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when more than one is absent; the cast fails
      // if the layout's root is not a LinearLayout.
      return new RedeemActivityRecordBinding((LinearLayout) rootView, tabLayout, titleList,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
