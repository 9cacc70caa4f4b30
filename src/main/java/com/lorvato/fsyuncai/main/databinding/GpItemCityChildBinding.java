/*
 * Inflates or wraps the gp_item_city_child layout, whose root is a single TextView exposed twice,
 * as rootView and as textLabel. inflate hands the view to bind, which does no ID lookup, so the
 * only failures are a null root or a root of the wrong type.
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

public final class GpItemCityChildBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textLabel;

  public GpItemCityChildBinding(@NonNull TextView rootView, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpItemCityChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpItemCityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gp_item_city_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpItemCityChildBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message "rootView" instead of
    // failing at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textLabel is the root itself, so both fields refer to one object; a root that is not a
    // TextView throws ClassCastException.
    TextView textLabel = (TextView) rootView;

    return new GpItemCityChildBinding((TextView) rootView, textLabel);
  }
}
