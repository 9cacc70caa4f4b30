/*
 * Binds the item_contants layout: a LinearLayout root and two TextViews found by the ids
 * tv_contants_item_name and tv_contants_item_num. The one-argument inflate passes a null parent
 * and no attachment to the three-argument form, which inflates and hands the root to bind. bind
 * fills the fields only when both lookups succeed, so callers never see a partly bound instance.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class ItemContantsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContantsItemName;

  @NonNull
  public final TextView tvContantsItemNum;

  public ItemContantsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContantsItemName, @NonNull TextView tvContantsItemNum) {
    this.rootView = rootView;
    this.tvContantsItemName = tvContantsItemName;
    this.tvContantsItemNum = tvContantsItemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root by hand below, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContantsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup; when tv_contants_item_name is missing, the break leaves id
    // on it and the second lookup never runs.
    missingId: {
      id = R.id.tv_contants_item_name;
      TextView tvContantsItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvContantsItemName == null) {
        break missingId;
      }

      id = R.id.tv_contants_item_num;
      TextView tvContantsItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContantsItemNum == null) {
        break missingId;
      }

      return new ItemContantsBinding((LinearLayout) rootView, tvContantsItemName, tvContantsItemNum
          );
    }
    // The id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
