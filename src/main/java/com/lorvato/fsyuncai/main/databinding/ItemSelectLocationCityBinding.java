/*
 * Binds the item_select_location_city layout, a LinearLayout root with two text views, to typed
 * fields. The inflate overloads build the tree and call bind. bind resolves the ids tvItemAreaName
 * and tvItemCitySectionName in that order and builds the holder only when both exist.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemSelectLocationCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view with id tvItemAreaName; the field name differs from the layout id.
   */
  @NonNull
  public final TextView areaName;

  /**
   * Bound to the view with id tvItemCitySectionName.
   */
  @NonNull
  public final TextView citySectionName;

  public ItemSelectLocationCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaName, @NonNull TextView citySectionName) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.citySectionName = citySectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLocationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens below, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_select_location_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLocationCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvItemAreaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      // Reached only after the area name view is found, so a missing area name is reported first.
      id = R.id.tvItemCitySectionName;
      TextView citySectionName = ViewBindings.findChildViewById(rootView, id);
      if (citySectionName == null) {
        break missingId;
      }

      return new ItemSelectLocationCityBinding((LinearLayout) rootView, areaName, citySectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
