/*
 * Binds the 29 child views of the redeem_activity_record_detail layout, plus its RelativeLayout
 * root, to final fields. Both inflate overloads inflate that layout and pass its root to bind,
 * which is the only method that looks views up. bind tries each id in a fixed order, stops at the
 * first one missing, and throws an error naming it. Every one of the 29 lookups is required; the
 * layout has no optional view that could be null in a built binding. The fields are assigned once
 * in the constructor and not changed afterwards.
 */
package com.lorvato.fsyuncai.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.redeem.R;

public final class RedeemActivityRecordDetailBinding implements ViewBinding {
  /**
   * Root that bind cast to RelativeLayout; all 29 fields below refer to views beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnOperate;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout llLogisticsInfo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContentProduct;

  @NonNull
  public final RelativeLayout rlDeliveryTime;

  @NonNull
  public final HeaderBar titleBar;

  @NonNull
  public final TextView tvCustomerInfo;

  @NonNull
  public final TextView tvDeliveryCompany;

  @NonNull
  public final TextView tvDeliveryCompanyTag;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryOrderNum;

  @NonNull
  public final TextView tvDeliveryOrderNumTag;

  @NonNull
  public final TextView tvDeliveryStatue;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductInteger;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRedeemId;

  @NonNull
  public final TextView tvRedeemIdTag;

  @NonNull
  public final TextView tvRedeemIntegral;

  @NonNull
  public final TextView tvRedeemIntegralTag;

  @NonNull
  public final TextView tvRedeemOrderStatus;

  @NonNull
  public final TextView tvRedeemTime;

  @NonNull
  public final TextView tvRedeemTimeTag;

  /**
   * Takes the root and then the 29 child views in field declaration order, and only assigns them;
   * a caller that skips bind must make sure each view really belongs to this layout.
   */
  public RedeemActivityRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOperate, @NonNull ImageView ivLocation, @NonNull ImageView ivProductImg,
      @NonNull LinearLayout llLogisticsInfo, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlContentProduct, @NonNull RelativeLayout rlDeliveryTime,
      @NonNull HeaderBar titleBar, @NonNull TextView tvCustomerInfo,
      @NonNull TextView tvDeliveryCompany, @NonNull TextView tvDeliveryCompanyTag,
      @NonNull TextView tvDeliveryMethod, @NonNull TextView tvDeliveryOrderNum,
      @NonNull TextView tvDeliveryOrderNumTag, @NonNull TextView tvDeliveryStatue,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvPayType, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductInteger,
      @NonNull TextView tvProductName, @NonNull TextView tvRedeemId, @NonNull TextView tvRedeemIdTag,
      @NonNull TextView tvRedeemIntegral, @NonNull TextView tvRedeemIntegralTag,
      @NonNull TextView tvRedeemOrderStatus, @NonNull TextView tvRedeemTime,
      @NonNull TextView tvRedeemTimeTag) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.ivLocation = ivLocation;
    this.ivProductImg = ivProductImg;
    this.llLogisticsInfo = llLogisticsInfo;
    this.rlBottom = rlBottom;
    this.rlContentProduct = rlContentProduct;
    this.rlDeliveryTime = rlDeliveryTime;
    this.titleBar = titleBar;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvDeliveryCompany = tvDeliveryCompany;
    this.tvDeliveryCompanyTag = tvDeliveryCompanyTag;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryOrderNum = tvDeliveryOrderNum;
    this.tvDeliveryOrderNumTag = tvDeliveryOrderNumTag;
    this.tvDeliveryStatue = tvDeliveryStatue;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDetailAddress = tvDetailAddress;
    this.tvPayType = tvPayType;
    this.tvProductCode = tvProductCode;
    this.tvProductCount = tvProductCount;
    this.tvProductInteger = tvProductInteger;
    this.tvProductName = tvProductName;
    this.tvRedeemId = tvRedeemId;
    this.tvRedeemIdTag = tvRedeemIdTag;
    this.tvRedeemIntegral = tvRedeemIntegral;
    this.tvRedeemIntegralTag = tvRedeemIntegralTag;
    this.tvRedeemOrderStatus = tvRedeemOrderStatus;
    this.tvRedeemTime = tvRedeemTime;
    this.tvRedeemTimeTag = tvRedeemTimeTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to, so
    // callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static RedeemActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so that a given parent still supplies
    // layout params while the returned root stays the inflated RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.redeem_activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; a break leaves the block with this value intact,
    // and the code after the block turns it into the error message.
    int id;
    missingId: {
      // Ids here mix styles: btnOperate is camelCase, while iv_location maps to the field
      // ivLocation. Always check the R.id name used in this method, not the field name, when
      // renaming a view in the layout.
      id = R.id.btnOperate;
      Button btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // Like btnOperate, this id and the four tvProduct ids further down match their field names
      // exactly.
      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      // Container views are found the same way as leaf views; the search covers every view below
      // rootView, so a view's depth in the tree does not change how it is found.
      id = R.id.ll_logistics_info;
      LinearLayout llLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_content_product;
      RelativeLayout rlContentProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlContentProduct == null) {
        break missingId;
      }

      id = R.id.rl_delivery_time;
      RelativeLayout rlDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryTime == null) {
        break missingId;
      }

      // Same HeaderBar widget type that the record list screen binds as titleList, here under the
      // id titleBar.
      id = R.id.titleBar;
      HeaderBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // From here on, 21 consecutive lookups all return TextView, so a wrong id in this run still
      // compiles and binds the wrong text.
      id = R.id.tv_customer_info;
      TextView tvCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_company;
      TextView tvDeliveryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.tv_delivery_company_tag;
      TextView tvDeliveryCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompanyTag == null) {
        break missingId;
      }

      id = R.id.tv_delivery_method;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tv_delivery_order_num;
      TextView tvDeliveryOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_delivery_order_num_tag;
      TextView tvDeliveryOrderNumTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOrderNumTag == null) {
        break missingId;
      }

      id = R.id.tv_delivery_statue;
      TextView tvDeliveryStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductInteger;
      TextView tvProductInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInteger == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Each tag field has its own id (tv_redeem_id_tag beside tv_redeem_id), so the two views can
      // be changed separately; the same holds for the delivery company and order number pairs.
      id = R.id.tv_redeem_id;
      TextView tvRedeemId = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemId == null) {
        break missingId;
      }

      id = R.id.tv_redeem_id_tag;
      TextView tvRedeemIdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemIdTag == null) {
        break missingId;
      }

      id = R.id.tv_redeem_integral;
      TextView tvRedeemIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemIntegral == null) {
        break missingId;
      }

      id = R.id.tv_redeem_integral_tag;
      TextView tvRedeemIntegralTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemIntegralTag == null) {
        break missingId;
      }

      id = R.id.tv_redeem_order_status;
      TextView tvRedeemOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_redeem_time;
      TextView tvRedeemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTime == null) {
        break missingId;
      }

      // Last in the chain, so this id is reported only when all 28 earlier lookups found their
      // views.
      id = R.id.tv_redeem_time_tag;
      TextView tvRedeemTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTimeTag == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // swapping two adjacent TextView arguments would still compile, so keep both lists aligned
      // when editing.
      return new RedeemActivityRecordDetailBinding((RelativeLayout) rootView, btnOperate,
          ivLocation, ivProductImg, llLogisticsInfo, rlBottom, rlContentProduct, rlDeliveryTime,
          titleBar, tvCustomerInfo, tvDeliveryCompany, tvDeliveryCompanyTag, tvDeliveryMethod,
          tvDeliveryOrderNum, tvDeliveryOrderNumTag, tvDeliveryStatue, tvDeliveryTime,
          tvDetailAddress, tvPayType, tvProductCode, tvProductCount, tvProductInteger,
          tvProductName, tvRedeemId, tvRedeemIdTag, tvRedeemIntegral, tvRedeemIntegralTag,
          tvRedeemOrderStatus, tvRedeemTime, tvRedeemTimeTag);
    }
    // For example, if tv_pay_type is absent, id still holds R.id.tv_pay_type and the message ends
    // in :id/tv_pay_type; later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
