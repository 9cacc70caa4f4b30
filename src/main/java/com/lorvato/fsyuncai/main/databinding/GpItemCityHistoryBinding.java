/*
 * Inflates or wraps the gp_item_city_history layout, a lone TextView root that serves as both
 * rootView and textLabel. Both inflate overloads end in bind, which only checks and casts the
 * root, because there are no child views to look up.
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

public final class GpItemCityHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textLabel;

  public GpItemCityHistoryBinding(@NonNull TextView rootView, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpItemCityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpItemCityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gp_item_city_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpItemCityHistoryBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched for: the label is the root view cast to TextView, so changing the
    // layout's top element to another type breaks this cast.
    TextView textLabel = (TextView) rootView;

    return new GpItemCityHistoryBinding((TextView) rootView, textLabel);
  }
}
