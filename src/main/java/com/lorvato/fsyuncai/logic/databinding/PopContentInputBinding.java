/*
 * Binds the pop_content_input layout, whose LinearLayout root holds a Button, an EditText, an
 * ImageView and two TextViews. The two inflate overloads share one path: inflate the resource,
 * optionally add it to the parent, then call bind on the root. bind checks the five children in
 * declaration order and constructs the binding only after every lookup succeeds. Otherwise the id
 * of the first absent child goes into a NullPointerException message.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class PopContentInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  public PopContentInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull TextView tvTextCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and its layout_ attributes are not resolved into
    // LayoutParams, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_content_input, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContentInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child so a missing one can be named in the error.
    int id;
    missingId: {
      // Trace: if btn_sure and et_content exist but ivClose does not, id holds R.id.ivClose when
      // the block is left, and the message reads "Missing required view with ID: " plus the full
      // resource name from getResourceName.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopContentInputBinding((LinearLayout) rootView, btnSure, etContent, ivClose,
          tvTextCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
