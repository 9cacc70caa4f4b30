/*
 * Binds the item_redemp_record layout, rooted at a LinearLayout, to ten typed child views. inflate
 * creates the tree and passes its root to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only when every lookup succeeds. A missing child ends the search and
 * raises a NullPointerException carrying that child's resource name. Field types must match the
 * layout: rlBottomIntegral is a LinearLayout and tvApplyService a Button.
 */
package com.lorvato.fsyuncai.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.redeem.R;

/**
 * Fields are final references into one inflated tree, so each freshly inflated row needs its own
 * instance.
 */
public final class ItemRedempRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout rlBottomIntegral;

  /**
   * Typed as Button, which is a TextView subclass, so the text methods of TextView are available
   * on it too.
   */
  @NonNull
  public final Button tvApplyService;

  @NonNull
  public final TextView tvIntegralOrderStatus;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductInteger;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSeeDetail;

  /**
   * Assigns without validation; only bind checks that the views exist.
   */
  public ItemRedempRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProductImg,
      @NonNull LinearLayout rlBottomIntegral, @NonNull Button tvApplyService,
      @NonNull TextView tvIntegralOrderStatus, @NonNull TextView tvOrderNum,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductInteger, @NonNull TextView tvProductName,
      @NonNull TextView tvSeeDetail) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.rlBottomIntegral = rlBottomIntegral;
    this.tvApplyService = tvApplyService;
    this.tvIntegralOrderStatus = tvIntegralOrderStatus;
    this.tvOrderNum = tvOrderNum;
    this.tvProductCode = tvProductCode;
    this.tvProductCount = tvProductCount;
    this.tvProductInteger = tvProductInteger;
    this.tvProductName = tvProductName;
    this.tvSeeDetail = tvSeeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedempRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's XML layout_ sizes are dropped. For rows placed in a
    // container, the three-argument form with that container as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedempRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for building layout params and is never attached here, because
    // attaching inside inflate would return the parent instead of the row root that bind needs.
    View root = inflater.inflate(R.layout.item_redemp_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedempRecordBinding bind(@NonNull View rootView) {
    int id;
    // Label target for every failed lookup; each check below jumps past the return to the error
    // path.
    missingId: {
      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.rl_bottom_integral;
      LinearLayout rlBottomIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomIntegral == null) {
        break missingId;
      }

      id = R.id.tv_apply_service;
      // If the view at this id is not a Button, the assignment cast throws ClassCastException
      // instead of reporting a missing id.
      Button tvApplyService = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyService == null) {
        break missingId;
      }

      id = R.id.tv_integral_order_status;
      TextView tvIntegralOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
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

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the root cast assumes the top view is a
      // LinearLayout.
      return new ItemRedempRecordBinding((LinearLayout) rootView, ivProductImg, rlBottomIntegral,
          tvApplyService, tvIntegralOrderStatus, tvOrderNum, tvProductCode, tvProductCount,
          tvProductInteger, tvProductName, tvSeeDetail);
    }
    // For example, with tv_see_detail absent, the nine earlier lookups succeed and the message
    // ends with id/tv_see_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
