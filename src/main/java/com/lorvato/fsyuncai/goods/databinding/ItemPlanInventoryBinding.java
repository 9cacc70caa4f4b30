/*
 * Binds the item_plan_inventory layout: a LinearLayout root with six required children, namely a
 * RecyclerView, three TextViews, a LinearLayout and a plain View. Both inflate overloads end in
 * bind, which resolves the children by id in declaration order. It either builds the binding with
 * all six or throws, naming the first id not found. Callers then read the views through the final
 * fields and the root through getRoot.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;

public final class ItemPlanInventoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView inventoryGoodsImageRv;

  @NonNull
  public final TextView inventoryGoodsNumTv;

  @NonNull
  public final TextView inventoryTitleTv;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id without a cast
   * failure.
   */
  @NonNull
  public final View shareDetailLine;

  @NonNull
  public final LinearLayout shareDetailLl;

  @NonNull
  public final TextView shareDetailTv;

  /**
   * Only assigns the references; it does no lookups or checks. A binding built directly, rather
   * than through bind, is only as complete as its arguments.
   */
  public ItemPlanInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inventoryGoodsImageRv, @NonNull TextView inventoryGoodsNumTv,
      @NonNull TextView inventoryTitleTv, @NonNull View shareDetailLine,
      @NonNull LinearLayout shareDetailLl, @NonNull TextView shareDetailTv) {
    this.rootView = rootView;
    this.inventoryGoodsImageRv = inventoryGoodsImageRv;
    this.inventoryGoodsNumTv = inventoryGoodsNumTv;
    this.inventoryTitleTv = inventoryTitleTv;
    this.shareDetailLine = shareDetailLine;
    this.shareDetailLl = shareDetailLl;
    this.shareDetailTv = shareDetailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is explicit below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanInventoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when the block is left early it holds the missing id.
    // For example, if inventoryGoodsImageRv is found but inventoryGoodsNumTv is not, the exception
    // names inventoryGoodsNumTv's resource.
    missingId: {
      id = R.id.inventoryGoodsImageRv;
      RecyclerView inventoryGoodsImageRv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryGoodsImageRv == null) {
        break missingId;
      }

      id = R.id.inventoryGoodsNumTv;
      TextView inventoryGoodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.inventoryTitleTv;
      TextView inventoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryTitleTv == null) {
        break missingId;
      }

      id = R.id.shareDetailLine;
      View shareDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (shareDetailLine == null) {
        break missingId;
      }

      id = R.id.shareDetailLl;
      LinearLayout shareDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (shareDetailLl == null) {
        break missingId;
      }

      id = R.id.shareDetailTv;
      TextView shareDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (shareDetailTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // after all six children were found.
      return new ItemPlanInventoryBinding((LinearLayout) rootView, inventoryGoodsImageRv,
          inventoryGoodsNumTv, inventoryTitleTv, shareDetailLine, shareDetailLl, shareDetailTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
