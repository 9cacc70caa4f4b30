/*
 * Gives typed access to the item_account_setting layout, a RelativeLayout root holding one
 * ImageView and two TextViews. inflate builds the layout and passes it to bind, which checks all
 * three children in order and throws an exception naming the first one it cannot find.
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

import com.lorvato.fsyuncai.user.R;

public final class ItemAccountSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvText;

  public ItemAccountSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightImg, @NonNull TextView tvHint, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivRightImg = ivRightImg;
    this.tvHint = tvHint;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is done separately below, so it
    // follows attachToParent.
    View root = inflater.inflate(R.layout.item_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each search so that, after a break, it still identifies the
      // missing view. A root lacking tvHint stops at the second lookup.
      id = R.id.iv_right_img;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, and any other root type throws a
      // ClassCastException even after all children were found.
      return new ItemAccountSettingBinding((RelativeLayout) rootView, ivRightImg, tvHint, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
