/*
 * Wraps the gp_activity_city_select layout in typed references to twelve views under a
 * ConstraintLayout root: three RecyclerViews, four TextViews, two plain divider Views, a
 * HeaderBar, a NestedScrollView and an inner ConstraintLayout. The inflate methods inflate the
 * layout and hand its root to bind. bind looks up each child by ID in a fixed order and either
 * returns a complete binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.main.R;

public final class GpActivityCitySelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final View historyDivider;

  @NonNull
  public final View divider2;

  @NonNull
  public final HeaderBar titleBar;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvHistoryCity;

  @NonNull
  public final RecyclerView rvRootCity;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvLocationTag;

  @NonNull
  public final TextView tvOpenLocation;

  /**
   * The parameters are positional, and several share a type: three RecyclerViews, four TextViews
   * and two Views. Passing two of the same type in swapped order still compiles but points the
   * fields at the wrong views, so the order in bind's return must match this signature.
   */
  public GpActivityCitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommend, @NonNull View historyDivider, @NonNull View divider2,
      @NonNull HeaderBar titleBar, @NonNull RecyclerView rvCityList,
      @NonNull RecyclerView rvHistoryCity, @NonNull RecyclerView rvRootCity,
      @NonNull NestedScrollView scrollView, @NonNull TextView historyTitle,
      @NonNull TextView tvLocationCity, @NonNull TextView tvLocationTag,
      @NonNull TextView tvOpenLocation) {
    this.rootView = rootView;
    this.clRecommend = clRecommend;
    this.historyDivider = historyDivider;
    this.divider2 = divider2;
    this.titleBar = titleBar;
    this.rvCityList = rvCityList;
    this.rvHistoryCity = rvHistoryCity;
    this.rvRootCity = rvRootCity;
    this.scrollView = scrollView;
    this.historyTitle = historyTitle;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationTag = tvLocationTag;
    this.tvOpenLocation = tvOpenLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.gp_activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpActivityCitySelectBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the ID being searched for, so a break leaves the missing ID
    // in id for the error message after the block.
    missingId: {
      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      // The historyDivider field is resolved from ID divider, while divider2 keeps its own ID
      // name.
      id = R.id.divider;
      View historyDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The titleBar field comes from ID headerBar and rvCityList from rv_city.
      id = R.id.headerBar;
      HeaderBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.rv_history_city;
      RecyclerView rvHistoryCity = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryCity == null) {
        break missingId;
      }

      id = R.id.rv_root_city;
      RecyclerView rvRootCity = ViewBindings.findChildViewById(rootView, id);
      if (rvRootCity == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The historyTitle field comes from ID tv_history_city.
      id = R.id.tv_history_city;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_location_tag;
      TextView tvLocationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTag == null) {
        break missingId;
      }

      // The tvOpenLocation field is bound to ID tv_refresh_location. Renaming either one must keep
      // this mapping.
      id = R.id.tv_refresh_location;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. clRecommend is a separate child
      // found by ID, not the root.
      return new GpActivityCitySelectBinding((ConstraintLayout) rootView, clRecommend, historyDivider,
          divider2, titleBar, rvCityList, rvHistoryCity, rvRootCity, scrollView, historyTitle,
          tvLocationCity, tvLocationTag, tvOpenLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
