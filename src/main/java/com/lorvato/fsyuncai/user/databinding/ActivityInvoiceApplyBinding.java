/*
 * Binds the views of the activity_invoice_apply layout into one object with a typed, non-null
 * field per view. Either inflate overload inflates the layout unattached, may add it to a parent,
 * and then hands the root to bind. bind looks up 40 child views by id in a fixed order and throws
 * on the first one it cannot find. Only when every lookup succeeds does bind call the constructor,
 * which stores each view in a final field. The root must be a ConstraintLayout and is kept twice,
 * as rootView and as rootLayout.
 */
package com.lorvato.fsyuncai.user.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.ClearEditText;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;

/**
 * Instances normally come from bind, which has proven every view non-null before construction; the
 * public constructor checks nothing, so a direct caller must supply real views itself.
 */
public final class ActivityInvoiceApplyBinding implements ViewBinding {
  /**
   * The layout root that bind received and that getRoot returns; it is the same object as
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bankAccountRl;

  @NonNull
  public final RelativeLayout bankNumRl;

  /**
   * Found under R.id.chcked, not under an id matching the field name, so the layout must keep that
   * exact id for bind to succeed.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView detailAddShui;

  @NonNull
  public final RelativeLayout emailRl;

  @NonNull
  public final ClearEditText etEmailAddress;

  @NonNull
  public final HeaderBar headerInvoice;

  @NonNull
  public final LinearLayout invoiceAgreementLl;

  @NonNull
  public final LinearLayout invoiceContentLl;

  @NonNull
  public final LinearLayout invoiceInfoLl;

  @NonNull
  public final RelativeLayout invoiceTitleLl;

  @NonNull
  public final LinearLayout invoiceTypeLl;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final LinearLayout llSure;

  /**
   * Not looked up by id: bind casts the root view itself, so rootLayout and rootView hold one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout registerAddressRl;

  @NonNull
  public final RelativeLayout registerPhoneRl;

  @NonNull
  public final ImageView taxArrowIn;

  @NonNull
  public final RelativeLayout taxpayerIdentifyNumRl;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankNumTag;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyMobile;

  @NonNull
  public final TextView tvCompanyMobileTag;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameTag;

  @NonNull
  public final TextView tvCompanyNum;

  @NonNull
  public final TextView tvCompanyNumTag;

  @NonNull
  public final TextView tvCompanyRegisterAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvGeneralInvoice;

  @NonNull
  public final TextView tvGoodsDetails;

  @NonNull
  public final TextView tvHeadTad;

  @NonNull
  public final TextView tvNotOpenTip;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvOpenBankTag;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvValueAddedInvoice;

  @NonNull
  public final LinearLayout waitCertifiedLl;

  /**
   * Parameters follow field order, with rootLayout sixteenth between llSure and registerAddressRl;
   * since most are TextView, swapping two of the same type still compiles and silently binds the
   * wrong views, so the call in bind has to match this order.
   */
  public ActivityInvoiceApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bankAccountRl, @NonNull RelativeLayout bankNumRl,
      @NonNull CheckBox checkBox, @NonNull TextView detailAddShui,
      @NonNull RelativeLayout emailRl, @NonNull ClearEditText etEmailAddress,
      @NonNull HeaderBar headerInvoice, @NonNull LinearLayout invoiceAgreementLl,
      @NonNull LinearLayout invoiceContentLl, @NonNull LinearLayout invoiceInfoLl,
      @NonNull RelativeLayout invoiceTitleLl, @NonNull LinearLayout invoiceTypeLl,
      @NonNull LinearLayout llInvoiceType, @NonNull LinearLayout llSure,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout registerAddressRl,
      @NonNull RelativeLayout registerPhoneRl, @NonNull ImageView taxArrowIn,
      @NonNull RelativeLayout taxpayerIdentifyNumRl, @NonNull TextView tvAddressTag,
      @NonNull TextView tvBankNum, @NonNull TextView tvBankNumTag, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyMobile, @NonNull TextView tvCompanyMobileTag,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameTag,
      @NonNull TextView tvCompanyNum, @NonNull TextView tvCompanyNumTag,
      @NonNull TextView tvCompanyRegisterAddress, @NonNull TextView tvConfirm,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvGeneralInvoice,
      @NonNull TextView tvGoodsDetails, @NonNull TextView tvHeadTad, @NonNull TextView tvNotOpenTip,
      @NonNull TextView tvOpenBank, @NonNull TextView tvOpenBankTag, @NonNull TextView tvPerson,
      @NonNull TextView tvValueAddedInvoice, @NonNull LinearLayout waitCertifiedLl) {
    // Plain assignments with no checks; each field is final and fixed for the life of the binding.
    this.rootView = rootView;
    this.bankAccountRl = bankAccountRl;
    this.bankNumRl = bankNumRl;
    this.checkBox = checkBox;
    this.detailAddShui = detailAddShui;
    this.emailRl = emailRl;
    this.etEmailAddress = etEmailAddress;
    this.headerInvoice = headerInvoice;
    this.invoiceAgreementLl = invoiceAgreementLl;
    this.invoiceContentLl = invoiceContentLl;
    this.invoiceInfoLl = invoiceInfoLl;
    this.invoiceTitleLl = invoiceTitleLl;
    this.invoiceTypeLl = invoiceTypeLl;
    this.llInvoiceType = llInvoiceType;
    this.llSure = llSure;
    this.rootLayout = rootLayout;
    this.registerAddressRl = registerAddressRl;
    this.registerPhoneRl = registerPhoneRl;
    this.taxArrowIn = taxArrowIn;
    this.taxpayerIdentifyNumRl = taxpayerIdentifyNumRl;
    this.tvAddressTag = tvAddressTag;
    this.tvBankNum = tvBankNum;
    this.tvBankNumTag = tvBankNumTag;
    this.tvCompany = tvCompany;
    this.tvCompanyMobile = tvCompanyMobile;
    this.tvCompanyMobileTag = tvCompanyMobileTag;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameTag = tvCompanyNameTag;
    this.tvCompanyNum = tvCompanyNum;
    this.tvCompanyNumTag = tvCompanyNumTag;
    this.tvCompanyRegisterAddress = tvCompanyRegisterAddress;
    this.tvConfirm = tvConfirm;
    this.tvEmailAddress = tvEmailAddress;
    this.tvGeneralInvoice = tvGeneralInvoice;
    this.tvGoodsDetails = tvGoodsDetails;
    this.tvHeadTad = tvHeadTad;
    this.tvNotOpenTip = tvNotOpenTip;
    this.tvOpenBank = tvOpenBank;
    this.tvOpenBankTag = tvOpenBankTag;
    this.tvPerson = tvPerson;
    this.tvValueAddedInvoice = tvValueAddedInvoice;
    this.waitCertifiedLl = waitCertifiedLl;
  }

  /**
   * Narrowed from View to ConstraintLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored field rather than a fresh lookup, so repeated calls give the same view.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, the one combination where a null parent
   * is valid; with no container, LayoutInflater cannot build layout params and the root's layout_
   * attributes from the XML are dropped.
   */
  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the root needs layout params from a container; e.g. inflate(inflater,
   * list, false) sizes the root for list without adding it, while passing true also calls
   * list.addView.
   */
  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent, when given, only supplies layout params, and the
    // returned view is the layout root rather than the parent, which is what bind needs as its
    // input.
    View root = inflater.inflate(R.layout.activity_invoice_apply, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the @Nullable holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout and its descendants carry all 40 ids below;
   * findChildViewById searches beneath rootView and returns null for an absent id, which is turned
   * into an exception here rather than a null field later.
   */
  @NonNull
  public static ActivityInvoiceApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only
    // after a break, when id names a view that was not found.
    missingId: {
      id = R.id.bankAccountRl;
      RelativeLayout bankAccountRl = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountRl == null) {
        // Breaking here skips the remaining 39 lookups and the constructor, so no partly filled
        // binding is ever created.
        break missingId;
      }

      id = R.id.bankNumRl;
      RelativeLayout bankNumRl = ViewBindings.findChildViewById(rootView, id);
      if (bankNumRl == null) {
        break missingId;
      }

      id = R.id.chcked;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.detail_add_shui;
      TextView detailAddShui = ViewBindings.findChildViewById(rootView, id);
      if (detailAddShui == null) {
        break missingId;
      }

      id = R.id.emailRl;
      RelativeLayout emailRl = ViewBindings.findChildViewById(rootView, id);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      // The lookup's generic return type is cast on assignment, so a view with this id that is not
      // a ClearEditText fails with ClassCastException here instead of reaching the null check.
      ClearEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.headerInvoice;
      HeaderBar headerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (headerInvoice == null) {
        break missingId;
      }

      id = R.id.invoiceAgreementLl;
      LinearLayout invoiceAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAgreementLl == null) {
        break missingId;
      }

      id = R.id.invoiceContentLl;
      LinearLayout invoiceContentLl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContentLl == null) {
        break missingId;
      }

      id = R.id.invoiceInfoLl;
      LinearLayout invoiceInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoLl == null) {
        break missingId;
      }

      id = R.id.invoiceTitleLl;
      RelativeLayout invoiceTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleLl == null) {
        break missingId;
      }

      id = R.id.invoiceTypeLl;
      LinearLayout invoiceTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeLl == null) {
        break missingId;
      }

      // R.id.ll_invoice_type and R.id.invoiceTypeLl are separate ids feeding separate LinearLayout
      // fields, llInvoiceType and invoiceTypeLl, so mixing them up would compile without
      // complaint.
      id = R.id.ll_invoice_type;
      LinearLayout llInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      // The cast runs after the first 14 lookups, so a root of another type throws
      // ClassCastException only if those views were found; a missing one among them is reported
      // first, as a NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.registerAddressRl;
      RelativeLayout registerAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (registerAddressRl == null) {
        break missingId;
      }

      id = R.id.registerPhoneRl;
      RelativeLayout registerPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneRl == null) {
        break missingId;
      }

      id = R.id.tax_arrow_in;
      ImageView taxArrowIn = ViewBindings.findChildViewById(rootView, id);
      if (taxArrowIn == null) {
        break missingId;
      }

      id = R.id.taxpayerIdentifyNumRl;
      RelativeLayout taxpayerIdentifyNumRl = ViewBindings.findChildViewById(rootView, id);
      if (taxpayerIdentifyNumRl == null) {
        break missingId;
      }

      id = R.id.tv_address_tag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_num_tag;
      TextView tvBankNumTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumTag == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_mobile;
      TextView tvCompanyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMobile == null) {
        break missingId;
      }

      id = R.id.tv_company_mobile_tag;
      TextView tvCompanyMobileTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMobileTag == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_tag;
      TextView tvCompanyNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTag == null) {
        break missingId;
      }

      id = R.id.tv_company_num;
      TextView tvCompanyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNum == null) {
        break missingId;
      }

      id = R.id.tv_company_num_tag;
      TextView tvCompanyNumTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNumTag == null) {
        break missingId;
      }

      id = R.id.tv_company_register_address;
      TextView tvCompanyRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_general_invoice;
      TextView tvGeneralInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralInvoice == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetails;
      TextView tvGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tv_head_tad;
      TextView tvHeadTad = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTad == null) {
        break missingId;
      }

      id = R.id.tv_not_open_tip;
      TextView tvNotOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_open_bank;
      TextView tvOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBank == null) {
        break missingId;
      }

      id = R.id.tv_open_bank_tag;
      TextView tvOpenBankTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBankTag == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_value_added_invoice;
      TextView tvValueAddedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAddedInvoice == null) {
        break missingId;
      }

      // Last of the 40 lookups; reaching the return below means every local is non-null.
      id = R.id.waitCertifiedLl;
      LinearLayout waitCertifiedLl = ViewBindings.findChildViewById(rootView, id);
      if (waitCertifiedLl == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // rootLayout, which is passed sixteenth.
      return new ActivityInvoiceApplyBinding((ConstraintLayout) rootView, bankAccountRl, bankNumRl,
          checkBox, detailAddShui, emailRl, etEmailAddress, headerInvoice, invoiceAgreementLl,
          invoiceContentLl, invoiceInfoLl, invoiceTitleLl, invoiceTypeLl, llInvoiceType, llSure,
          rootLayout, registerAddressRl, registerPhoneRl, taxArrowIn, taxpayerIdentifyNumRl,
          tvAddressTag, tvBankNum, tvBankNumTag, tvCompany, tvCompanyMobile, tvCompanyMobileTag,
          tvCompanyName, tvCompanyNameTag, tvCompanyNum, tvCompanyNumTag, tvCompanyRegisterAddress,
          tvConfirm, tvEmailAddress, tvGeneralInvoice, tvGoodsDetails, tvHeadTad, tvNotOpenTip,
          tvOpenBank, tvOpenBankTag, tvPerson, tvValueAddedInvoice, waitCertifiedLl);
    }
    // getResourceName turns the int id into its full resource name for the message; e.g. if
    // tv_bank_num is absent, lookups 1 to 19 succeeded, id still holds R.id.tv_bank_num, and only
    // that name is reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no throws clause and callers
    // see the failure only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
