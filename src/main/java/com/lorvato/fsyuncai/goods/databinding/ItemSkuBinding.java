/*
 * Binds the item_sku layout: a LinearLayout root plus nine required children found by id, among
 * them the custom widgets PlusReduceMedicinesView, GoodTagView and TagTextView. Both inflate
 * methods end in bind, which resolves the children in a fixed order. It throws naming the first
 * missing id, and otherwise builds the binding. The root is exposed twice, as rootView and as
 * rootLayout, and bind sets both to the same object.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.logic.widget.GoodTagView;
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesView;
import com.lorvato.fsyuncai.logic.widget.TagTextView;

public final class ItemSkuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlusReduceMedicinesView goodsAddSubInputView;

  @NonNull
  public final ImageView ivCostPrice;

  @NonNull
  public final LinearLayout llCostPrice;

  /**
   * Same object as rootView. bind takes it from the root cast, not from an id lookup, so it cannot
   * be reported missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView mTvCode;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final GoodTagView tvGoodsTags;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TagTextView tvSpec;

  /**
   * Assigns the references without checks. Here rootLayout could differ from rootView, although
   * bind always passes the same object for both.
   */
  public ItemSkuBinding(@NonNull LinearLayout rootView,
      @NonNull PlusReduceMedicinesView goodsAddSubInputView,
      @NonNull ImageView ivCostPrice, @NonNull LinearLayout llCostPrice,
      @NonNull LinearLayout rootLayout, @NonNull TextView mTvCode, @NonNull TextView mTvDay,
      @NonNull TextView tvCostPrice, @NonNull GoodTagView tvGoodsTags, @NonNull TextView tvPrice,
      @NonNull TagTextView tvSpec) {
    this.rootView = rootView;
    this.goodsAddSubInputView = goodsAddSubInputView;
    this.ivCostPrice = ivCostPrice;
    this.llCostPrice = llCostPrice;
    this.rootLayout = rootLayout;
    this.mTvCode = mTvCode;
    this.mTvDay = mTvDay;
    this.tvCostPrice = tvCostPrice;
    this.tvGoodsTags = tvGoodsTags;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other inflate methods, parent only supplies layout parameters. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so an early break leaves it naming the first missing view.
    // With goodsAddSubInputView, ivCostPrice and llCostPrice found but mTvCode missing, the
    // message reports mTvCode.
    missingId: {
      id = R.id.goodsAddSubInputView;
      PlusReduceMedicinesView goodsAddSubInputView = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddSubInputView == null) {
        break missingId;
      }

      id = R.id.ivCostPrice;
      ImageView ivCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivCostPrice == null) {
        break missingId;
      }

      id = R.id.llCostPrice;
      LinearLayout llCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCostPrice == null) {
        break missingId;
      }

      // The root needs no lookup, so this step never breaks out of the block. A root that is not a
      // LinearLayout throws ClassCastException here, before mTvCode is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mTvCode;
      TextView mTvCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvCode == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTags;
      GoodTagView tvGoodsTags = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTags == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      // A view under this id that is not a TagTextView fails with ClassCastException rather than
      // with the missing-view error.
      TagTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      return new ItemSkuBinding((LinearLayout) rootView, goodsAddSubInputView, ivCostPrice,
          llCostPrice, rootLayout, mTvCode, mTvDay, tvCostPrice, tvGoodsTags, tvPrice, tvSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
