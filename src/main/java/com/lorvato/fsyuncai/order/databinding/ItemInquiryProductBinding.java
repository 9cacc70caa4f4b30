/*
 * Binds the item_inquiry_product layout, whose RelativeLayout root holds fifteen required views: a
 * PlusReduceMedicinesViewNormal, a GoodTagView, a checkbox, a button, an image, three nested
 * layouts and seven text views. Both inflate overloads inflate the layout and hand the root to
 * bind, which can also be called directly on a root inflated elsewhere. bind resolves the fifteen
 * ids in a fixed order and stops at the first one that is absent, so a returned binding always has
 * every field set. Every field is final and points into that one view tree, so a holder can keep
 * the binding for the life of its row instead of repeating the lookups.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.GoodTagView;
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesViewNormal;
import com.lorvato.fsyuncai.order.R;

public final class ItemInquiryProductBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that class before storing it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PlusReduceMedicinesViewNormal addReduceView;

  @NonNull
  public final CheckBox cbSelectProduct;

  @NonNull
  public final Button deleteShopping;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView productSkuCodeTv;

  @NonNull
  public final RelativeLayout rlContentImg;

  @NonNull
  public final RelativeLayout rlProductImg;

  @NonNull
  public final GoodTagView tagView;

  @NonNull
  public final TextView tvArrivedDay;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvSmallTotal;

  @NonNull
  public final TextView tvSoldOut;

  public ItemInquiryProductBinding(@NonNull RelativeLayout rootView,
      @NonNull PlusReduceMedicinesViewNormal addReduceView, @NonNull CheckBox cbSelectProduct,
      @NonNull Button deleteShopping, @NonNull ImageView ivProductImg,
      @NonNull LinearLayout llContent, @NonNull TextView productSkuCodeTv,
      @NonNull RelativeLayout rlContentImg, @NonNull RelativeLayout rlProductImg,
      @NonNull GoodTagView tagView, @NonNull TextView tvArrivedDay,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductUnit, @NonNull TextView tvSmallTotal,
      @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.addReduceView = addReduceView;
    this.cbSelectProduct = cbSelectProduct;
    this.deleteShopping = deleteShopping;
    this.ivProductImg = ivProductImg;
    this.llContent = llContent;
    this.productSkuCodeTv = productSkuCodeTv;
    this.rlContentImg = rlContentImg;
    this.rlProductImg = rlProductImg;
    this.tagView = tagView;
    this.tvArrivedDay = tvArrivedDay;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductUnit = tvProductUnit;
    this.tvSmallTotal = tvSmallTotal;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived from a container and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is never done by the inflater but by
    // addView below.
    View root = inflater.inflate(R.layout.item_inquiry_product, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails at this call, before any lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryProductBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.addReduceView;
      PlusReduceMedicinesViewNormal addReduceView = ViewBindings.findChildViewById(rootView, id);
      if (addReduceView == null) {
        break missingId;
      }

      id = R.id.cbSelectProduct;
      CheckBox cbSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectProduct == null) {
        break missingId;
      }

      id = R.id.deleteShopping;
      Button deleteShopping = ViewBindings.findChildViewById(rootView, id);
      if (deleteShopping == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.productSkuCodeTv;
      TextView productSkuCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (productSkuCodeTv == null) {
        break missingId;
      }

      id = R.id.rl_content_img;
      RelativeLayout rlContentImg = ViewBindings.findChildViewById(rootView, id);
      if (rlContentImg == null) {
        break missingId;
      }

      id = R.id.rl_product_img;
      RelativeLayout rlProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImg == null) {
        break missingId;
      }

      id = R.id.tag_view;
      GoodTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_arrived_day;
      TextView tvArrivedDay = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedDay == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_unit;
      TextView tvProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUnit == null) {
        break missingId;
      }

      // The field is tvSmallTotal but the id is tv_smalll_total; the lookup uses the id exactly as
      // spelled in the layout.
      id = R.id.tv_smalll_total;
      TextView tvSmallTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTotal == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case, and each must match the layout exactly, because a
      // mismatch ends in the exception below rather than in a null field.
      id = R.id.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemInquiryProductBinding((RelativeLayout) rootView, addReduceView, cbSelectProduct,
          deleteShopping, ivProductImg, llContent, productSkuCodeTv, rlContentImg, rlProductImg,
          tagView, tvArrivedDay, tvProductName, tvProductPrice, tvProductUnit, tvSmallTotal,
          tvSoldOut);
    }
    // Example: if the layout lacks tag_view, the first eight lookups succeed, id is left at
    // R.id.tag_view, the message ends in id/tag_view, and the six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
