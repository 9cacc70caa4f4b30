/*
 * Wraps the header_child_category layout, exposing its RelativeLayout root and the one required
 * TextView found under id tvTopCategory. The inflate overloads build the view tree and delegate to
 * bind. bind performs the single lookup and, if the TextView is absent, throws a
 * NullPointerException whose message names the id.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class HeaderChildCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView topCategoryText;

  public HeaderChildCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView topCategoryText) {
    this.rootView = rootView;
    this.topCategoryText = topCategoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the view passed to bind is this layout's root and not the
    // parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.header_child_category, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChildCategoryBinding bind(@NonNull View rootView) {
    // When the block is left, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.tvTopCategory;
      TextView topCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (topCategoryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though the
      // child was found.
      return new HeaderChildCategoryBinding((RelativeLayout) rootView, topCategoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
