/*
 * Binds the item_city_history layout, whose root is a single TextView with no children to look up.
 * inflate builds the view and delegates to bind, which only null-checks and casts the root.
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

public final class ItemCityHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same TextView as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final TextView rootTextView;

  public ItemCityHistoryBinding(@NonNull TextView rootView, @NonNull TextView rootTextView) {
    this.rootView = rootView;
    this.rootTextView = rootTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_city_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHistoryBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before any cast. Apart from this, the
    // only failure is a ClassCastException when the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so the same reference fills both fields.
    TextView rootTextView = (TextView) rootView;

    return new ItemCityHistoryBinding((TextView) rootView, rootTextView);
  }
}
