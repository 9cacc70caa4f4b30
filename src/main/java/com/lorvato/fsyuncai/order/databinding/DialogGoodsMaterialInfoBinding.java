/*
 * Inflates the dialog_goods_material_info layout and keeps typed references to its confirm button,
 * close image and recycler under a RelativeLayout root. The inflate methods call bind, which
 * checks three child IDs and throws naming the first one it cannot find.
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

public final class DialogGoodsMaterialInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView customRecycler;

  public DialogGoodsMaterialInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView closeImage,
      @NonNull RecyclerView customRecycler) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.customRecycler = customRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so it always hands back the layout root that bind
    // expects; parent supplies layout params, and attachToParent set to true needs it non-null.
    View root = inflater.inflate(R.layout.dialog_goods_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsMaterialInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed btn_confirm lookup leaves id at R.id.btn_confirm, so the message reports
    // btn_confirm even if iv_close and rv_custom are missing too.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rv_custom;
      RecyclerView customRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customRecycler == null) {
        break missingId;
      }

      return new DialogGoodsMaterialInfoBinding((RelativeLayout) rootView, confirmButton, closeImage,
          customRecycler);
    }
    // getResourceName gives the package:type/entry form of the ID, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
