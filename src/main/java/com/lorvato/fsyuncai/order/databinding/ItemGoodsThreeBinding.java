/*
 * Binds the item_goods_three layout: three images, a count label and a child RelativeLayout, all
 * under a RelativeLayout root. inflate only prepares the tree for bind. bind finds the five
 * children by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it; otherwise it builds the holder.
 */
package com.lorvato.fsyuncai.order.databinding;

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

import com.lorvato.fsyuncai.order.R;

public final class ItemGoodsThreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView banSellingPic;

  @NonNull
  public final ImageView degenrousPic;

  @NonNull
  public final ImageView goodsPicture;

  /**
   * Despite its name, this is the child with id ll_picture, found by lookup, and not the root. Use
   * rootView or getRoot to reach the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView numTvGoods;

  public ItemGoodsThreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banSellingPic,
      @NonNull ImageView degenrousPic, @NonNull ImageView goodsPicture,
      @NonNull RelativeLayout rootLayout, @NonNull TextView numTvGoods) {
    this.rootView = rootView;
    this.banSellingPic = banSellingPic;
    this.degenrousPic = degenrousPic;
    this.goodsPicture = goodsPicture;
    this.rootLayout = rootLayout;
    this.numTvGoods = numTvGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, and the addView below handles that. attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_goods_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsThreeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id.
    int id;
    // The order is ban_selling_pic, degenrous_pic, goods_picture, ll_picture, num_tv_goods. If
    // both goods_picture and num_tv_goods are missing, id is left at R.id.goods_picture, and that
    // is the name reported.
    missingId: {
      id = R.id.ban_selling_pic;
      ImageView banSellingPic = ViewBindings.findChildViewById(rootView, id);
      if (banSellingPic == null) {
        break missingId;
      }

      id = R.id.degenrous_pic;
      ImageView degenrousPic = ViewBindings.findChildViewById(rootView, id);
      if (degenrousPic == null) {
        break missingId;
      }

      id = R.id.goods_picture;
      ImageView goodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (goodsPicture == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      // findChildViewById does not match the root itself, so this only finds a descendant with id
      // ll_picture.
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.num_tv_goods;
      TextView numTvGoods = ViewBindings.findChildViewById(rootView, id);
      if (numTvGoods == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemGoodsThreeBinding((RelativeLayout) rootView, banSellingPic, degenrousPic,
          goodsPicture, rootLayout, numTvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
