/*
 * Wraps one inflated shopping-cart row layout and holds a typed, final reference to each of its
 * named child views, so callers reach them without repeated lookups. Both inflate overloads funnel
 * into bind, and bind can also be called directly on a view that was already inflated. bind
 * resolves each child id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first id that failed. The object holds only these view
 * references, and getRoot hands back the outer LinearLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.lorvato.fsyuncai.logic.widget.GoodTagView;
import com.lorvato.fsyuncai.logic.widget.NoSpaceTextView;
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesViewNormal;
import com.lorvato.fsyuncai.main.R;

/**
 * View binding for the item_full_shopping_cart_gp layout.
 */
public final class ItemFullShoppingCartGpBinding implements ViewBinding {
  /**
   * The outermost view of the layout, and the same object that was passed to bind. bind casts it
   * to LinearLayout only after all child lookups succeed, so a layout whose root is another class
   * fails with a ClassCastException at that point.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up first in bind, so when this id is absent the error names it before any other child
   * is checked.
   */
  @NonNull
  public final PlusReduceMedicinesViewNormal addReduceView;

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
  public final RelativeLayout gpPriceRl;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llProductDetail;

  @NonNull
  public final LinearLayout llPromationSelect;

  @NonNull
  public final LinearLayoutCompat rightViewLl;

  @NonNull
  public final LinearLayout rlFullReduce;

  @NonNull
  public final LinearLayout rlProductImg;

  /**
   * A SwipeLayout from the daimajia swipe library, found by its id like every other child rather
   * than assumed to be the root.
   */
  @NonNull
  public final SwipeLayout swipeRevealLayout;

  /**
   * Field names are camelCase forms of the layout ids, so this one corresponds to tag_view in the
   * XML; tvAddToEnquiryBasket, tvCrossedPrice and the other snake-case ids follow the same rule.
   */
  @NonNull
  public final GoodTagView tagView;

  @NonNull
  public final TextView tvAddToEnquiryBasket;

  @NonNull
  public final TextView tvArrivalCycle;

  @NonNull
  public final TextView tvArrow;

