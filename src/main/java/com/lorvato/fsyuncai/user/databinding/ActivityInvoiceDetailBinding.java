/*
 * Wraps the views of the activity_invoice_detail layout in one object, so callers reach each
 * widget through a typed final field instead of repeated id lookups. Both inflate methods inflate
 * that layout and hand the root to bind. bind looks up thirty child ids in a fixed order, stops at
 * the first one that is absent, and calls the constructor only when all are found. An absent id
 * ends in a NullPointerException naming that resource, so a binding returned by bind holds every
 * view. The object keeps no other state, and its fields never change after construction.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.ClearEditText;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;

/**
 * Every field is final and set once by the constructor, so the widget references stay the same for
 * the life of the binding. Each field comes from one fixed id, so renaming an id in the layout
 * means renaming the matching lookup in bind as well.
 */
public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, not one of its children. bind casts the view it was
   * given to RelativeLayout for this field, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final ClearEditText etPersonHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llSetDefault;

  /**
   * Its id is camel case, R.id.llSetSignDefault, unlike the snake-case ids of most fields. The ids
   * for mHeaderBar, switchInvoice, tvAccount, tvOpen and tvTel are camel case too.
   */
  @NonNull
  public final LinearLayout llSetSignDefault;

  @NonNull
  public final HeaderBar mHeaderBar;

  @NonNull
  public final RelativeLayout rlOrdinaryHead;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final Switch switchInvoice;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ClearEditText tvBankNum;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final ClearEditText tvCompanyMobile;

  @NonNull
  public final ClearEditText tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameTag;

  @NonNull
  public final ClearEditText tvCompanyNum;

  @NonNull
  public final TextView tvCompanyNumTag;

  @NonNull
  public final ClearEditText tvCompanyRegisterAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGeneralInvoice;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ClearEditText tvOpenBank;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonHeadTag;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvValueAddedInvoice;

  /**
   * Stores the views it is given without checking them. bind proves each one exists before calling
   * this, so a caller building a binding by hand must supply non-null views itself.
   */
  public ActivityInvoiceDetailBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull ClearEditText etPersonHead, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llSetDefault,
      @NonNull LinearLayout llSetSignDefault, @NonNull HeaderBar mHeaderBar,
      @NonNull RelativeLayout rlOrdinaryHead, @NonNull RelativeLayout rlPerson,
      @NonNull Switch switchInvoice, @NonNull TextView tvAccount, @NonNull TextView tvAddress,
      @NonNull ClearEditText tvBankNum, @NonNull TextView tvCompany,
      @NonNull ClearEditText tvCompanyMobile, @NonNull ClearEditText tvCompanyName,
      @NonNull TextView tvCompanyNameTag, @NonNull ClearEditText tvCompanyNum,
      @NonNull TextView tvCompanyNumTag, @NonNull ClearEditText tvCompanyRegisterAddress,
      @NonNull TextView tvConfirm, @NonNull TextView tvGeneralInvoice, @NonNull TextView tvHead,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvOpen, @NonNull ClearEditText tvOpenBank,
      @NonNull TextView tvPerson, @NonNull TextView tvPersonHeadTag, @NonNull TextView tvTel,
      @NonNull TextView tvValueAddedInvoice) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.etPersonHead = etPersonHead;
    this.llBottom = llBottom;
    this.llCompany = llCompany;
    this.llSetDefault = llSetDefault;
    this.llSetSignDefault = llSetSignDefault;
    this.mHeaderBar = mHeaderBar;
    this.rlOrdinaryHead = rlOrdinaryHead;
    this.rlPerson = rlPerson;
    this.switchInvoice = switchInvoice;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvBankNum = tvBankNum;
    this.tvCompany = tvCompany;
    this.tvCompanyMobile = tvCompanyMobile;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameTag = tvCompanyNameTag;
    this.tvCompanyNum = tvCompanyNum;
    this.tvCompanyNumTag = tvCompanyNumTag;
    this.tvCompanyRegisterAddress = tvCompanyRegisterAddress;
    this.tvConfirm = tvConfirm;
    this.tvGeneralInvoice = tvGeneralInvoice;
    this.tvHead = tvHead;
    this.tvInvoiceType = tvInvoiceType;
    this.tvOpen = tvOpen;
    this.tvOpenBank = tvOpenBank;
    this.tvPerson = tvPerson;
    this.tvPersonHeadTag = tvPersonHeadTag;
    this.tvTel = tvTel;
    this.tvValueAddedInvoice = tvValueAddedInvoice;
  }

  /**
   * Returns the same RelativeLayout that bind received, the outermost view of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are read against it, and false
    // keeps the inflater from attaching. Any attaching happens on the next line, so the same bind
    // call runs either way.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirty children by id and builds the binding only if all of them are found. It
   * neither inflates nor attaches anything, so it also works on a view inflated elsewhere.
   */
  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.et_person_head;
      ClearEditText etPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (etPersonHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_set_default;
      LinearLayout llSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (llSetDefault == null) {
        break missingId;
      }

      id = R.id.llSetSignDefault;
      LinearLayout llSetSignDefault = ViewBindings.findChildViewById(rootView, id);
      if (llSetSignDefault == null) {
        break missingId;
      }

      id = R.id.mHeaderBar;
      HeaderBar mHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBar == null) {
        break missingId;
      }

      id = R.id.rl_ordinary_head;
      RelativeLayout rlOrdinaryHead = ViewBindings.findChildViewById(rootView, id);
      if (rlOrdinaryHead == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.switchInvoice;
      Switch switchInvoice = ViewBindings.findChildViewById(rootView, id);
      if (switchInvoice == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      // The generic lookup is cast to the declared type on assignment. A view found under
      // tv_bank_num that is not a ClearEditText throws ClassCastException here, not the
      // missing-view error below.
      ClearEditText tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_mobile;
      ClearEditText tvCompanyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMobile == null) {
        break missingId;
      }

      // Example: if only tv_company_name is absent, the fifteen lookups above succeed and id holds
      // R.id.tv_company_name when the break runs. The remaining fourteen ids are never checked, so
      // only the first absent view is reported.
      id = R.id.tv_company_name;
      ClearEditText tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_tag;
      TextView tvCompanyNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTag == null) {
        break missingId;
      }

      id = R.id.tv_company_num;
      ClearEditText tvCompanyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNum == null) {
        break missingId;
      }

      id = R.id.tv_company_num_tag;
      TextView tvCompanyNumTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNumTag == null) {
        break missingId;
      }

      id = R.id.tv_company_register_address;
      ClearEditText tvCompanyRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_general_invoice;
      TextView tvGeneralInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralInvoice == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_bank;
      ClearEditText tvOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBank == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_head_tag;
      TextView tvPersonHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonHeadTag == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_value_added_invoice;
      TextView tvValueAddedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAddedInvoice == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The root must itself be a RelativeLayout, or
      // this cast throws ClassCastException instead of the missing-view error.
      return new ActivityInvoiceDetailBinding((RelativeLayout) rootView, cbDefault, etPersonHead,
          llBottom, llCompany, llSetDefault, llSetSignDefault, mHeaderBar, rlOrdinaryHead, rlPerson,
          switchInvoice, tvAccount, tvAddress, tvBankNum, tvCompany, tvCompanyMobile, tvCompanyName,
          tvCompanyNameTag, tvCompanyNum, tvCompanyNumTag, tvCompanyRegisterAddress, tvConfirm,
          tvGeneralInvoice, tvHead, tvInvoiceType, tvOpen, tvOpenBank, tvPerson, tvPersonHeadTag,
          tvTel, tvValueAddedInvoice);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/entry. For the example above, the name ends in id/tv_company_name.
    String missingId = rootView.getResources().getResourceName(id);
    // It is thrown as an unchecked NullPointerException, so callers of inflate or bind are not
    // forced to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
