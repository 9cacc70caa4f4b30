/*
 * Turns the item_company_name layout into one object that holds final, typed references to its
 * root and twenty-one further views. The two inflate overloads create the view tree and hand it to
 * bind, which does every lookup; the constructor only stores what bind found. bind checks twenty
 * ids in a fixed order and stops at the first one it cannot find. A caller therefore gets either a
 * fully filled binding or a NullPointerException naming the missing id.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ItemCompanyNameBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was
   * given, so that view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout clHead;

  @NonNull
  public final View divider;

  /**
   * Not looked up by id: bind casts the root view into this field as well, so contentRoot and root
   * are the same object.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LinearLayout setSignDefaultLl;

  @NonNull
  public final Switch switchInvoice;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankCardTag;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAddressTag;

  @NonNull
  public final TextView tvCompanyId;

  @NonNull
  public final TextView tvCompanyIdTag;

  @NonNull
  public final TextView tvCompanyMobile;

  @NonNull
  public final TextView tvCompanyMobileTag;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInvoiceHeadTag;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvOpenBankTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as passed, with no checks; only bind guarantees that none is null, so
   * a direct caller must supply matching views itself.
   */
  public ItemCompanyNameBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout clHead,
      @NonNull View divider, @NonNull RelativeLayout contentRoot, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlHead, @NonNull LinearLayout setSignDefaultLl,
      @NonNull Switch switchInvoice, @NonNull TextView tvBankCard, @NonNull TextView tvBankCardTag,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyAddressTag,
      @NonNull TextView tvCompanyId, @NonNull TextView tvCompanyIdTag,
      @NonNull TextView tvCompanyMobile, @NonNull TextView tvCompanyMobileTag,
      @NonNull TextView tvEdit, @NonNull TextView tvInvoiceHeadTag, @NonNull TextView tvLabel,
      @NonNull TextView tvOpenBank, @NonNull TextView tvOpenBankTag, @NonNull TextView tvTitle) {
    this.root = root;
    this.clHead = clHead;
    this.divider = divider;
    this.contentRoot = contentRoot;
    this.ivSelect = ivSelect;
    this.rlHead = rlHead;
    this.setSignDefaultLl = setSignDefaultLl;
    this.switchInvoice = switchInvoice;
    this.tvBankCard = tvBankCard;
    this.tvBankCardTag = tvBankCardTag;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressTag = tvCompanyAddressTag;
    this.tvCompanyId = tvCompanyId;
    this.tvCompanyIdTag = tvCompanyIdTag;
    this.tvCompanyMobile = tvCompanyMobile;
    this.tvCompanyMobileTag = tvCompanyMobileTag;
    this.tvEdit = tvEdit;
    this.tvInvoiceHeadTag = tvInvoiceHeadTag;
    this.tvLabel = tvLabel;
    this.tvOpenBank = tvOpenBank;
    this.tvOpenBankTag = tvOpenBankTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root field, which is the view that inflate produced or the one passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-generated layout params;
   * the caller adds it to a container later.
   */
  @NonNull
  public static ItemCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and passes parent only so the inflater can build
   * layout params for the root; attaching is done afterwards by addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ItemCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_name, parent, false);
    // addView runs before bind, so if a required view is missing, the exception is thrown after
    // the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when all twenty ids are found under rootView. Example: if cl_head and
   * divider exist but iv_select does not, id holds R.id.iv_select at the break, and the exception
   * message ends with that id's resource name.
   */
  @NonNull
  public static ItemCompanyNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.cl_head;
      // findChildViewById searches only the children of rootView and never matches rootView
      // itself; contentRoot is taken by a cast instead.
      RelativeLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast comes after the cl_head and divider checks, so a missing one of those is
      // reported before a root of the wrong type could throw ClassCastException.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.setSignDefaultLl;
      LinearLayout setSignDefaultLl = ViewBindings.findChildViewById(rootView, id);
      if (setSignDefaultLl == null) {
        break missingId;
      }

      id = R.id.switchInvoice;
      Switch switchInvoice = ViewBindings.findChildViewById(rootView, id);
      if (switchInvoice == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_tag;
      TextView tvBankCardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardTag == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address_tag;
      TextView tvCompanyAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_company_id;
      TextView tvCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyId == null) {
        break missingId;
      }

      id = R.id.tv_company_id_tag;
      TextView tvCompanyIdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIdTag == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_invoice_head_tag;
      TextView tvInvoiceHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeadTag == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for the root field; it is the same object already
      // stored as contentRoot.
      return new ItemCompanyNameBinding((RelativeLayout) rootView, clHead, divider, contentRoot,
          ivSelect, rlHead, setSignDefaultLl, switchInvoice, tvBankCard, tvBankCardTag,
          tvCompanyAddress, tvCompanyAddressTag, tvCompanyId, tvCompanyIdTag, tvCompanyMobile,
          tvCompanyMobileTag, tvEdit, tvInvoiceHeadTag, tvLabel, tvOpenBank, tvOpenBankTag, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
