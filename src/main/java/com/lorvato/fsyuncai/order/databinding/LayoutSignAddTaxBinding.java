/*
 * Holds typed references to the root LinearLayout and eighteen child views of the
 * layout_sign_add_tax layout, among them a CheckBox and an EditText, with the rest being TextViews
 * and one ImageView. inflate builds the tree from that layout and hands it to bind, or bind can be
 * given a tree that already exists. bind resolves the ids one by one in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never contains a
 * null view. getRoot exposes the top view to the caller.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class LayoutSignAddTaxBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there, and the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the id chcked rather than an id matching the field name, so the field and that
   * id must stay paired in bind.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView detailAddShui;

  /**
   * The field name and the id are the same string, etInvoiceBz, unlike the snake_case ids used for
   * the other views here.
   */
  @NonNull
  public final EditText etInvoiceBz;

  /**
   * Looked up under goods_details and detailAddShui under detail_add_shui; both are plain
   * TextViews.
   */
  @NonNull
  public final TextView goodsDetails;

  @NonNull
  public final ImageView taxArrowIn;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankNumTag;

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
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvOpenBankTag;

  @NonNull
  public final TextView tvTaxChange;

  /**
   * Takes the views in the same order bind passes them and stores them unchecked, so a caller
   * other than bind must supply non-null views itself.
   */
  public LayoutSignAddTaxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView detailAddShui, @NonNull EditText etInvoiceBz, @NonNull TextView goodsDetails,
      @NonNull ImageView taxArrowIn, @NonNull TextView tvAddressTag, @NonNull TextView tvBankNum,
      @NonNull TextView tvBankNumTag, @NonNull TextView tvCompanyMobile,
      @NonNull TextView tvCompanyMobileTag, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameTag, @NonNull TextView tvCompanyNum,
      @NonNull TextView tvCompanyNumTag, @NonNull TextView tvCompanyRegisterAddress,
      @NonNull TextView tvOpenBank, @NonNull TextView tvOpenBankTag,
      @NonNull TextView tvTaxChange) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.detailAddShui = detailAddShui;
    this.etInvoiceBz = etInvoiceBz;
    this.goodsDetails = goodsDetails;
    this.taxArrowIn = taxArrowIn;
    this.tvAddressTag = tvAddressTag;
    this.tvBankNum = tvBankNum;
    this.tvBankNumTag = tvBankNumTag;
    this.tvCompanyMobile = tvCompanyMobile;
    this.tvCompanyMobileTag = tvCompanyMobileTag;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameTag = tvCompanyNameTag;
    this.tvCompanyNum = tvCompanyNum;
    this.tvCompanyNumTag = tvCompanyNumTag;
    this.tvCompanyRegisterAddress = tvCompanyRegisterAddress;
    this.tvOpenBank = tvOpenBank;
    this.tvOpenBankTag = tvOpenBankTag;
    this.tvTaxChange = tvTaxChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static LayoutSignAddTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignAddTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building the root's layout params, with attaching done by
    // addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sign_add_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown with the
    // root already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSignAddTaxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break out of this labeled block leaves id holding
    // the view that was not found, and only the first missing one is reported. For example, if
    // etInvoiceBz and tv_open_bank are both absent, the chcked and detail_add_shui lookups
    // succeed, the third check breaks, and the message names etInvoiceBz only.
    missingId: {
      id = R.id.chcked;
      // findChildViewById's result is converted to CheckBox on assignment, so a view of another
      // class under chcked throws ClassCastException instead of reaching the null check.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.detail_add_shui;
      TextView detailAddShui = ViewBindings.findChildViewById(rootView, id);
      if (detailAddShui == null) {
        break missingId;
      }

      id = R.id.etInvoiceBz;
      EditText etInvoiceBz = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceBz == null) {
        break missingId;
      }

      id = R.id.goods_details;
      TextView goodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetails == null) {
        break missingId;
      }

      id = R.id.tax_arrow_in;
      ImageView taxArrowIn = ViewBindings.findChildViewById(rootView, id);
      if (taxArrowIn == null) {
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

      id = R.id.tv_tax_change;
      TextView tvTaxChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxChange == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views; the cast requires the layout's
      // top element to be a LinearLayout.
      return new LayoutSignAddTaxBinding((LinearLayout) rootView, checkbox, detailAddShui,
          etInvoiceBz, goodsDetails, taxArrowIn, tvAddressTag, tvBankNum, tvBankNumTag,
          tvCompanyMobile, tvCompanyMobileTag, tvCompanyName, tvCompanyNameTag, tvCompanyNum,
          tvCompanyNumTag, tvCompanyRegisterAddress, tvOpenBank, tvOpenBankTag, tvTaxChange);
    }
    // getResourceName maps the integer id to its package:type/entry name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
