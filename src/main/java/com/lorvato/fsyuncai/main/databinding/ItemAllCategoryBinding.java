/*
 * Binds the item_all_category layout: a RelativeLayout root with a CheckBox, a LinearLayout, a
 * NestedRecyclerView, an ImageView and a TextView, all of them required. inflate creates the tree
 * and hands the root to bind. bind looks up the five children by id in a fixed order and stops at
 * the first miss, throwing a NullPointerException that names it. The returned binding keeps final
 * references, so callers reach each child directly without searching the tree again.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.NestedRecyclerView;
import com.lorvato.fsyuncai.main.R;

public final class ItemAllCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox moreCheckBox;

  @NonNull
  public final LinearLayout categoryLayout;

  /**
   * Found under id rvThrCategory. bind only checks that it exists; it sets no adapter or layout
   * manager.
   */
  @NonNull
  public final NestedRecyclerView thirdCategoryList;

  @NonNull
  public final ImageView subCategoryIcon;

  @NonNull
  public final TextView secondCategoryText;

  public ItemAllCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox moreCheckBox, @NonNull LinearLayout categoryLayout,
      @NonNull NestedRecyclerView thirdCategoryList, @NonNull ImageView subCategoryIcon,
      @NonNull TextView secondCategoryText) {
    this.rootView = rootView;
    this.moreCheckBox = moreCheckBox;
    this.categoryLayout = categoryLayout;
    this.thirdCategoryList = thirdCategoryList;
    this.subCategoryIcon = subCategoryIcon;
    this.secondCategoryText = secondCategoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root rather than the parent; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_all_category, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCategoryBinding bind(@NonNull View rootView) {
    // When the block is left, id holds the id of the missing view.
    int id;
    // The lookup order is cbMore, rl, rvThrCategory, subCategoryIv, tvSecCategory. If both rl and
    // tvSecCategory are absent, id still holds rl when the block is left, so only rl is named.
    missingId: {
      id = R.id.cbMore;
      CheckBox moreCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (moreCheckBox == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.rvThrCategory;
      NestedRecyclerView thirdCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryList == null) {
        break missingId;
      }

      id = R.id.subCategoryIv;
      ImageView subCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tvSecCategory;
      TextView secondCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all five
      // children were found.
      return new ItemAllCategoryBinding((RelativeLayout) rootView, moreCheckBox, categoryLayout,
          thirdCategoryList, subCategoryIcon, secondCategoryText);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
