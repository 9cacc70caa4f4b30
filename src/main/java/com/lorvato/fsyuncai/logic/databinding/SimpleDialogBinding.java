/*
 * Binds the simple_dialog layout: a LinearLayout root and two TextViews, tv_simple_copy and
 * tv_simple_phone. inflate builds the tree, optionally adds it to parent, and passes the root to
 * bind. bind returns a binding only if both children are found and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class SimpleDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSimpleCopy;

  @NonNull
  public final TextView tvSimplePhone;

  public SimpleDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSimpleCopy,
      @NonNull TextView tvSimplePhone) {
    this.rootView = rootView;
    this.tvSimpleCopy = tvSimpleCopy;
    this.tvSimplePhone = tvSimplePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_simple_copy;
      TextView tvSimpleCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleCopy == null) {
        break missingId;
      }

      // Reached only after tv_simple_copy was found; if both are missing the error names
      // tv_simple_copy, not this id.
      id = R.id.tv_simple_phone;
      TextView tvSimplePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSimplePhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SimpleDialogBinding((LinearLayout) rootView, tvSimpleCopy, tvSimplePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
