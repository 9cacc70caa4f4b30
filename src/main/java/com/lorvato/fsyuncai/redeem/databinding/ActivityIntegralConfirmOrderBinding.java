/*
 * Holds typed references to the views of the activity_integral_confirm_order layout, so callers
 * read fields instead of searching by id. inflate builds the view tree from that layout and hands
 * the root to bind. bind looks up each of the sixteen required children by id, wraps the
 * inNoNetWork include in its own IncludeNoNetworkBinding, and passes everything to the
 * constructor. The fields point at the same view objects as the inflated tree, so anything set
 * through them changes those views. bind throws if any required child is absent.
 */
package com.lorvato.fsyuncai.redeem.databinding;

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

import com.lorvato.fsyuncai.logic.databinding.IncludeNoNetworkBinding;
import com.lorvato.fsyuncai.redeem.R;
import com.lorvato.fsyuncai.redeem.weiget.IntegralOrderAddressView;

/**
 * Every field is final and is set once by the constructor, and getRoot exposes the LinearLayout
 * the layout is rooted at.
 */
public final class ActivityIntegralConfirmOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView degenrousPic;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView goodsIntegral;

  /**
   * Not a View but a nested binding for the included no-network layout; its views are reached
   * through this object and its root through its getRoot.
   */
  @NonNull
  public final IncludeNoNetworkBinding inNoNetWork;

  @NonNull
  public final TextView integralCommit;

  @NonNull
  public final RelativeLayout itemGoodsInfo;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payTypeTag;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView sendType;

  @NonNull
  public final TextView textText;

  @NonNull
  public final TextView topXiaoji;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final IntegralOrderAddressView viewAddress;

  @NonNull
  public final RelativeLayout xiaoji;

  /**
   * Stores the references as given without checks. bind is the path that proves each one exists,
   * so a caller building this directly must pass the matching views itself.
   */
  public ActivityIntegralConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView degenrousPic, @NonNull TextView etName, @NonNull TextView goodsIntegral,
      @NonNull IncludeNoNetworkBinding inNoNetWork, @NonNull TextView integralCommit,
      @NonNull RelativeLayout itemGoodsInfo, @NonNull TextView num, @NonNull TextView payType,
      @NonNull TextView payTypeTag, @NonNull ImageView picture, @NonNull TextView sendType,
      @NonNull TextView textText, @NonNull TextView topXiaoji, @NonNull TextView tvPrice,
      @NonNull IntegralOrderAddressView viewAddress, @NonNull RelativeLayout xiaoji) {
    this.rootView = rootView;
    this.degenrousPic = degenrousPic;
    this.etName = etName;
    this.goodsIntegral = goodsIntegral;
    this.inNoNetWork = inNoNetWork;
    this.integralCommit = integralCommit;
    this.itemGoodsInfo = itemGoodsInfo;
    this.num = num;
    this.payType = payType;
    this.payTypeTag = payTypeTag;
    this.picture = picture;
    this.sendType = sendType;
    this.textText = textText;
    this.topXiaoji = topXiaoji;
    this.tvPrice = tvPrice;
    this.viewAddress = viewAddress;
    this.xiaoji = xiaoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes have nothing to be resolved against and
    // are dropped; use the three-argument form when the final container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, while the parent is still given so
    // LayoutInflater can build the root's layout params from it. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_integral_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralConfirmOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before searching, so when a step
    // breaks out, id names exactly the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and only reaching
    // the end returns a binding. Lookups run in a fixed order, so if several views are missing,
    // only the first in that order is reported.
    missingId: {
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

      id = R.id.goods_integral;
      TextView goodsIntegral = ViewBindings.findChildViewById(rootView, id);
      if (goodsIntegral == null) {
        break missingId;
      }

      id = R.id.inNoNetWork;
      // Looked up as a plain View because it is the root of an included layout; it is bound
      // separately just below.
      View inNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (inNoNetWork == null) {
        break missingId;
      }
      // Checking of the included layout's own children is left to IncludeNoNetworkBinding.bind.
      IncludeNoNetworkBinding binding_inNoNetWork = IncludeNoNetworkBinding.bind(inNoNetWork);

      id = R.id.integral_commit;
      TextView integralCommit = ViewBindings.findChildViewById(rootView, id);
      if (integralCommit == null) {
        break missingId;
      }

      id = R.id.item_goods_info;
      RelativeLayout itemGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsInfo == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.pay_type_tag;
      TextView payTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTag == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.send_type;
      TextView sendType = ViewBindings.findChildViewById(rootView, id);
      if (sendType == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.top_xiaoji;
      TextView topXiaoji = ViewBindings.findChildViewById(rootView, id);
      if (topXiaoji == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_address;
      IntegralOrderAddressView viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.xiaoji;
      RelativeLayout xiaoji = ViewBindings.findChildViewById(rootView, id);
      if (xiaoji == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityIntegralConfirmOrderBinding((LinearLayout) rootView, degenrousPic, etName,
          goodsIntegral, binding_inNoNetWork, integralCommit, itemGoodsInfo, num, payType,
          payTypeTag, picture, sendType, textText, topXiaoji, tvPrice, viewAddress, xiaoji);
    }
    // Turns the failing numeric id into its full resource name for the message, e.g. a missing
    // tvPrice gives a message ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
