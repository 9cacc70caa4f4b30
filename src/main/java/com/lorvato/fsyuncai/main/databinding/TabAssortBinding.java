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
 * Binding for one tab_assort layout. Its root must be a RelativeLayout, and all three child ids
 * must be present or bind throws.
 */
public final class TabAssortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabCategory;

  @NonNull
  public final ImageView tabCategoryImage;

  @NonNull
  public final TextView tabCategoryText;

  public TabAssortBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tabCategory,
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
  public static TabAssortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build the root's layout params. Attaching happens
   * separately, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static TabAssortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_assort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAssortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names tabCategory
      // first, then the image, then the text.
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

      return new TabAssortBinding((RelativeLayout) rootView, tabCategory, tabCategoryImage,
          tabCategoryText);
    }
    // The int id is turned into its resource name so the message reads like "Missing required view
    // with ID: <package>:id/tabCategoryText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
