/*
 * Binds the views of the create-enquiry header layout, which is inflated straight into a
 * caller-supplied parent rather than into a tree of its own. inflate adds the layout's content to
 * the parent and then binds against the parent itself. The parent therefore becomes the binding's
 * root, and the lookups search everything under it. bind checks each required child in turn and
 * throws a NullPointerException naming the first absent id; otherwise it returns a binding with
 * every field filled.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.order.R;

/**
 * Unlike the other bindings here, the root is typed as a plain View and never cast, so any view
 * may serve as root.
 */
public final class LayoutHeaderCreateEnquiryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout arriveTimeLayout;

  @NonNull
  public final XEditText mEtAddress;

  @NonNull
  public final XEditText mEtCompany;

  @NonNull
  public final XEditText mEtMob;

  @NonNull
  public final XEditText mEtName;

  @NonNull
  public final LinearLayout fileInfoLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView mTvTime;

  public LayoutHeaderCreateEnquiryBinding(@NonNull View rootView,
      @NonNull LinearLayout arriveTimeLayout, @NonNull XEditText etAddress,
      @NonNull XEditText etCompany, @NonNull XEditText etMob, @NonNull XEditText etName,
      @NonNull LinearLayout fileInfoLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvNumber, @NonNull TextView tvSwitch, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.arriveTimeLayout = arriveTimeLayout;
    this.mEtAddress = etAddress;
    this.mEtCompany = etCompany;
    this.mEtMob = etMob;
    this.mEtName = etName;
    this.fileInfoLayout = fileInfoLayout;
    this.tv1 = tv1;
    this.mTv2 = tv2;
    this.mTv3 = tv3;
    this.mTv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvNumber = tvNumber;
    this.tvSwitch = tvSwitch;
    this.mTvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's content needs a parent to be added
   * to.
   */
  @NonNull
  public static LayoutHeaderCreateEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime. Failing here
    // gives a clear message before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the content to parent. The
    // following bind then searches parent's whole subtree, including any views the parent held
    // before.
    inflater.inflate(R.layout.layout_header_create_enquiry, parent);
    return bind(parent);
  }

  /**
   * Views are searched under rootView. If another child of the same parent also uses one of these
   * ids, the lookup may return that view instead.
   */
  @NonNull
  public static LayoutHeaderCreateEnquiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for reporting: the id last written before a failed lookup is the one
    // named in the exception.
    missingId: {
      id = R.id.mArriveTime;
      LinearLayout arriveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeLayout == null) {
        break missingId;
      }

      id = R.id.mEtAddress;
      XEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.mEtCompany;
      XEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.mEtMob;
      XEditText etMob = ViewBindings.findChildViewById(rootView, id);
      if (etMob == null) {
        break missingId;
      }

      id = R.id.mEtName;
      XEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.mFileInfo;
      LinearLayout fileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoLayout == null) {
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

      id = R.id.mTv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      id = R.id.mTvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.mTvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed through uncast, so binding succeeds for any root type as long as all
      // fifteen children are found.
      return new LayoutHeaderCreateEnquiryBinding(rootView, arriveTimeLayout, etAddress, etCompany,
          etMob, etName, fileInfoLayout, tv1, tv2, tv3, tv4, tv5, tv6, tvNumber, tvSwitch, tvTime);
    }
    // Reached only via a break. It resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
