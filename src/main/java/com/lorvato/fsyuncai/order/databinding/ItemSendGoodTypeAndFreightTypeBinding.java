/*
 * Binds the row used to show a delivery or freight type choice, rooted at a RelativeLayout.
 * inflate creates the row and bind finds three children by ID, an ImageView and two TextViews,
 * then the constructor stores them in public final fields. A missing child ends bind with a
 * NullPointerException naming its resource.
 */
package com.lorvato.fsyuncai.order.databinding;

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

import com.lorvato.fsyuncai.order.R;

public final class ItemSendGoodTypeAndFreightTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvTypeName;

  public ItemSendGoodTypeAndFreightTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvTypeDesc, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTypeDesc = tvTypeDesc;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGoodTypeAndFreightTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGoodTypeAndFreightTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but never attached by the inflater itself.
    View root = inflater.inflate(R.layout.item_send_good_type_and_freight_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGoodTypeAndFreightTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so a break leaves id at the missing view; a
      // missing tv_type_desc, for example, reports R.id.tv_type_desc.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Succeeds only if all three views exist and the root is a RelativeLayout; the cast throws
      // ClassCastException otherwise.
      return new ItemSendGoodTypeAndFreightTypeBinding((RelativeLayout) rootView, ivSelect,
          tvTypeDesc, tvTypeName);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
