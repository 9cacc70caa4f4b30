/*
 * Holds typed references to the member status screen, rooted in a RelativeLayout: an up button,
 * three divider views, and four RelativeLayout rows (exclusive activity, exclusive discount,
 * exclusive service, invoice type), each with a matching ImageView. inflate expands
 * R.layout.activity_verified_member_statue and forwards the root to bind. bind resolves all twelve
 * ids in declaration order and hands them to the constructor. The first id that cannot be found
 * stops binding and is named in a NullPointerException, so a returned instance has every field
 * filled.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ActivityVerifiedMemberStatueBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnUp;

  /**
   * The three dividers are typed as plain View, so a view of any class that carries these ids
   * satisfies bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * bind looks up each icon separately from the root. Nothing here checks that an icon lies inside
   * the row with the same suffix.
   */
  @NonNull
  public final ImageView ivExclusiveActivity;

  @NonNull
  public final ImageView ivExclusiveDiscount;

  @NonNull
  public final ImageView ivExclusiveService;

  @NonNull
  public final ImageView ivInvoiceType;

  @NonNull
  public final RelativeLayout rlExclusiveActivity;

  @NonNull
  public final RelativeLayout rlExclusiveDiscount;

  @NonNull
  public final RelativeLayout rlExclusiveService;

  @NonNull
  public final RelativeLayout rlInvoiceType;

  /**
   * Takes thirteen views, the root plus twelve children, and stores them unchecked. The parameter
   * order must match the argument order in bind's return statement.
   */
  public ActivityVerifiedMemberStatueBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUp, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView ivExclusiveActivity, @NonNull ImageView ivExclusiveDiscount,
      @NonNull ImageView ivExclusiveService, @NonNull ImageView ivInvoiceType,
      @NonNull RelativeLayout rlExclusiveActivity, @NonNull RelativeLayout rlExclusiveDiscount,
      @NonNull RelativeLayout rlExclusiveService, @NonNull RelativeLayout rlInvoiceType) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivExclusiveActivity = ivExclusiveActivity;
    this.ivExclusiveDiscount = ivExclusiveDiscount;
    this.ivExclusiveService = ivExclusiveService;
    this.ivInvoiceType = ivInvoiceType;
    this.rlExclusiveActivity = rlExclusiveActivity;
    this.rlExclusiveDiscount = rlExclusiveDiscount;
    this.rlExclusiveService = rlExclusiveService;
    this.rlInvoiceType = rlInvoiceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). There is no parent, so root-level layout attributes
   * are not resolved against a container and nothing is attached.
   */
  @NonNull
  public static ActivityVerifiedMemberStatueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedMemberStatueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value. parent,
    // if given, only supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_verified_member_statue, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedMemberStatueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any check below skips the return and reaches the throw. id then still holds the
    // id that failed.
    missingId: {
      id = R.id.btn_up;
      Button btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Because this is typed as View, the only failure possible at this step is a null result,
      // not a type mismatch.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // For the ImageView and RelativeLayout lookups, a view with a matching id but another class
      // fails with a ClassCastException at assignment, not with the NullPointerException below.
      id = R.id.iv_exclusive_activity;
      ImageView ivExclusiveActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusiveActivity == null) {
        break missingId;
      }

      id = R.id.iv_exclusive_discount;
      ImageView ivExclusiveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusiveDiscount == null) {
        break missingId;
      }

      id = R.id.iv_exclusive_service;
      ImageView ivExclusiveService = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusiveService == null) {
        break missingId;
      }

      id = R.id.iv_invoice_type;
      ImageView ivInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceType == null) {
        break missingId;
      }

      id = R.id.rl_exclusive_activity;
      RelativeLayout rlExclusiveActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlExclusiveActivity == null) {
        break missingId;
      }

      id = R.id.rl_exclusive_discount;
      RelativeLayout rlExclusiveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlExclusiveDiscount == null) {
        break missingId;
      }

      id = R.id.rl_exclusive_service;
      RelativeLayout rlExclusiveService = ViewBindings.findChildViewById(rootView, id);
      if (rlExclusiveService == null) {
        break missingId;
      }

      id = R.id.rl_invoice_type;
      RelativeLayout rlInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve children are found. A root of
      // another class fails here.
      return new ActivityVerifiedMemberStatueBinding((RelativeLayout) rootView, btnUp, divider1,
          divider2, divider3, ivExclusiveActivity, ivExclusiveDiscount, ivExclusiveService,
          ivInvoiceType, rlExclusiveActivity, rlExclusiveDiscount, rlExclusiveService,
          rlInvoiceType);
    }
    // When several views are missing, only the first in declaration order, starting with btn_up,
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
