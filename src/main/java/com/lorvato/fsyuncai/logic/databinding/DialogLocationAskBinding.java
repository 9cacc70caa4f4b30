/*
 * Maps the dialog_location_ask layout onto typed fields under a LinearLayout root: a checkbox, a
 * close image, an inner LinearLayout named llSg, cancel and confirm text, message and title text,
 * and a plain view. bind resolves all eight children by id and builds the binding only when every
 * lookup succeeds. Otherwise it throws with the first id that failed. The binding exposes the
 * views but sets no text, listeners or checked state.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class DialogLocationAskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeDiaIv;

  @NonNull
  public final LinearLayout llSg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Nine references are stored in the order bind passes them. Four parameters share the TextView
   * type, so swapping two of them here would still compile but bind the wrong views.
   */
  public DialogLocationAskBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView closeDiaIv, @NonNull LinearLayout llSg, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.closeDiaIv = closeDiaIv;
    this.llSg = llSg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_location_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationAskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.closeDiaIv;
      ImageView closeDiaIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDiaIv == null) {
        break missingId;
      }

      // ll_sg fills llSg, and every other field keeps its id's name.
      id = R.id.ll_sg;
      LinearLayout llSg = ViewBindings.findChildViewById(rootView, id);
      if (llSg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view is typed as plain View, so any widget with this id passes the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogLocationAskBinding((LinearLayout) rootView, checkBox, closeDiaIv, llSg,
          tvCancel, tvConfirm, tvMessage, tvTitle, view);
    }
    // Only the first missing id is reported. If checkBox and closeDiaIv are found but ll_sg is
    // absent, the message names ll_sg and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
