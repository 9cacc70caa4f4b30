/*
 * Binds the order product row layout to typed fields. inflate builds the row view, bind finds its
 * twenty child views by ID, and the constructor stores them with the root in public final fields,
 * the only state the class keeps. Both inflate overloads end in bind, so inflating fresh and
 * binding an existing view succeed or fail the same way: a NullPointerException naming the first
 * ID not found, or a ClassCastException if a view has the wrong class or the root is not a
 * LinearLayout.
 */
package com.lorvato.fsyuncai.order.databinding;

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

import com.lorvato.fsyuncai.logic.widget.GoodTagView;
import com.lorvato.fsyuncai.order.R;

public final class ItemProductsListOrderBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it, and llItemProducts holds this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView banSellingPic;

  @NonNull
  public final LinearLayout costCuttingLl;

  @NonNull
  public final TextView costCuttingTv;

  @NonNull
  public final TextView countWeight;

  @NonNull
  public final ImageView degenrousPic;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView goodsCoding;

  /**
   * Not found by ID: bind fills it by casting the root, so it is the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout llItemProducts;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView sendMoneyMore;

  @NonNull
  public final TextView settingCostCuttingTv;

  /**
   * Must really be a GoodTagView in the layout, since bind assigns the lookup result straight to
   * this type.
   */
  @NonNull
  public final GoodTagView tagView;

  @NonNull
  public final TextView topXiaoji;

  @NonNull
  public final TextView tvDemandDesc;

  @NonNull
  public final TextView tvMarkInfo;

  @NonNull
  public final TextView tvMaterialInfo;

  @NonNull
  public final TextView tvNoTaxPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScribingPrice;

  @NonNull
  public final TextView tvTotalNoTaxPrice;

  /**
   * Stores the views as given with no checks; only bind checks that each one exists and has the
   * declared type.
   */
  public ItemProductsListOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banSellingPic, @NonNull LinearLayout costCuttingLl,
      @NonNull TextView costCuttingTv, @NonNull TextView countWeight,
      @NonNull ImageView degenrousPic, @NonNull TextView etName, @NonNull TextView goodsCoding,
      @NonNull LinearLayout llItemProducts, @NonNull LinearLayout llMark,
      @NonNull ImageView picture, @NonNull TextView sendMoneyMore,
      @NonNull TextView settingCostCuttingTv, @NonNull GoodTagView tagView,
      @NonNull TextView topXiaoji, @NonNull TextView tvDemandDesc, @NonNull TextView tvMarkInfo,
      @NonNull TextView tvMaterialInfo, @NonNull TextView tvNoTaxPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvScribingPrice, @NonNull TextView tvTotalNoTaxPrice) {
    this.rootView = rootView;
    this.banSellingPic = banSellingPic;
    this.costCuttingLl = costCuttingLl;
    this.costCuttingTv = costCuttingTv;
    this.countWeight = countWeight;
    this.degenrousPic = degenrousPic;
    this.etName = etName;
    this.goodsCoding = goodsCoding;
    this.llItemProducts = llItemProducts;
    this.llMark = llMark;
    this.picture = picture;
    this.sendMoneyMore = sendMoneyMore;
    this.settingCostCuttingTv = settingCostCuttingTv;
    this.tagView = tagView;
    this.topXiaoji = topXiaoji;
    this.tvDemandDesc = tvDemandDesc;
    this.tvMarkInfo = tvMarkInfo;
    this.tvMaterialInfo = tvMaterialInfo;
    this.tvNoTaxPrice = tvNoTaxPrice;
    this.tvPrice = tvPrice;
    this.tvScribingPrice = tvScribingPrice;
    this.tvTotalNoTaxPrice = tvTotalNoTaxPrice;
  }

  /**
   * Always the LinearLayout passed to the constructor, the view callers attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attachment is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_products_list_order, parent, false);
    // When true, parent must be non-null; the view is added before bind runs, so a bind failure
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, such as a reused row, and looks each child up
   * again on every call.
   */
  @NonNull
  public static ItemProductsListOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below; only a full pass
    // reaches the return.
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing ID: if
      // tv_mark_info is absent, the block exits with id equal to R.id.tv_mark_info and the message
      // names that resource.
      id = R.id.ban_selling_pic;
      // findChildViewById returns the view as the local's type, so a view with this ID but another
      // class throws ClassCastException here instead of breaking.
      ImageView banSellingPic = ViewBindings.findChildViewById(rootView, id);
      if (banSellingPic == null) {
        break missingId;
      }

      id = R.id.costCuttingLl;
      LinearLayout costCuttingLl = ViewBindings.findChildViewById(rootView, id);
      if (costCuttingLl == null) {
        break missingId;
      }

      id = R.id.costCuttingTv;
      TextView costCuttingTv = ViewBindings.findChildViewById(rootView, id);
      if (costCuttingTv == null) {
        break missingId;
      }

      id = R.id.count_weight;
      TextView countWeight = ViewBindings.findChildViewById(rootView, id);
      if (countWeight == null) {
        break missingId;
      }

      id = R.id.degenrous_pic;
      ImageView degenrousPic = ViewBindings.findChildViewById(rootView, id);
      if (degenrousPic == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.goods_coding;
      TextView goodsCoding = ViewBindings.findChildViewById(rootView, id);
      if (goodsCoding == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so no ID check applies and llItemProducts is
      // rootView itself.
      LinearLayout llItemProducts = (LinearLayout) rootView;

      id = R.id.ll_mark;
      LinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.send_money_more;
      TextView sendMoneyMore = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyMore == null) {
        break missingId;
      }

      id = R.id.settingCostCuttingTv;
      TextView settingCostCuttingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingCostCuttingTv == null) {
        break missingId;
      }

      id = R.id.tag_view;
      GoodTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.top_xiaoji;
      TextView topXiaoji = ViewBindings.findChildViewById(rootView, id);
      if (topXiaoji == null) {
        break missingId;
      }

      id = R.id.tv_demand_desc;
      TextView tvDemandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandDesc == null) {
        break missingId;
      }

      id = R.id.tv_mark_info;
      TextView tvMarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkInfo == null) {
        break missingId;
      }

      id = R.id.tv_material_info;
      TextView tvMaterialInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_tax_price;
      TextView tvNoTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTaxPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_scribing_price;
      TextView tvScribingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScribingPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_no_tax_price;
      TextView tvTotalNoTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNoTaxPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; most are TextViews, so a
      // swap would still compile.
      return new ItemProductsListOrderBinding((LinearLayout) rootView, banSellingPic, costCuttingLl,
          costCuttingTv, countWeight, degenrousPic, etName, goodsCoding, llItemProducts, llMark,
          picture, sendMoneyMore, settingCostCuttingTv, tagView, topXiaoji, tvDemandDesc,
          tvMarkInfo, tvMaterialInfo, tvNoTaxPrice, tvPrice, tvScribingPrice, tvTotalNoTaxPrice);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; it either returns all views or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
