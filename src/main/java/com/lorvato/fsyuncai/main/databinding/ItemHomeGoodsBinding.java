/*
 * Binds a home goods item layout, with a RelativeLayout root holding cover, price, name, sold-out,
 * tip and add-to-cart/inquiry views, to typed final fields. Both inflate overloads end in bind.
 * bind looks up nine required descendants in a fixed order and casts the root along the way. It
 * either builds the binding or throws an exception naming the first descendant it could not find.
 * The root is exposed twice, as rootView and as rootLayout, and both fields refer to the same
 * view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemHomeGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat addCartLl;

  @NonNull
  public final TextView addInquiryTv;

  @NonNull
  public final ImageView ivCover;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvHomeGoodsTip;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvSpuName;

  /**
   * Stores the views as given without checking them, so callers that need the existence checks
   * should go through bind.
   */
  public ItemHomeGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addCartLl, @NonNull TextView addInquiryTv,
      @NonNull ImageView ivCover, @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvHomeGoodsTip, @NonNull TextView tvLinePrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSoldOut, @NonNull TextView tvSpuName) {
    this.rootView = rootView;
    this.addCartLl = addCartLl;
    this.addInquiryTv = addInquiryTv;
    this.ivCover = ivCover;
    this.rootLayout = rootLayout;
    this.rlCover = rlCover;
    this.tvHomeGoodsTip = tvHomeGoodsTip;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvSpuName = tvSpuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no container to resolve against and are
   * not applied here.
   */
  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and adding is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.addCartLl;
      // Each lookup's result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException rather than breaking out.
      LinearLayoutCompat addCartLl = ViewBindings.findChildViewById(rootView, id);
      if (addCartLl == null) {
        break missingId;
      }

      id = R.id.addInquiryTv;
      TextView addInquiryTv = ViewBindings.findChildViewById(rootView, id);
      if (addInquiryTv == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. This cast runs after the first
      // three lookups, so a non-RelativeLayout root fails here only once those children are found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tvHomeGoodsTip;
      TextView tvHomeGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoodsTip == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      // Example: if every view before tvPrice is found but tvPrice is not, id holds R.id.tvPrice
      // at the break and the message names it; tvSoldOut and tvSpuName are never searched.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvSpuName;
      TextView tvSpuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuName == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters.
      return new ItemHomeGoodsBinding(rootLayout, addCartLl, addInquiryTv, ivCover,
          rootLayout, rlCover, tvHomeGoodsTip, tvLinePrice, tvPrice, tvSoldOut, tvSpuName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
