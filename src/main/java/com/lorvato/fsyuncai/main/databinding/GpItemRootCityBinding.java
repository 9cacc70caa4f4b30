/*
 * Inflates or wraps the gp_item_root_city layout, whose only view is a TextView root exposed as
 * both rootView and textLabel. inflate passes the view to bind, which needs no ID lookup and just
 * checks and casts the root.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.main.R;

public final class GpItemRootCityBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textLabel;

  public GpItemRootCityBinding(@NonNull TextView rootView, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpItemRootCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpItemRootCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gp_item_root_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpItemRootCityBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView" so it fails before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label field is the root view itself, so writing text through textLabel changes the root;
    // a non-TextView root throws ClassCastException.
    TextView textLabel = (TextView) rootView;

    return new GpItemRootCityBinding((TextView) rootView, textLabel);
  }
}
