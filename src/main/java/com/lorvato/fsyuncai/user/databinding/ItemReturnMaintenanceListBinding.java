/*
 * Binds the return-and-maintenance list item layout, whose root is a RelativeLayout, to typed
 * fields, including a ReturnAndRepairelusReduceMedicinesView from the logic widget package. Both
 * inflate methods inflate the layout detached and pass its root to bind. bind resolves eleven
 * children by id in a fixed order and fails on the first absent one. One field, llItem, is not
 * looked up at all: bind takes it from the root itself, so llItem and rootView refer to the same
 * object.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.ReturnAndRepairelusReduceMedicinesView;
import com.lorvato.fsyuncai.user.R;

public final class ItemReturnMaintenanceListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ReturnAndRepairelusReduceMedicinesView addReduceView;

  @NonNull
  public final ImageView degenrousPic;

  @NonNull
  public final TextView etName;

  @NonNull
  public final RelativeLayout goodinf;

  @NonNull
  public final TextView goodsCoding;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llPicture;

  @NonNull
  public final TextView numReturn;

  @NonNull
  public final ImageView pictureReturn;

  @NonNull
  public final ImageView popwindow;

  @NonNull
  public final TextView priceAndNum;

  /**
   * Takes llItem separately from rootView even though bind passes the same view for both; a direct
   * caller could pass different views, and nothing here checks that.
   */
  public ItemReturnMaintenanceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ReturnAndRepairelusReduceMedicinesView addReduceView,
      @NonNull ImageView degenrousPic, @NonNull TextView etName, @NonNull RelativeLayout goodinf,
      @NonNull TextView goodsCoding, @NonNull RelativeLayout llItem, @NonNull View line,
      @NonNull RelativeLayout llPicture, @NonNull TextView numReturn,
      @NonNull ImageView pictureReturn, @NonNull ImageView popwindow, @NonNull TextView priceAndNum) {
    this.rootView = rootView;
    this.addReduceView = addReduceView;
    this.degenrousPic = degenrousPic;
    this.etName = etName;
    this.goodinf = goodinf;
    this.goodsCoding = goodsCoding;
    this.llItem = llItem;
    this.line = line;
    this.llPicture = llPicture;
    this.numReturn = numReturn;
    this.pictureReturn = pictureReturn;
    this.popwindow = popwindow;
    this.priceAndNum = priceAndNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own RelativeLayout root, which bind needs,
    // while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_return_maintenance_list, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnMaintenanceListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // The first view missing in this sequence is the one reported, and the checks after it never
    // run.
    missingId: {
      id = R.id.addReduceView;
      ReturnAndRepairelusReduceMedicinesView addReduceView = ViewBindings.findChildViewById(rootView, id);
      if (addReduceView == null) {
        break missingId;
      }

      id = R.id.degenrous_pic;
      ImageView degenrousPic = ViewBindings.findChildViewById(rootView, id);
      if (degenrousPic == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.goodinf;
      RelativeLayout goodinf = ViewBindings.findChildViewById(rootView, id);
      if (goodinf == null) {
        break missingId;
      }

      id = R.id.goods_coding;
      TextView goodsCoding = ViewBindings.findChildViewById(rootView, id);
      if (goodsCoding == null) {
        break missingId;
      }

      // The root is reused as llItem with a direct cast, so a root that is not a RelativeLayout
      // throws ClassCastException here, after five lookups have passed and before the remaining
      // six run.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      RelativeLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.num_return;
      TextView numReturn = ViewBindings.findChildViewById(rootView, id);
      if (numReturn == null) {
        break missingId;
      }

      id = R.id.picture_return;
      ImageView pictureReturn = ViewBindings.findChildViewById(rootView, id);
      if (pictureReturn == null) {
        break missingId;
      }

      id = R.id.popwindow;
      ImageView popwindow = ViewBindings.findChildViewById(rootView, id);
      if (popwindow == null) {
        break missingId;
      }

      id = R.id.price_and_num;
      TextView priceAndNum = ViewBindings.findChildViewById(rootView, id);
      if (priceAndNum == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object that became llItem.
      return new ItemReturnMaintenanceListBinding((RelativeLayout) rootView, addReduceView,
          degenrousPic, etName, goodinf, goodsCoding, llItem, line, llPicture, numReturn,
          pictureReturn, popwindow, priceAndNum);
    }
    // For example, if price_and_num is absent, id holds R.id.price_and_num and the message ends
    // with a name of the form package:id/price_and_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
