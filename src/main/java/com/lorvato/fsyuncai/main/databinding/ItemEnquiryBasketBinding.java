/*
 * Holds direct references to the row views of R.layout.item_enquiry_basket and builds them from
 * that layout. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated row to bind; both paths end in bind, which finds each child by id and hands all
 * of them to the constructor. bind throws a NullPointerException naming the first absent id, so a
 * returned instance has every field set. The root must be a LinearLayout, since bind casts it, and
 * getRoot returns that same view.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.lorvato.fsyuncai.logic.widget.GoodTagView;
import com.lorvato.fsyuncai.logic.widget.NoSpaceTextView;
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesView;
import com.lorvato.fsyuncai.main.R;

/**
 * Every field is final and assigned once in the constructor, so the views of one row can be kept
 * and reused without repeating id lookups.
 */
public final class ItemEnquiryBasketBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to LinearLayout, so a layout
   * whose top element is another type fails with ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlusReduceMedicinesView addReduceView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView cartCollectIv;

  @NonNull
  public final LinearLayoutCompat cartCollectLl;

  @NonNull
  public final TextView cartCollectTv;

  @NonNull
  public final LinearLayoutCompat cartDeleteLl;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llProductDetail;

  @NonNull
  public final LinearLayoutCompat rightViewLl;

  @NonNull
  public final LinearLayout rlFullReduce;

  @NonNull
  public final LinearLayout rlProductImg;

  /**
   * This view comes from the swipe library's SwipeLayout type. It is looked up like the others and
   * must be present in the layout, or bind throws.
   */
  @NonNull
  public final SwipeLayout swipeRevealLayout;

  @NonNull
  public final GoodTagView tagView;

  @NonNull
  public final TextView tvAddToEnquiryBasket;

  @NonNull
  public final TextView tvArrivalCycle;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvFullReduceTag;

  @NonNull
  public final TextView tvHasStock;

  @NonNull
  public final TextView tvMaterialNumber;

  /**
   * This is one of four fields typed as NoSpaceTextView. bind assigns each lookup result straight
   * to that type, so the view with that id in the layout must be that class or a subclass, or a
   * ClassCastException is raised.
   */
  @NonNull
  public final NoSpaceTextView tvNoTaxPrice;

  @NonNull
  public final TextView tvOrderGoods;

  @NonNull
  public final NoSpaceTextView tvPriceChange;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final NoSpaceTextView tvProductPrice;

  @NonNull
  public final TextView tvPromotionText;

  @NonNull
  public final TextView tvPurchaseRestriction;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final NoSpaceTextView tvValidityInquiry;

  /**
   * Does no lookups or null checks of its own. A caller that builds an instance without bind must
   * supply non-null views that match the layout.
   */
  public ItemEnquiryBasketBinding(@NonNull LinearLayout rootView,
      @NonNull PlusReduceMedicinesView addReduceView, @NonNull LinearLayout cardView,
      @NonNull ImageView cartCollectIv, @NonNull LinearLayoutCompat cartCollectLl,
      @NonNull TextView cartCollectTv, @NonNull LinearLayoutCompat cartDeleteLl,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivProductImg, @NonNull ImageView line,
      @NonNull LinearLayout llProductDetail, @NonNull LinearLayoutCompat rightViewLl,
      @NonNull LinearLayout rlFullReduce, @NonNull LinearLayout rlProductImg,
      @NonNull SwipeLayout swipeRevealLayout, @NonNull GoodTagView tagView,
      @NonNull TextView tvAddToEnquiryBasket, @NonNull TextView tvArrivalCycle,
      @NonNull TextView tvArrow, @NonNull TextView tvFullReduceTag, @NonNull TextView tvHasStock,
      @NonNull TextView tvMaterialNumber, @NonNull NoSpaceTextView tvNoTaxPrice,
      @NonNull TextView tvOrderGoods, @NonNull NoSpaceTextView tvPriceChange,
      @NonNull TextView tvProductName, @NonNull NoSpaceTextView tvProductPrice,
      @NonNull TextView tvPromotionText, @NonNull TextView tvPurchaseRestriction,
      @NonNull TextView tvSoldOut, @NonNull TextView tvSpecifications, @NonNull TextView tvStock,
      @NonNull NoSpaceTextView tvValidityInquiry) {
    this.rootView = rootView;
    this.addReduceView = addReduceView;
    this.cardView = cardView;
    this.cartCollectIv = cartCollectIv;
    this.cartCollectLl = cartCollectLl;
    this.cartCollectTv = cartCollectTv;
    this.cartDeleteLl = cartDeleteLl;
    this.cbSelect = cbSelect;
    this.ivProductImg = ivProductImg;
    this.line = line;
    this.llProductDetail = llProductDetail;
    this.rightViewLl = rightViewLl;
    this.rlFullReduce = rlFullReduce;
    this.rlProductImg = rlProductImg;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tagView = tagView;
    this.tvAddToEnquiryBasket = tvAddToEnquiryBasket;
    this.tvArrivalCycle = tvArrivalCycle;
    this.tvArrow = tvArrow;
    this.tvFullReduceTag = tvFullReduceTag;
    this.tvHasStock = tvHasStock;
    this.tvMaterialNumber = tvMaterialNumber;
    this.tvNoTaxPrice = tvNoTaxPrice;
    this.tvOrderGoods = tvOrderGoods;
    this.tvPriceChange = tvPriceChange;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvPromotionText = tvPromotionText;
    this.tvPurchaseRestriction = tvPurchaseRestriction;
    this.tvSoldOut = tvSoldOut;
    this.tvSpecifications = tvSpecifications;
    this.tvStock = tvStock;
    this.tvValidityInquiry = tvValidityInquiry;
  }

  /**
   * Satisfies ViewBinding by returning the top-level row view, the one to attach to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout_ attributes are not resolved against any
   * container. Use the three-argument form when the target parent is known.
   */
  @NonNull
  public static ItemEnquiryBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. That way it returns the row's own root, which bind
   * needs, instead of the parent, while the parent still shapes the root's layout parameters.
   */
  @NonNull
  public static ItemEnquiryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_enquiry_basket, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark; otherwise
    // addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 32 child views in a fixed order inside the labelled block. Each success falls through
   * to the next lookup, and the constructor call at the end is reached only when all of them are
   * found.
   */
  @NonNull
  public static ItemEnquiryBasketBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one aborts the binding.
    int id;
    // id is set before each lookup, so after a break it still holds the resource id that failed.
    // The break skips the constructor and lands on the error path. For example, if cardView is
    // absent, id equals R.id.cardView when control reaches the name lookup below.
    missingId: {
      id = R.id.addReduceView;
      // Lookups run in this order, so if several ids are missing, only the first one in this
      // sequence is reported.
      PlusReduceMedicinesView addReduceView = ViewBindings.findChildViewById(rootView, id);
      if (addReduceView == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cartCollectIv;
      ImageView cartCollectIv = ViewBindings.findChildViewById(rootView, id);
      if (cartCollectIv == null) {
        break missingId;
      }

      id = R.id.cartCollectLl;
      LinearLayoutCompat cartCollectLl = ViewBindings.findChildViewById(rootView, id);
      if (cartCollectLl == null) {
        break missingId;
      }

      id = R.id.cartCollectTv;
      TextView cartCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (cartCollectTv == null) {
        break missingId;
      }

      id = R.id.cartDeleteLl;
      LinearLayoutCompat cartDeleteLl = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteLl == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llProductDetail;
      LinearLayout llProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetail == null) {
        break missingId;
      }

      id = R.id.rightViewLl;
      LinearLayoutCompat rightViewLl = ViewBindings.findChildViewById(rootView, id);
      if (rightViewLl == null) {
        break missingId;
      }

      id = R.id.rlFullReduce;
      LinearLayout rlFullReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlFullReduce == null) {
        break missingId;
      }

      id = R.id.rlProductImg;
      LinearLayout rlProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImg == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      SwipeLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      // Layout ids here mix camel case and underscores, such as tag_view and
      // tv_add_to_enquiry_basket, and the field names do not show which style each uses. Check the
      // id literal when renaming anything in the layout.
      id = R.id.tag_view;
      GoodTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_add_to_enquiry_basket;
      TextView tvAddToEnquiryBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToEnquiryBasket == null) {
        break missingId;
      }

      id = R.id.tvArrivalCycle;
      TextView tvArrivalCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalCycle == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvFullReduceTag;
      TextView tvFullReduceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFullReduceTag == null) {
        break missingId;
      }

      id = R.id.tv_has_stock;
      TextView tvHasStock = ViewBindings.findChildViewById(rootView, id);
      if (tvHasStock == null) {
        break missingId;
      }

      // This view is bound from id tvMaterialNumb, whose name differs from the field
      // tvMaterialNumber. Search the layout for the id, not the field name.
      id = R.id.tvMaterialNumb;
      TextView tvMaterialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialNumber == null) {
        break missingId;
      }

      id = R.id.tv_no_tax_price;
      NoSpaceTextView tvNoTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_goods;
      TextView tvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoods == null) {
        break missingId;
      }

      id = R.id.tv_price_change;
      NoSpaceTextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      NoSpaceTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotionText;
      TextView tvPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionText == null) {
        break missingId;
      }

      id = R.id.tv_purchaseRestriction;
      TextView tvPurchaseRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseRestriction == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvSpecifications;
      TextView tvSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifications == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvValidityInquiry;
      NoSpaceTextView tvValidityInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityInquiry == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the row root itself to be a
      // LinearLayout; otherwise ClassCastException is thrown here after all lookups have passed.
      return new ItemEnquiryBasketBinding((LinearLayout) rootView, addReduceView, cardView,
          cartCollectIv, cartCollectLl, cartCollectTv, cartDeleteLl, cbSelect, ivProductImg, line,
          llProductDetail, rightViewLl, rlFullReduce, rlProductImg, swipeRevealLayout, tagView,
          tvAddToEnquiryBasket, tvArrivalCycle, tvArrow, tvFullReduceTag, tvHasStock,
          tvMaterialNumber, tvNoTaxPrice, tvOrderGoods, tvPriceChange, tvProductName, tvProductPrice,
          tvPromotionText, tvPurchaseRestriction, tvSoldOut, tvSpecifications, tvStock,
          tvValidityInquiry);
    }
    // Turns the failing integer id back into its full resource name, of the form
    // package:id/cardView, so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound instance. A layout
    // edit that removes or renames any of these ids shows up here the first time a row is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
