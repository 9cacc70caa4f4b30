/*
 * Binds the item_select_location_county_area layout, a LinearLayout root with one text view, to a
 * typed field. The inflate overloads build the tree and pass it to bind. bind returns the holder
 * if tvItemAreaName is present and otherwise throws a NullPointerException naming that id.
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

public final class ItemSelectLocationCountyAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view with id tvItemAreaName, the same id the city item binding looks up.
   */
  @NonNull
  public final TextView areaName;

  public ItemSelectLocationCountyAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaName) {
    this.rootView = rootView;
    this.areaName = areaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLocationCountyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLocationCountyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the new root is returned and parent only provides layout params;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_location_county_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLocationCountyAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvItemAreaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSelectLocationCountyAreaBinding((LinearLayout) rootView, areaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
