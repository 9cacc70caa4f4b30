/*
 * Exposes the views of the fragment_dialog_plan_inventory layout: a close icon, header and bottom
 * LinearLayouts, an add row with its text, and the RecyclerView of entries. Both inflate overloads
 * end in bind, which resolves the six children by ID in a fixed order, fails on the first one that
 * is absent, and only then casts the root to RelativeLayout for rootView.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;

public final class FragmentDialogPlanInventoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * The field names differ from the IDs: headerLayout is found by linearLayout and bottomLayout by
   * linearLayoutBotom, so renaming either ID in the layout means changing the matching line in
   * bind.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout addLayout;

  /**
   * bind only locates this list, so the caller must set its adapter and layout manager before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView inventoryList;

  @NonNull
  public final TextView addText;

  public FragmentDialogPlanInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout addLayout,
      @NonNull RecyclerView inventoryList, @NonNull TextView addText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.addLayout = addLayout;
    this.inventoryList = inventoryList;
    this.addText = addText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPlanInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPlanInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToRoot is false so that the returned view is
    // the root bind works on, and attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_plan_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPlanInventoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutBotom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llAddPlanInventory;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.planInventoryRv;
      RecyclerView inventoryList = ViewBindings.findChildViewById(rootView, id);
      if (inventoryList == null) {
        break missingId;
      }

      id = R.id.tvAddPlanInventory;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a missing child is reported before a wrong
      // root type would be.
      return new FragmentDialogPlanInventoryBinding((RelativeLayout) rootView, closeImage,
          headerLayout, bottomLayout, addLayout, inventoryList, addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
