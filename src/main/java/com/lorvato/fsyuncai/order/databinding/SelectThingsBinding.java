/*
 * Binds the goods item layout select_things and exposes its images, prices, labels, markers and
 * nested list as final fields. inflate loads the layout and passes the root to bind. bind looks up
 * 32 children one by one, stops at the first missing id and throws with that id's resource name,
 * and only then calls the 34 argument constructor. One field, rootLayout, is not looked up at all:
 * it is the root view itself, cast to RelativeLayout, so it and rootView always refer to the same
 * object. bind also works on a view inflated elsewhere, as long as its root is a RelativeLayout
 * holding every one of these ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.GoodTagView;
import com.lorvato.fsyuncai.order.R;

public final class SelectThingsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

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
  public final LinearLayout emptyGoodsView;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView goodsCoding;

  @NonNull
  public final RelativeLayout itemGoodsInfo;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final RelativeLayout llPicture;

  @NonNull
  public final TextView overMouse;

  /**
   * Same object as rootView. findChildViewById searches only below the root and never matches the
   * root, so bind fills this field by casting instead of by lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout priceRl;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlRcViewContacts;

  /**
   * A RecyclerView nested inside this item layout. The binding only references it; adapter and
   * layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvContactsData;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final TextView sendMoneyMore;

  @NonNull
  public final TextView settingCostCuttingTv;

  /**
   * Typed as GoodTagView, so the view with id tag_view in the layout must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GoodTagView tagView;

  @NonNull
  public final TextView topXiaoji;

  @NonNull
  public final TextView totalGoods;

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
  public final TextView tvQiangGou;

  @NonNull
  public final TextView tvScribingPrice;

  @NonNull
  public final TextView tvTeJia;

  @NonNull
  public final TextView tvTotalNoTaxPrice;

  /**
   * Every argument is positional and many share the type TextView. Reordering two of them still
   * compiles but silently wires each field to the wrong view, so the order must match the call in
   * bind exactly.
   */
  public SelectThingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banSellingPic,
      @NonNull LinearLayout costCuttingLl, @NonNull TextView costCuttingTv,
      @NonNull TextView countWeight, @NonNull ImageView degenrousPic,
      @NonNull LinearLayout emptyGoodsView, @NonNull TextView etName,
      @NonNull TextView goodsCoding, @NonNull RelativeLayout itemGoodsInfo,
      @NonNull LinearLayout llMark, @NonNull RelativeLayout llPicture, @NonNull TextView overMouse,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView picture,
      @NonNull RelativeLayout priceRl, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rlRcViewContacts, @NonNull RecyclerView rvContactsData,
      @NonNull TextView saleTv, @NonNull TextView sendMoneyMore,
      @NonNull TextView settingCostCuttingTv, @NonNull GoodTagView tagView,
      @NonNull TextView topXiaoji, @NonNull TextView totalGoods, @NonNull TextView tvDemandDesc,
      @NonNull TextView tvMarkInfo, @NonNull TextView tvMaterialInfo,
      @NonNull TextView tvNoTaxPrice, @NonNull TextView tvPrice, @NonNull TextView tvQiangGou,
      @NonNull TextView tvScribingPrice, @NonNull TextView tvTeJia,
      @NonNull TextView tvTotalNoTaxPrice) {
    this.rootView = rootView;
    this.banSellingPic = banSellingPic;
    this.costCuttingLl = costCuttingLl;
    this.costCuttingTv = costCuttingTv;
    this.countWeight = countWeight;
    this.degenrousPic = degenrousPic;
    this.emptyGoodsView = emptyGoodsView;
    this.etName = etName;
    this.goodsCoding = goodsCoding;
    this.itemGoodsInfo = itemGoodsInfo;
    this.llMark = llMark;
    this.llPicture = llPicture;
    this.overMouse = overMouse;
    this.rootLayout = rootLayout;
    this.picture = picture;
    this.priceRl = priceRl;
    this.rightArrow = rightArrow;
    this.rlRcViewContacts = rlRcViewContacts;
    this.rvContactsData = rvContactsData;
    this.saleTv = saleTv;
    this.sendMoneyMore = sendMoneyMore;
    this.settingCostCuttingTv = settingCostCuttingTv;
    this.tagView = tagView;
    this.topXiaoji = topXiaoji;
    this.totalGoods = totalGoods;
    this.tvDemandDesc = tvDemandDesc;
    this.tvMarkInfo = tvMarkInfo;
    this.tvMaterialInfo = tvMaterialInfo;
    this.tvNoTaxPrice = tvNoTaxPrice;
    this.tvPrice = tvPrice;
    this.tvQiangGou = tvQiangGou;
    this.tvScribingPrice = tvScribingPrice;
    this.tvTeJia = tvTeJia;
    this.tvTotalNoTaxPrice = tvTotalNoTaxPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Every one of the 32 ids is required. Views that are hidden or unused in some states still have
   * to exist in the layout, because the lookup ignores visibility and a missing one throws.
   */
  @NonNull
  public static SelectThingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // For example, if a layout variant drops ban_selling_pic, this first lookup returns null and
      // the exception names ban_selling_pic without checking anything else.
      id = R.id.ban_selling_pic;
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

      id = R.id.empty_goods_View;
      LinearLayout emptyGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyGoodsView == null) {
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

      id = R.id.item_goods_info;
      RelativeLayout itemGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      LinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      RelativeLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.over_mouse;
      TextView overMouse = ViewBindings.findChildViewById(rootView, id);
      if (overMouse == null) {
        break missingId;
      }

      // This cast runs midway through the lookups, so a root of the wrong type throws a
      // ClassCastException here, even before any missing ids later in the list are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The lookups resume after the root cast with picture. The order here decides which id is
      // reported when several are absent.
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.priceRl;
      RelativeLayout priceRl = ViewBindings.findChildViewById(rootView, id);
      if (priceRl == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The field rlRcViewContacts is filled from this id, so search for the id as written when
      // matching the field to the layout.
      id = R.id.rl_rcView_contancts;
      RelativeLayout rlRcViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (rlRcViewContacts == null) {
        break missingId;
      }

      id = R.id.rv_contacts_data;
      RecyclerView rvContactsData = ViewBindings.findChildViewById(rootView, id);
      if (rvContactsData == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = ViewBindings.findChildViewById(rootView, id);
      if (saleTv == null) {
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

      // The generic lookup returns the type assigned to it. A view under tag_view of another class
      // fails at this assignment, not with the missing view message.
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

      id = R.id.total_goods;
      TextView totalGoods = ViewBindings.findChildViewById(rootView, id);
      if (totalGoods == null) {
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

      id = R.id.tvQiangGou;
      TextView tvQiangGou = ViewBindings.findChildViewById(rootView, id);
      if (tvQiangGou == null) {
        break missingId;
      }

      id = R.id.tv_scribing_price;
      TextView tvScribingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScribingPrice == null) {
        break missingId;
      }

      id = R.id.tvTeJia;
      TextView tvTeJia = ViewBindings.findChildViewById(rootView, id);
      if (tvTeJia == null) {
        break missingId;
      }

      id = R.id.tv_total_no_tax_price;
      TextView tvTotalNoTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNoTaxPrice == null) {
        break missingId;
      }

      // The root is cast a second time here, and rootLayout is passed alongside it, so rootView
      // and rootLayout hold the same object.
      return new SelectThingsBinding((RelativeLayout) rootView, banSellingPic, costCuttingLl,
          costCuttingTv, countWeight, degenrousPic, emptyGoodsView, etName, goodsCoding,
          itemGoodsInfo, llMark, llPicture, overMouse, rootLayout, picture, priceRl, rightArrow,
          rlRcViewContacts, rvContactsData, saleTv, sendMoneyMore, settingCostCuttingTv, tagView,
          topXiaoji, totalGoods, tvDemandDesc, tvMarkInfo, tvMaterialInfo, tvNoTaxPrice, tvPrice,
          tvQiangGou, tvScribingPrice, tvTeJia, tvTotalNoTaxPrice);
    }
    // id holds the last id assigned before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectThingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, addView adds the root
   * to the parent, which must then be non-null. bind runs after attaching, so a missing view
   * throws after the root is already in the parent.
   */
  @NonNull
  public static SelectThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_things, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
