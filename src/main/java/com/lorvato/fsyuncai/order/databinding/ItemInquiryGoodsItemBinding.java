/*
 * Binds the item_inquiry_goods_item layout: a LinearLayout root with nine children, made up of an
 * image, its container, two inner LinearLayouts and five text labels. inflate builds the tree and
 * delegates to bind. bind looks up the children by id in a fixed order, throws a
 * NullPointerException naming the first one that is absent, and otherwise passes all of them with
 * the cast root to the constructor.
 */
package com.lorvato.fsyuncai.order.databinding;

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

import com.lorvato.fsyuncai.order.R;

public final class ItemInquiryGoodsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goodsSkuTv;

  @NonNull
  public final ImageView itemImg;

  /**
   * Spelled linerLayout. bind fills it from the child id iv_inquiry_item_linerLayout, so it is a
   * descendant and not the root.
   */
  @NonNull
  public final LinearLayout linerLayout;

  /**
   * Filled from the child id ll_inquiry_item_content.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from the child id rl_inquiry_item_img.
   */
  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView soldOutTv;

  public ItemInquiryGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsSkuTv, @NonNull ImageView itemImg,
      @NonNull LinearLayout linerLayout, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout imgLayout, @NonNull TextView countTv, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull TextView soldOutTv) {
    this.rootView = rootView;
    this.goodsSkuTv = goodsSkuTv;
    this.itemImg = itemImg;
    this.linerLayout = linerLayout;
    this.contentLayout = contentLayout;
    this.imgLayout = imgLayout;
    this.countTv = countTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.soldOutTv = soldOutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent only shapes layout params, and the addView below
    // needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inquiry_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryGoodsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id.
    int id;
    // Nine lookups run in this order, and each one sets id first, so only the earliest missing
    // view is reported. For example, if both tv_inquiry_item_name and tv_item_soldOut are absent,
    // id is left at R.id.tv_inquiry_item_name.
    missingId: {
      id = R.id.goodsSkuTv;
      TextView goodsSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSkuTv == null) {
        break missingId;
      }

      // Ids and field names differ here: itemImg comes from iv_inquiry_item_img, and countTv,
      // nameTv and priceTv come from the matching tv_inquiry_item ids. An id change in the layout
      // must be mirrored in these lookups.
      id = R.id.iv_inquiry_item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.iv_inquiry_item_linerLayout;
      LinearLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_item_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_inquiry_item_img;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_item_count;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_item_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_item_price;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor below means all nine children were found.
      id = R.id.tv_item_soldOut;
      TextView soldOutTv = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ItemInquiryGoodsItemBinding((LinearLayout) rootView, goodsSkuTv, itemImg,
          linerLayout, contentLayout, imgLayout, countTv, nameTv, priceTv, soldOutTv);
    }
    // getResourceName expands the int id into its full entry name for the message, for example
    // package:id/tv_item_soldOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
