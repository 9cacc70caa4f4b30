/*
 * Binds the activity_county_area layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and either returns an instance
 * holding all of them or throws a NullPointerException naming the first id it could not find.
 * Every field is final and set once by the constructor.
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

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.main.R;

public final class ActivityCountyAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EmptyView emptyView;

  /**
   * This is the same object as rootView: bind fills it by casting the root instead of looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rvLocationCountyArea;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View viewLine;

  public ActivityCountyAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EmptyView emptyView, @NonNull LinearLayout parent,
      @NonNull RecyclerView rvLocationCountyArea, @NonNull RelativeLayout titleRl,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.emptyView = emptyView;
    this.parent = parent;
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
  public static ActivityCountyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params taken from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding it; the add happens below. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_county_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountyAreaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id being checked, so after a break it names the missing view for the
    // message below.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast instead. A
      // root that is not a LinearLayout throws a ClassCastException here, before the remaining
      // lookups run.
      LinearLayout parent = (LinearLayout) rootView;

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

      return new ActivityCountyAreaBinding((LinearLayout) rootView, close, emptyView, parent,
          rvLocationCountyArea, titleRl, viewLine);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
