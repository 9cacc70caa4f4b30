/*
 * Binds one item layout whose RelativeLayout root holds a selection image and a name text. inflate
 * builds the item and adds it to the given parent only on request. bind then resolves the
 * children, so callers can reach them through final fields without repeated lookups.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.bridge.R;

public final class ItemManZengActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * rvItem and the private rootView hold the same RelativeLayout; bind assigns it by cast, not by
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rvItem;

  @NonNull
  public final TextView tvName;

  private ItemManZengActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rvItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rvItem = rvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManZengActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManZengActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may be true only with a non-null parent, since the addView below is called on
    // it directly.
    View root = inflater.inflate(R.layout.item_man_zeng_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManZengActivityBinding bind(@NonNull View rootView) {
    // The first child that is not found has its id reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With iv_selected present, a wrong root type throws
      // ClassCastException before tv_name is checked. With iv_selected missing, its
      // NullPointerException comes first.
      RelativeLayout rvItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemManZengActivityBinding((RelativeLayout) rootView, ivSelected, rvItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
