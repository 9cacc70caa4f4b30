/*
 * Wraps the user_item_bill_quality_list layout: a LinearLayout root holding a nested LinearLayout,
 * a Switch and eleven TextViews. Three of those TextViews have a matching Tag view. bind resolves
 * the thirteen children one by one in field order and throws on the first absent id, naming it.
 * Both inflate overloads feed the inflated tree to bind, and the finished object exposes every
 * view as a final field.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class UserItemBillQualityListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout setSignDefaultLayout;

  @NonNull
  public final Switch switchInvoice;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvCompanyCodeTag;

  @NonNull
  public final TextView tvCompanyHead;

  @NonNull
  public final TextView tvCompanyMobile;

  @NonNull
  public final TextView tvCompanyRegisterAddress;

  @NonNull
  public final TextView tvCompanyRegisterAddressTag;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvOpenBankTag;

  /**
   * Takes fourteen arguments in the same order as the fields, and bind passes them in that order.
   * Adding a view therefore means updating the fields, this signature and the call in bind
   * together.
   */
  public UserItemBillQualityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout setSignDefaultLayout, @NonNull Switch switchInvoice,
      @NonNull TextView tvBankNum, @NonNull TextView tvCompanyCode,
      @NonNull TextView tvCompanyCodeTag, @NonNull TextView tvCompanyHead,
      @NonNull TextView tvCompanyMobile, @NonNull TextView tvCompanyRegisterAddress,
      @NonNull TextView tvCompanyRegisterAddressTag, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvLabel, @NonNull TextView tvOpenBank, @NonNull TextView tvOpenBankTag) {
    this.rootView = rootView;
    this.setSignDefaultLayout = setSignDefaultLayout;
    this.switchInvoice = switchInvoice;
    this.tvBankNum = tvBankNum;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyCodeTag = tvCompanyCodeTag;
    this.tvCompanyHead = tvCompanyHead;
    this.tvCompanyMobile = tvCompanyMobile;
    this.tvCompanyRegisterAddress = tvCompanyRegisterAddress;
    this.tvCompanyRegisterAddressTag = tvCompanyRegisterAddressTag;
    this.tvInvoiceType = tvInvoiceType;
    this.tvLabel = tvLabel;
    this.tvOpenBank = tvOpenBank;
    this.tvOpenBankTag = tvOpenBankTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBillQualityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot be turned into params; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBillQualityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the LinearLayout root rather than
    // parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.user_item_bill_quality_list, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBillQualityListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every step below either assigns the next view or breaks, so reaching the code after this
    // block means id names a missing view. For example, if only tv_open_bank_tag is missing,
    // twelve lookups succeed before the break.
    missingId: {
      // The field setSignDefaultLayout is filled from the id setSignDefaultLl, so searching the
      // layout for the field name will not find it.
      id = R.id.setSignDefaultLl;
      LinearLayout setSignDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (setSignDefaultLayout == null) {
        break missingId;
      }

      id = R.id.switchInvoice;
      // The child under switchInvoice must be an android.widget.Switch; a view of another type
      // fails this assignment with ClassCastException.
      Switch switchInvoice = ViewBindings.findChildViewById(rootView, id);
      if (switchInvoice == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_company_code;
      TextView tvCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCode == null) {
        break missingId;
      }

      id = R.id.tv_company_code_tag;
      TextView tvCompanyCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCodeTag == null) {
        break missingId;
      }

      id = R.id.tv_company_head;
      TextView tvCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHead == null) {
        break missingId;
      }

      id = R.id.tv_company_mobile;
      TextView tvCompanyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMobile == null) {
        break missingId;
      }

      id = R.id.tv_company_register_address;
      TextView tvCompanyRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_register_address_tag;
      TextView tvCompanyRegisterAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRegisterAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      // The root cast assumes the layout's top element is a LinearLayout, and it runs only after
      // all thirteen children were found.
      return new UserItemBillQualityListBinding((LinearLayout) rootView, setSignDefaultLayout,
          switchInvoice, tvBankNum, tvCompanyCode, tvCompanyCodeTag, tvCompanyHead, tvCompanyMobile,
          tvCompanyRegisterAddress, tvCompanyRegisterAddressTag, tvInvoiceType, tvLabel, tvOpenBank,
          tvOpenBankTag);
    }
    // Reached only through a break; getResourceName expands id into its package-qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