  /**
   * findChildViewById is generic, so the type check happens when its result is assigned to a
   * NoSpaceTextView local in bind. If the layout puts a plain TextView under this id, bind throws
   * a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NoSpaceTextView tvCrossedPrice;

  @NonNull
  public final TextView tvDemandDesc;

  @NonNull
  public final TextView tvFullReduceTag;

  @NonNull
  public final TextView tvHasStock;

  @NonNull
  public final TextView tvMaterialNumb;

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
  public final TextView tvPromationSelect;

  @NonNull
  public final TextView tvPromotionRule;

  @NonNull
  public final TextView tvPromotionTag;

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
  public final NoSpaceTextView tvTotalPrice;

  @NonNull
  public final NoSpaceTextView tvValidityInquiry;

  public ItemFullShoppingCartGpBinding(@NonNull LinearLayout rootView,
      @NonNull PlusReduceMedicinesViewNormal addReduceView, @NonNull LinearLayout cardView,
      @NonNull ImageView cartCollectIv, @NonNull LinearLayoutCompat cartCollectLl,
      @NonNull TextView cartCollectTv, @NonNull LinearLayoutCompat cartDeleteLl,
      @NonNull CheckBox cbSelect, @NonNull RelativeLayout gpPriceRl, @NonNull ImageView ivProductImg,
      @NonNull ImageView line, @NonNull LinearLayout llProductDetail,
      @NonNull LinearLayout llPromationSelect, @NonNull LinearLayoutCompat rightViewLl,
      @NonNull LinearLayout rlFullReduce, @NonNull LinearLayout rlProductImg,
      @NonNull SwipeLayout swipeRevealLayout, @NonNull GoodTagView tagView,
      @NonNull TextView tvAddToEnquiryBasket, @NonNull TextView tvArrivalCycle,
      @NonNull TextView tvArrow, @NonNull NoSpaceTextView tvCrossedPrice,
      @NonNull TextView tvDemandDesc, @NonNull TextView tvFullReduceTag,
      @NonNull TextView tvHasStock, @NonNull TextView tvMaterialNumb,
      @NonNull NoSpaceTextView tvNoTaxPrice, @NonNull TextView tvOrderGoods,
      @NonNull NoSpaceTextView tvPriceChange, @NonNull TextView tvProductName,
      @NonNull NoSpaceTextView tvProductPrice, @NonNull TextView tvPromationSelect,
      @NonNull TextView tvPromotionRule, @NonNull TextView tvPromotionTag,
      @NonNull TextView tvPromotionText, @NonNull TextView tvPurchaseRestriction,
      @NonNull TextView tvSoldOut, @NonNull TextView tvSpecifications, @NonNull TextView tvStock,
      @NonNull NoSpaceTextView tvTotalPrice, @NonNull NoSpaceTextView tvValidityInquiry) {
    this.rootView = rootView;
    this.addReduceView = addReduceView;
    this.cardView = cardView;
    this.cartCollectIv = cartCollectIv;
    this.cartCollectLl = cartCollectLl;
    this.cartCollectTv = cartCollectTv;
    this.cartDeleteLl = cartDeleteLl;
    this.cbSelect = cbSelect;
    this.gpPriceRl = gpPriceRl;
    this.ivProductImg = ivProductImg;
    this.line = line;
    this.llProductDetail = llProductDetail;
    this.llPromationSelect = llPromationSelect;
    this.rightViewLl = rightViewLl;
    this.rlFullReduce = rlFullReduce;
    this.rlProductImg = rlProductImg;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tagView = tagView;
    this.tvAddToEnquiryBasket = tvAddToEnquiryBasket;
    this.tvArrivalCycle = tvArrivalCycle;
    this.tvArrow = tvArrow;
    this.tvCrossedPrice = tvCrossedPrice;
    this.tvDemandDesc = tvDemandDesc;
    this.tvFullReduceTag = tvFullReduceTag;
    this.tvHasStock = tvHasStock;
    this.tvMaterialNumb = tvMaterialNumb;
    this.tvNoTaxPrice = tvNoTaxPrice;
    this.tvOrderGoods = tvOrderGoods;
    this.tvPriceChange = tvPriceChange;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvPromationSelect = tvPromationSelect;
    this.tvPromotionRule = tvPromotionRule;
    this.tvPromotionTag = tvPromotionTag;
    this.tvPromotionText = tvPromotionText;
    this.tvPurchaseRestriction = tvPurchaseRestriction;
    this.tvSoldOut = tvSoldOut;
    this.tvSpecifications = tvSpecifications;
    this.tvStock = tvStock;
    this.tvTotalPrice = tvTotalPrice;
    this.tvValidityInquiry = tvValidityInquiry;
  }

  /**
   * Returns the view bind received, so this is what gets placed in the hierarchy or attached by
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater has nothing to resolve the root's layout_ attributes against,
   * so those attributes from the XML are dropped until the view is later added somewhere.
   */
  @NonNull
  public static ItemFullShoppingCartGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent, even with attachToParent false, lets the inflater build layout params for
   * the root from that parent's type.
   */
  @NonNull
  public static ItemFullShoppingCartGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the layout root itself rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_full_shopping_cart_gp, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      // addView appends the root as the parent's last child. This happens before bind, so a
      // missing child still throws while the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullShoppingCartGpBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return straight to the error path. Because id is reassigned just
    // before each lookup, it always holds the id that failed.
    missingId: {
      // Lookups run in field declaration order, which fixes which id is reported when several are
      // absent.
      id = R.id.addReduceView;
      PlusReduceMedicinesViewNormal addReduceView = ViewBindings.findChildViewById(rootView, id);
      if (addReduceView == null) {
        break missingId;
      }

      // Example: if cardView is absent, the break leaves id equal to R.id.cardView. The message
      // then reads "Missing required view with ID: " followed by the package name and
      // ":id/cardView".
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

      id = R.id.gpPriceRl;
      RelativeLayout gpPriceRl = ViewBindings.findChildViewById(rootView, id);
      if (gpPriceRl == null) {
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

      id = R.id.llPromationSelect;
      LinearLayout llPromationSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPromationSelect == null) {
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

      // The lookup uses the XML id tag_view while the field is tagView, so renaming either side
      // has to keep that mapping in step.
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

      id = R.id.tv_crossed_price;
      NoSpaceTextView tvCrossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossedPrice == null) {
        break missingId;
      }

      id = R.id.tv_demand_desc;
      TextView tvDemandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandDesc == null) {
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

      id = R.id.tvMaterialNumb;
      TextView tvMaterialNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialNumb == null) {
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

      id = R.id.tvPromationSelect;
      TextView tvPromationSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPromationSelect == null) {
        break missingId;
      }

      id = R.id.tvPromotionRule;
      TextView tvPromotionRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionRule == null) {
        break missingId;
      }

      id = R.id.tvPromotionTag;
      TextView tvPromotionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTag == null) {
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

      id = R.id.tv_total_price;
      NoSpaceTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvValidityInquiry;
      NoSpaceTextView tvValidityInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityInquiry == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all forty lookups have succeeded.
      return new ItemFullShoppingCartGpBinding((LinearLayout) rootView, addReduceView, cardView,
          cartCollectIv, cartCollectLl, cartCollectTv, cartDeleteLl, cbSelect, gpPriceRl,
          ivProductImg, line, llProductDetail, llPromationSelect, rightViewLl, rlFullReduce,
          rlProductImg, swipeRevealLayout, tagView, tvAddToEnquiryBasket, tvArrivalCycle, tvArrow,
          tvCrossedPrice, tvDemandDesc, tvFullReduceTag, tvHasStock, tvMaterialNumb, tvNoTaxPrice,
          tvOrderGoods, tvPriceChange, tvProductName, tvProductPrice, tvPromationSelect,
          tvPromotionRule, tvPromotionTag, tvPromotionText, tvPurchaseRestriction, tvSoldOut,
          tvSpecifications, tvStock, tvTotalPrice, tvValidityInquiry);
    }
    // getResourceName turns the numeric id into the "package:id/name" form, so the message is
    // readable without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is what any caller sees for a layout that
    // no longer matches these fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
