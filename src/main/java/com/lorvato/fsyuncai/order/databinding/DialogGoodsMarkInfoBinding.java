/*
 * Inflates the dialog_goods_mark_info layout and keeps typed references to its confirm button,
 * divider, close image, title container and recycler under a RelativeLayout root. Both inflate
 * methods delegate to bind, which finds five child views in order and builds the binding only when
 * all are present.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class DialogGoodsMarkInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.btn_confirm; field names here differ from the XML IDs, as with closeImage for
   * iv_close and customRecycler for rv_custom.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView customRecycler;

  public DialogGoodsMarkInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull View divider, @NonNull ImageView closeImage,
      @NonNull RelativeLayout titleLayout, @NonNull RecyclerView customRecycler) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.closeImage = closeImage;
    this.titleLayout = titleLayout;
    this.customRecycler = customRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsMarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsMarkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root for bind;
    // passing parent still gives that root layout params, and attaching afterwards needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_goods_mark_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsMarkInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break leaves the failing ID behind; if divider and
    // rv_custom are both missing, only divider is named because the search stops at the first
    // failure.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_custom;
      RecyclerView customRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here after all five views were found.
      return new DialogGoodsMarkInfoBinding((RelativeLayout) rootView, confirmButton, divider,
          closeImage, titleLayout, customRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
