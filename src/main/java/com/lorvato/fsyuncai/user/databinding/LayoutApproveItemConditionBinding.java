/*
 * Binds the approve condition item layout, a LinearLayout root with three TextViews, to typed
 * fields. Inflating goes through bind, which finds the three views in order and throws on the
 * first one missing, so a returned binding always has all three.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class LayoutApproveItemConditionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvApproveName;

  @NonNull
  public final TextView tvApproveType;

  @NonNull
  public final TextView tvCondition;

  /**
   * Keeps the references as passed; the non-null guarantee comes only from bind.
   */
  public LayoutApproveItemConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApproveName, @NonNull TextView tvApproveType,
      @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.tvApproveName = tvApproveName;
    this.tvApproveType = tvApproveType;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApproveItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproveItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's root for bind, while a given parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_approve_item_condition, parent, false);
    // Calling with attachToParent true and a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApproveItemConditionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // The checks stop at the first absent view, so only that id reaches the error message.
    missingId: {
      id = R.id.tv_approve_name;
      TextView tvApproveName = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveName == null) {
        break missingId;
      }

      id = R.id.tv_approve_type;
      TextView tvApproveType = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveType == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, and the cast
      // throws ClassCastException for any other root type.
      return new LayoutApproveItemConditionBinding((LinearLayout) rootView, tvApproveName,
          tvApproveType, tvCondition);
    }
    // For example, if tv_condition is absent, id holds R.id.tv_condition and the message ends with
    // a name of the form package:id/tv_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
