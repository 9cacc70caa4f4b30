/*
 * Wraps the gp_activity_county_area layout, a LinearLayout root holding a close ImageView, a
 * RecyclerView, a title RelativeLayout and a line View. The inflate methods inflate the layout and
 * pass its root to bind. bind resolves the children by ID and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class GpActivityCountyAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvLocationCountyArea;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View viewLine;

  public GpActivityCountyAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout container, @NonNull RecyclerView rvLocationCountyArea,
      @NonNull RelativeLayout titleRl, @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.rvLocationCountyArea = rvLocationCountyArea;
    this.titleRl = titleRl;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpActivityCountyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpActivityCountyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by addView, so a null parent is valid only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.gp_activity_county_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpActivityCountyAreaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order close, rv_location_county_area, titleRl, view_line, and that
    // order decides which ID the error names when several are missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // container is not searched for: it is the root itself, cast to LinearLayout. It is the same
      // object as rootView, and because id is not updated for it, it can never be the ID named in
      // the error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_location_county_area;
      RecyclerView rvLocationCountyArea = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationCountyArea == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView is unchecked; a root that is not a LinearLayout throws
      // ClassCastException here or at the earlier container cast.
      return new GpActivityCountyAreaBinding((LinearLayout) rootView, close, container,
          rvLocationCountyArea, titleRl, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
