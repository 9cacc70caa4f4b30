package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

/**
 * Holds the views of gp_tab_assort: a RelativeLayout root with the tabCategory container, image
 * and text found below it.
 */
public final class GpTabAssortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabCategory;

  @NonNull
  public final ImageView tabCategoryImage;

  @NonNull
  public final TextView tabCategoryText;

  public GpTabAssortBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tabCategory,
      @NonNull ImageView tabCategoryImage, @NonNull TextView tabCategoryText) {
    this.rootView = rootView;
    this.tabCategory = tabCategory;
    this.tabCategoryImage = tabCategoryImage;
    this.tabCategoryText = tabCategoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpTabAssortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpTabAssortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand so bind receives the
    // tab's own root.
    View root = inflater.inflate(R.layout.gp_tab_assort, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpTabAssortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // If several views are missing, only tabCategory is reported, because the lookups stop at
      // the first null.
      id = R.id.tabCategory;
      LinearLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tabCategoryImage;
      ImageView tabCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryImage == null) {
        break missingId;
      }

      id = R.id.tabCategoryText;
      TextView tabCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GpTabAssortBinding((RelativeLayout) rootView, tabCategory, tabCategoryImage,
          tabCategoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
