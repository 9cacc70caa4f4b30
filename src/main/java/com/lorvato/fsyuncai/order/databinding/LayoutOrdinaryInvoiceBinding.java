/*
 * Holds typed references to the root LinearLayout and fifteen child views of the
 * layout_ordinary_invoice layout. inflate builds the tree from that layout and passes it to bind,
 * and bind can also be called directly on a tree that already exists. bind looks up each id in a
 * fixed order, stops at the first one it cannot find and throws a NullPointerException naming it,
 * so a binding it returns has every field set. getRoot returns the top view so the caller can show
 * or attach it.
 */
package com.lorvato.fsyuncai.order.databinding;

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

import com.lorvato.fsyuncai.order.R;

public final class LayoutOrdinaryInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIn;

  /**
   * Typed as plain View, so whatever widget class the layout uses under the divider id satisfies
   * the lookup, and only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llCompanyCode;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvCompanyCodeTag;

  @NonNull
  public final TextView tvCompanyHead;

  @NonNull
  public final TextView tvCompanyHeadTag;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvGoodsDetails;

  /**
   * Looked up under the id tv_head_tad; a rename in the layout must be matched both here and in
   * bind.
   */
  @NonNull
  public final TextView tvHeadTad;

  @NonNull
  public final TextView tvInvoiceContentTag;

  @NonNull
  public final TextView tvPerson;

  /**
   * Assigns the views without checking them; only bind verifies that each one was found before
   * calling this.
   */
  public LayoutOrdinaryInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIn,
      @NonNull View divider, @NonNull LinearLayout llCompanyCode, @NonNull LinearLayout llHead,
      @NonNull TextView tvChange, @NonNull TextView tvCompany, @NonNull TextView tvCompanyCode,
      @NonNull TextView tvCompanyCodeTag, @NonNull TextView tvCompanyHead,
      @NonNull TextView tvCompanyHeadTag, @NonNull TextView tvContentDesc,
      @NonNull TextView tvGoodsDetails, @NonNull TextView tvHeadTad,
      @NonNull TextView tvInvoiceContentTag, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.arrowIn = arrowIn;
    this.divider = divider;
    this.llCompanyCode = llCompanyCode;
    this.llHead = llHead;
    this.tvChange = tvChange;
    this.tvCompany = tvCompany;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyCodeTag = tvCompanyCodeTag;
    this.tvCompanyHead = tvCompanyHead;
    this.tvCompanyHeadTag = tvCompanyHeadTag;
    this.tvContentDesc = tvContentDesc;
    this.tvGoodsDetails = tvGoodsDetails;
    this.tvHeadTad = tvHeadTad;
    this.tvInvoiceContentTag = tvInvoiceContentTag;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static LayoutOrdinaryInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrdinaryInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root without attaching
    // it; addView does the attaching, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_ordinary_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOrdinaryInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so when a check breaks out of the labeled block,
    // id names the view that was missing. For example, if ll_head is absent, the arrow_in, divider
    // and ll_company_code lookups succeed, the fourth check breaks, and the thrown message names
    // ll_head even if later views are also missing.
    missingId: {
      id = R.id.arrow_in;
      ImageView arrowIn = ViewBindings.findChildViewById(rootView, id);
      if (arrowIn == null) {
        break missingId;
      }

      id = R.id.divider;
      // The result of findChildViewById is converted to the declared variable type on assignment,
      // so a view of the wrong class under an id fails with ClassCastException rather than a null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_company_code;
      LinearLayout llCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyCode == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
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

      id = R.id.tv_company_head_tag;
      TextView tvCompanyHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHeadTag == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_details;
      TextView tvGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tv_head_tad;
      TextView tvHeadTad = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTad == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content_tag;
      TextView tvInvoiceContentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContentTag == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new LayoutOrdinaryInvoiceBinding((LinearLayout) rootView, arrowIn, divider,
          llCompanyCode, llHead, tvChange, tvCompany, tvCompanyCode, tvCompanyCodeTag,
          tvCompanyHead, tvCompanyHeadTag, tvContentDesc, tvGoodsDetails, tvHeadTad,
          tvInvoiceContentTag, tvPerson);
    }
    // Converts the failing integer id into its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
