/*
 * Binds the activity_location layout to typed view fields: the store bar, the city search field
 * and its results list, the area list, the letter index with its VerticalSeekBar, and an included
 * toolbar. inflate builds the tree and calls bind. bind checks each required id in order and
 * returns an immutable instance, or throws a NullPointerException naming the first absent id. The
 * toolbar is a nested binding: bind finds the include's view here and passes it to
 * ToolbarLocationBinding.bind.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.ui.location.VerticalSeekBar;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alChangeStore;

  /**
   * This field is typed as plain View, so any view class in the layout satisfies the lookup; no
   * cast to a narrower type is made.
   */
  @NonNull
  public final View alChangeStoreView;

  @NonNull
  public final TextView alChangeTv;

  @NonNull
  public final ImageView alStoreIc;

  @NonNull
  public final TextView alStoreTv;

  @NonNull
  public final LinearLayout alTopView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * XEditText is the project's own widget type; the lookup returns it without a check here, so the
   * view with this id must be of that class.
   */
  @NonNull
  public final XEditText etCitySearch;

  @NonNull
  public final LinearLayout letterContent;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout llCityLocation;

  @NonNull
  public final RecyclerView rvCitySearch;

  @NonNull
  public final RecyclerView rvLocationArea;

  /**
   * VerticalSeekBar is a project class; the view with id seek_br_location must be one.
   */
  @NonNull
  public final VerticalSeekBar seekBrLocation;

  @NonNull
  public final TextView showLitter;

  /**
   * This holds a nested binding object, not a view. Its own fields give access to the toolbar's
   * children.
   */
  @NonNull
  public final ToolbarLocationBinding toolbarLocation;

  @NonNull
  public final TextView tvCityLocation;

  @NonNull
  public final TextView tvReLoadLocation;

  /**
   * Parameters of the same type sit next to each other (for example rvCitySearch and
   * rvLocationArea, and several TextViews). The order in bind's final call must follow this list,
   * because a swap would compile but cross the views.
   */
  public ActivityLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alChangeStore, @NonNull View alChangeStoreView,
      @NonNull TextView alChangeTv, @NonNull ImageView alStoreIc, @NonNull TextView alStoreTv,
      @NonNull LinearLayout alTopView, @NonNull EmptyView emptyView,
      @NonNull XEditText etCitySearch, @NonNull LinearLayout letterContent, @NonNull View line2,
      @NonNull RelativeLayout llCityLocation, @NonNull RecyclerView rvCitySearch,
      @NonNull RecyclerView rvLocationArea, @NonNull VerticalSeekBar seekBrLocation,
      @NonNull TextView showLitter, @NonNull ToolbarLocationBinding toolbarLocation,
      @NonNull TextView tvCityLocation, @NonNull TextView tvReLoadLocation) {
    this.rootView = rootView;
    this.alChangeStore = alChangeStore;
    this.alChangeStoreView = alChangeStoreView;
    this.alChangeTv = alChangeTv;
    this.alStoreIc = alStoreIc;
    this.alStoreTv = alStoreTv;
    this.alTopView = alTopView;
    this.emptyView = emptyView;
    this.etCitySearch = etCitySearch;
    this.letterContent = letterContent;
    this.line2 = line2;
    this.llCityLocation = llCityLocation;
    this.rvCitySearch = rvCitySearch;
    this.rvLocationArea = rvLocationArea;
    this.seekBrLocation = seekBrLocation;
    this.showLitter = showLitter;
    this.toolbarLocation = toolbarLocation;
    this.tvCityLocation = tvCityLocation;
    this.tvReLoadLocation = tvReLoadLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view.
    // Lookups run in field order, so a layout missing several views reports only the earliest.
    missingId: {
      id = R.id.al_change_store;
      RelativeLayout alChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (alChangeStore == null) {
        break missingId;
      }

      id = R.id.al_change_store_view;
      View alChangeStoreView = ViewBindings.findChildViewById(rootView, id);
      if (alChangeStoreView == null) {
        break missingId;
      }

      id = R.id.al_change_tv;
      TextView alChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (alChangeTv == null) {
        break missingId;
      }

      id = R.id.al_store_ic;
      ImageView alStoreIc = ViewBindings.findChildViewById(rootView, id);
      if (alStoreIc == null) {
        break missingId;
      }

      id = R.id.al_store_tv;
      TextView alStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (alStoreTv == null) {
        break missingId;
      }

      id = R.id.al_top_view;
      LinearLayout alTopView = ViewBindings.findChildViewById(rootView, id);
      if (alTopView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_city_search;
      XEditText etCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCitySearch == null) {
        break missingId;
      }

      id = R.id.letter_content;
      LinearLayout letterContent = ViewBindings.findChildViewById(rootView, id);
      if (letterContent == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_city_location;
      RelativeLayout llCityLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCityLocation == null) {
        break missingId;
      }

      id = R.id.rv_city_search;
      RecyclerView rvCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (rvCitySearch == null) {
        break missingId;
      }

      id = R.id.rv_location_area;
      RecyclerView rvLocationArea = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationArea == null) {
        break missingId;
      }

      id = R.id.seek_br_location;
      VerticalSeekBar seekBrLocation = ViewBindings.findChildViewById(rootView, id);
      if (seekBrLocation == null) {
        break missingId;
      }

      // This view is found by id showLitter; the field keeps the same name.
      id = R.id.showLitter;
      TextView showLitter = ViewBindings.findChildViewById(rootView, id);
      if (showLitter == null) {
        break missingId;
      }

      // Only the include's own view is required here. Its children are bound by
      // ToolbarLocationBinding.bind on the next line, not by this method.
      id = R.id.toolbarLocation;
      View toolbarLocation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocation == null) {
        break missingId;
      }
      // This call runs before tv_city_location and tv_reLoad_location are checked, so any failure
      // inside the toolbar surfaces before those two lookups.
      ToolbarLocationBinding binding_toolbarLocation = ToolbarLocationBinding.bind(toolbarLocation);

      id = R.id.tv_city_location;
      TextView tvCityLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLocation == null) {
        break missingId;
      }

      id = R.id.tv_reLoad_location;
      TextView tvReLoadLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvReLoadLocation == null) {
        break missingId;
      }

      // The root is cast, never looked up. A root that is not a RelativeLayout throws a
      // ClassCastException here, after every child lookup has passed.
      return new ActivityLocationBinding((RelativeLayout) rootView, alChangeStore,
          alChangeStoreView, alChangeTv, alStoreIc, alStoreTv, alTopView, emptyView, etCitySearch,
          letterContent, line2, llCityLocation, rvCitySearch, rvLocationArea, seekBrLocation,
          showLitter, binding_toolbarLocation, tvCityLocation, tvReLoadLocation);
    }
    // The int id is resolved to its package:type/name string so the error names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
