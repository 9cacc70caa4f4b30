/*
 * Binds a person-tool grid item layout, a RelativeLayout root with an icon and two text views, to
 * typed final fields. Both inflate overloads end in bind. bind checks the three required children
 * in order and either builds the binding or throws an exception naming the first child it could
 * not find.
 */
package com.lorvato.fsyuncai.main.databinding;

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

import com.lorvato.fsyuncai.main.R;

public final class ItemGridPersonToolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvDir;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Stores the views as given without checking them, so callers that need the existence checks
   * should go through bind.
   */
  public ItemGridPersonToolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvIcon,
      @NonNull TextView mTvDir, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvDir = mTvDir;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent gives the root no layout params from a container, so its layout_ attributes are
   * not applied here.
   */
  @NonNull
  public static ItemGridPersonToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPersonToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_person_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPersonToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvDir;
      TextView mTvDir = ViewBindings.findChildViewById(rootView, id);
      if (mTvDir == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      // Example: with mIvIcon and mTvDir present but mTvTitle absent, id holds R.id.mTvTitle when
      // the block is left, and the exception names it.
      if (mTvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGridPersonToolBinding((RelativeLayout) rootView, mIvIcon, mTvDir, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
