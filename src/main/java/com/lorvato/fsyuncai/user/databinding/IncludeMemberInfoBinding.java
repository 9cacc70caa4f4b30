/*
 * Binds the include_member_info layout to final fields. The root is a LinearLayout holding five
 * XEditText inputs, one ImageView and eleven text views. inflate builds the tree, and bind looks
 * up all seventeen children by id in the order of the constructor's parameters, then passes them
 * to it by position. The constructor maps each descriptive parameter to an id-style field, so
 * bind's call, the parameter list and the assignments must keep one order. A missing child ends
 * bind with a NullPointerException naming the first absent id.
 */
package com.lorvato.fsyuncai.user.databinding;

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

import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.user.R;

/**
 * Holds the views of include_member_info, named after their ids except tip (tv_tip) and
 * companyAddressLabel (mTvCompanyAddr).
 */
public final class IncludeMemberInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Uses the same R.id.mBtnReUpload constant as GpActivitySubmitVerifyInfoBinding.reUpload; the
   * lookup is limited to this root, so the two bindings stay apart.
   */
  @NonNull
  public final TextView mBtnReUpload;

  @NonNull
  public final XEditText mEtAddrDet;

  @NonNull
  public final XEditText mEtCompany;

  @NonNull
  public final XEditText mEtLicense;

  @NonNull
  public final XEditText mEtMob;

  @NonNull
  public final XEditText mEtName;

  @NonNull
  public final ImageView mIvLicense;

  /**
   * mTv1 to mTv7 take label1 to label7 from the constructor, matched one to one by number.
   */
  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTv5;

  @NonNull
  public final TextView mTv6;

  @NonNull
  public final TextView mTv7;

  @NonNull
  public final TextView companyAddressLabel;

  @NonNull
  public final TextView mTvCompanyType;

  @NonNull
  public final TextView tip;

  /**
   * Parameter names differ from the fields they fill; for example, reUpload goes to mBtnReUpload
   * and licenseImage to mIvLicense. Only position links bind's arguments to the right field, and
   * nothing here checks for null.
   */
  public IncludeMemberInfoBinding(@NonNull LinearLayout root, @NonNull TextView reUpload,
      @NonNull XEditText addressDetail, @NonNull XEditText company, @NonNull XEditText license,
      @NonNull XEditText mobile, @NonNull XEditText name, @NonNull ImageView licenseImage,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull TextView label7, @NonNull TextView companyAddressLabel,
      @NonNull TextView companyTypeLabel, @NonNull TextView tip) {
    this.root = root;
    this.mBtnReUpload = reUpload;
    this.mEtAddrDet = addressDetail;
    this.mEtCompany = company;
    this.mEtLicense = license;
    this.mEtMob = mobile;
    this.mEtName = name;
    this.mIvLicense = licenseImage;
    this.mTv1 = label1;
    this.mTv2 = label2;
    this.mTv3 = label3;
    this.mTv4 = label4;
    this.mTv5 = label5;
    this.mTv6 = label6;
    this.mTv7 = label7;
    this.companyAddressLabel = companyAddressLabel;
    this.mTvCompanyType = companyTypeLabel;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets LayoutParams from parent, then adds it by
    // hand when asked. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.include_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added just above remains in parent.
    return bind(root);
  }

  @NonNull
  public static IncludeMemberInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a null result breaks out with id naming that view.
      // The typed assignment throws ClassCastException if the element is of another class.
      id = R.id.mBtnReUpload;
      TextView reUpload = ViewBindings.findChildViewById(rootView, id);
      if (reUpload == null) {
        break missingId;
      }

      id = R.id.mEtAddrDet;
      XEditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.mEtCompany;
      XEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.mEtLicense;
      XEditText license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.mEtMob;
      XEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mEtName;
      XEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mIvLicense;
      ImageView licenseImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseImage == null) {
        break missingId;
      }

      // The numbered labels are looked up in numeric order. For example, if mTv3 and mTv6 are both
      // absent, the block exits at mTv3 and only R.id.mTv3 is reported.
      id = R.id.mTv1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.mTv3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.mTv4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.mTv5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.mTv6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.mTv7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.mTvCompanyAddr;
      TextView companyAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLabel == null) {
        break missingId;
      }

      id = R.id.mTvCompanyType;
      TextView companyTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeLabel == null) {
        break missingId;
      }

      // Checked last, so tv_tip is reported only when every other child was found.
      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new IncludeMemberInfoBinding((LinearLayout) rootView, reUpload, addressDetail, company,
          license, mobile, name, licenseImage, label1, label2, label3, label4, label5, label6,
          label7, companyAddressLabel, companyTypeLabel, tip);
    }
    // getResourceName turns the int id from the failed step into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
