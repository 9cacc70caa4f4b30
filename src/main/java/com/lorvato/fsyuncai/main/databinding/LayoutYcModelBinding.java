/*
 * Binds layout_yc_model, a ConstraintLayout root holding a header card and several tappable rows,
 * each made of a container, an icon and a label. Both inflate overloads hand their root to bind,
 * which searches for seventeen children in a fixed order and stops at the first one missing. Only
 * when all are found does it call the constructor, so a constructed binding never holds a null
 * field. Several fields carry names unlike the ids they come from, so the id mapping in bind is
 * the place to check before renaming anything.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lorvato.fsyuncai.main.R;

public final class LayoutYcModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cardViewHeader;

  @NonNull
  public final ImageView frequentlyPurchaseIv;

  /**
   * Filled from the view with id frequentlyPurchaseRl.
   */
  @NonNull
  public final RelativeLayout rlShareList;

  @NonNull
  public final TextView frequentlyPurchaseTv;

  /**
   * Filled from the view with id giftShopRl.
   */
  @NonNull
  public final RelativeLayout rlIntegral;

  /**
   * Filled from the view with id invoiceCenterRl.
   */
  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final ImageView ivGiftShop;

  @NonNull
  public final ImageView ivInvoiceCenter;

  @NonNull
  public final ImageView ivOrderRecycle;

  /**
   * This and the next two labels come from the ids mTvGiftShop, mTvInvoiceCenter and
   * mTvOrderRecycle.
   */
  @NonNull
  public final TextView tvGiftShop;

  @NonNull
  public final TextView tvInvoiceCenter;

  @NonNull
  public final TextView tvOrderRecycle;

  @NonNull
  public final ImageView myInquiryIv;

  /**
   * Filled from the view with id myInquiryNumTv.
   */
  @NonNull
  public final TextView tvInquiryNum;

  /**
   * Filled from the view with id myInquiryRl.
   */
  @NonNull
  public final RelativeLayout rlInquiry;

  /**
   * Filled from the view with id orderRecycleRl.
   */
  @NonNull
  public final RelativeLayout rlRecycle;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Arguments are positional and many share a type, so swapping two ImageViews or two TextViews
   * still compiles but points fields at the wrong views; bind passes them in field order.
   */
  public LayoutYcModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardViewHeader, @NonNull ImageView frequentlyPurchaseIv,
      @NonNull RelativeLayout rlShareList, @NonNull TextView frequentlyPurchaseTv,
      @NonNull RelativeLayout rlIntegral, @NonNull RelativeLayout rlInvoice,
      @NonNull ImageView ivGiftShop, @NonNull ImageView ivInvoiceCenter,
      @NonNull ImageView ivOrderRecycle, @NonNull TextView tvGiftShop,
      @NonNull TextView tvInvoiceCenter, @NonNull TextView tvOrderRecycle,
      @NonNull ImageView myInquiryIv, @NonNull TextView tvInquiryNum,
      @NonNull RelativeLayout rlInquiry, @NonNull RelativeLayout rlRecycle,
      @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.cardViewHeader = cardViewHeader;
    this.frequentlyPurchaseIv = frequentlyPurchaseIv;
    this.rlShareList = rlShareList;
    this.frequentlyPurchaseTv = frequentlyPurchaseTv;
    this.rlIntegral = rlIntegral;
    this.rlInvoice = rlInvoice;
    this.ivGiftShop = ivGiftShop;
    this.ivInvoiceCenter = ivInvoiceCenter;
    this.ivOrderRecycle = ivOrderRecycle;
    this.tvGiftShop = tvGiftShop;
    this.tvInvoiceCenter = tvInvoiceCenter;
    this.tvOrderRecycle = tvOrderRecycle;
    this.myInquiryIv = myInquiryIv;
    this.tvInquiryNum = tvInquiryNum;
    this.rlInquiry = rlInquiry;
    this.rlRecycle = rlRecycle;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYcModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYcModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself comes back for bind; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_yc_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYcModelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run one after another and each failure breaks out at once, so later views are not
      // searched after the first miss.
      id = R.id.cardViewHeader;
      ShadowLayout cardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.frequentlyPurchaseIv;
      ImageView frequentlyPurchaseIv = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyPurchaseIv == null) {
        break missingId;
      }

      // The row found under this id is stored as rlShareList.
      id = R.id.frequentlyPurchaseRl;
      RelativeLayout rlShareList = ViewBindings.findChildViewById(rootView, id);
      if (rlShareList == null) {
        break missingId;
      }

      id = R.id.frequentlyPurchaseTv;
      TextView frequentlyPurchaseTv = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyPurchaseTv == null) {
        break missingId;
      }

      // The gift shop row is kept in the field rlIntegral.
      id = R.id.giftShopRl;
      RelativeLayout rlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.invoiceCenterRl;
      RelativeLayout rlInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.ivGiftShop;
      ImageView ivGiftShop = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftShop == null) {
        break missingId;
      }

      id = R.id.ivInvoiceCenter;
      ImageView ivInvoiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceCenter == null) {
        break missingId;
      }

      id = R.id.ivOrderRecycle;
      ImageView ivOrderRecycle = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderRecycle == null) {
        break missingId;
      }

      id = R.id.mTvGiftShop;
      TextView tvGiftShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftShop == null) {
        break missingId;
      }

      id = R.id.mTvInvoiceCenter;
      TextView tvInvoiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCenter == null) {
        break missingId;
      }

      id = R.id.mTvOrderRecycle;
      TextView tvOrderRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecycle == null) {
        break missingId;
      }

      id = R.id.myInquiryIv;
      ImageView myInquiryIv = ViewBindings.findChildViewById(rootView, id);
      if (myInquiryIv == null) {
        break missingId;
      }

      // The inquiry count label, exposed as tvInquiryNum.
      id = R.id.myInquiryNumTv;
      TextView tvInquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryNum == null) {
        break missingId;
      }

      id = R.id.myInquiryRl;
      RelativeLayout rlInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rlInquiry == null) {
        break missingId;
      }

      id = R.id.orderRecycleRl;
      RelativeLayout rlRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rlRecycle == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // throws ClassCastException here.
      return new LayoutYcModelBinding((ConstraintLayout) rootView, cardViewHeader,
          frequentlyPurchaseIv, rlShareList, frequentlyPurchaseTv, rlIntegral,
          rlInvoice, ivGiftShop, ivInvoiceCenter, ivOrderRecycle, tvGiftShop, tvInvoiceCenter,
          tvOrderRecycle, myInquiryIv, tvInquiryNum, rlInquiry, rlRecycle, shadowLayout);
    }
    // id still holds the failed lookup. For example, if all views up to mTvGiftShop are found but
    // mTvInvoiceCenter is not, the message names mTvInvoiceCenter and the last five ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
