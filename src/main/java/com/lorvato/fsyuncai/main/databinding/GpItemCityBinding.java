/*
 * Inflates or wraps the gp_item_city layout and exposes its ConstraintLayout root, a nested
 * RecyclerView and a province name TextView as final fields. Both inflate overloads lead into
 * bind, which finds the children by ID and builds the holder, so every path ends in the same
 * lookup and fails the same way when a child is absent.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class GpItemCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChildCity;

  @NonNull
  public final TextView tvProvinceName;

  public GpItemCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChildCity, @NonNull TextView tvProvinceName) {
    this.rootView = rootView;
    this.rvChildCity = rvChildCity;
    this.tvProvinceName = tvProvinceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it; attaching stays false
    // here and is done by the addView below when asked.
    View root = inflater.inflate(R.layout.gp_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpItemCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.rv_child_city;
      RecyclerView rvChildCity = ViewBindings.findChildViewById(rootView, id);
      if (rvChildCity == null) {
        break missingId;
      }

      id = R.id.tv_province_name;
      TextView tvProvinceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceName == null) {
        break missingId;
      }

      // The cast requires gp_item_city to have a ConstraintLayout at its top; any other root type
      // throws ClassCastException here.
      return new GpItemCityBinding((ConstraintLayout) rootView, rvChildCity, tvProvinceName);
    }
    // Reached only through break, so id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
