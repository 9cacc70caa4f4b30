/*
 * Holds typed references to the views of the enquiry detail info layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from inflate or from bind. inflate builds a
 * detached LinearLayout tree and optionally adds it to a parent, then binds it. bind takes an
 * existing tree and resolves every required child by id in a fixed order. At the first child it
 * cannot find, bind throws a NullPointerException carrying that id's resource name, so a returned
 * binding always has every field set.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.widget.enquiry.EnquiryDetailStatusLayout;

/**
 * Each field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views found when it was created, even if the tree later changes.
 */
public final class LayoutEnquiryDetailInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout arriveTimeLayout;

  @NonNull
  public final LinearLayout fileInfoLayout;

  @NonNull
  public final EnquiryDetailStatusLayout mLayStatus;

  @NonNull
  public final View lineReasonView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  /**
   * These two entries are XEditText, not TextView. The layout must declare matching view types for
   * them, or assigning the result of the generic lookup fails with a ClassCastException.
   */
  @NonNull
  public final XEditText mTvMob;

  @NonNull
  public final XEditText mTvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout llReasonLayout;

  @NonNull
  public final TextView orderEnquiryDetailTipTv;

  public LayoutEnquiryDetailInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout arriveTimeLayout, @NonNull LinearLayout fileInfoLayout,
      @NonNull EnquiryDetailStatusLayout layStatusLayout, @NonNull View lineReasonView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvAddress,
      @NonNull TextView tvCompany, @NonNull XEditText tvMob, @NonNull XEditText tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvReason, @NonNull TextView tvTime,
      @NonNull LinearLayout llReasonLayout, @NonNull TextView orderEnquiryDetailTipTv) {
    this.rootLayout = rootLayout;
    this.arriveTimeLayout = arriveTimeLayout;
    this.fileInfoLayout = fileInfoLayout;
    this.mLayStatus = layStatusLayout;
    this.lineReasonView = lineReasonView;
    this.tv1 = tv1;
    this.mTv2 = tv2;
    this.mTv4 = tv4;
    this.mTv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.mTvMob = tvMob;
    this.mTvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.llReasonLayout = llReasonLayout;
    this.orderEnquiryDetailTipTv = orderEnquiryDetailTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Produces a detached tree, the same as passing no parent and not attaching it.
   */
  @NonNull
  public static LayoutEnquiryDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnquiryDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attachment happens separately below, so the returned root is the inflated
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.layout_enquiry_detail_info, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in the order below. rootView must itself be a LinearLayout,
   * because it is cast to one when the binding is built.
   */
  @NonNull
  public static LayoutEnquiryDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so the order below decides which missing view is
    // reported. For example, if both mTv4 and mTvTime were absent, the error would name mTv4 only.
    missingId: {
      id = R.id.mArriveTime;
      LinearLayout arriveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeLayout == null) {
        break missingId;
      }

      id = R.id.mFileInfo;
      LinearLayout fileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoLayout == null) {
        break missingId;
      }

      id = R.id.mLayStatus;
      EnquiryDetailStatusLayout layStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (layStatusLayout == null) {
        break missingId;
      }

      id = R.id.mLineReason;
      View lineReasonView = ViewBindings.findChildViewById(rootView, id);
      if (lineReasonView == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.mTv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.mTv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.mTv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.mTv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.mTvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.mTvMob;
      XEditText tvMob = ViewBindings.findChildViewById(rootView, id);
      if (tvMob == null) {
        break missingId;
      }

      id = R.id.mTvName;
      XEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.mTvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.mllReason;
      LinearLayout llReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReasonLayout == null) {
        break missingId;
      }

      id = R.id.orderEnquiryDetailTipTv;
      TextView orderEnquiryDetailTipTv = ViewBindings.findChildViewById(rootView, id);
      if (orderEnquiryDetailTipTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found.
      return new LayoutEnquiryDetailInfoBinding((LinearLayout) rootView, arriveTimeLayout,
          fileInfoLayout, layStatusLayout, lineReasonView, tv1, tv2, tv4, tv5, tv6, tv7, tvAddress,
          tvCompany, tvMob, tvName, tvNumber, tvReason, tvTime, llReasonLayout,
          orderEnquiryDetailTipTv);
    }
    // Reached only after a break. The numeric id is turned into its resource name so the message
    // says which view the layout lacks; a missing mTvReason, for instance, gives a name ending in
    // id/mTvReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
