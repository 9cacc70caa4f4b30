/*
 * Binds the header_city_search layout: a LinearLayout root holding a RecyclerView for history
 * entries and a title TextView. inflate creates the views and passes the root to bind. bind finds
 * both children by id in a fixed order, then either returns the filled binding or throws, naming
 * the first id it could not find.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class HeaderCitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id rvHistoryArea. No adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView historyAreaList;

  @NonNull
  public final TextView cityHistoryTitle;

  public HeaderCitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyAreaList, @NonNull TextView cityHistoryTitle) {
    this.rootView = rootView;
    this.historyAreaList = historyAreaList;
    this.cityHistoryTitle = cityHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params, because attach is false; attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.header_city_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCitySearchBinding bind(@NonNull View rootView) {
    // When the block is left, id holds the id of the missing view.
    int id;
    // If rvHistoryArea is missing, tvCityHistoryTitle is never looked up, so the message names
    // only the first absent id.
    missingId: {
      id = R.id.rvHistoryArea;
      RecyclerView historyAreaList = ViewBindings.findChildViewById(rootView, id);
      if (historyAreaList == null) {
        break missingId;
      }

      id = R.id.tvCityHistoryTitle;
      TextView cityHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityHistoryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HeaderCitySearchBinding((LinearLayout) rootView, historyAreaList,
          cityHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
