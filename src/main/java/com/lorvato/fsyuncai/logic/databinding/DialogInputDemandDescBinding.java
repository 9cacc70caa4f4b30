/*
 * Maps the dialog_input_demand_desc layout onto typed fields for its confirm button, text field,
 * divider, close image and title row, all under a RelativeLayout root. The inflate overloads hand
 * their result to bind. bind resolves the five children in the order they are assigned and fails
 * on the first one it cannot find.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class DialogInputDemandDescBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final EditText cetDemandDesc;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout titleLayout;

  public DialogInputDemandDescBinding(@NonNull RelativeLayout rootView,
      @NonNull Button sureBtn, @NonNull EditText cetDemandDesc, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.sureBtn = sureBtn;
    this.cetDemandDesc = cetDemandDesc;
    this.divider = divider;
    this.ivClose = ivClose;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputDemandDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated without layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputDemandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_demand_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputDemandDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids map to fields as btn_sure to sureBtn, cet_demand_desc to cetDemandDesc and rl_title to
      // titleLayout. The other fields keep their id's name.
      id = R.id.btn_sure;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.cet_demand_desc;
      EditText cetDemandDesc = ViewBindings.findChildViewById(rootView, id);
      if (cetDemandDesc == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed only as View, so a view of any kind with this id passes the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all five children were found.
      return new DialogInputDemandDescBinding((RelativeLayout) rootView, sureBtn, cetDemandDesc,
          divider, ivClose, titleLayout);
    }
    // Resolving the resource name turns the integer id into a readable name for the message. For
    // example, if btn_sure, cet_demand_desc and divider are found, a missing iv_close is reported
    // by that name and rl_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
