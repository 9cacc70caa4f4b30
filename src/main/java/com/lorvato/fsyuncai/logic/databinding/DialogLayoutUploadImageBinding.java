/*
 * Maps the dialog_layout_upload_image layout onto typed fields for its three text views,
 * mTvCancel, mTvSelect and mTvTakePhoto, under a LinearLayout root. Field names match the ids one
 * to one. bind checks the three in that order and throws on the first one that is absent.
 * Otherwise it casts the root and returns the binding.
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

public final class DialogLayoutUploadImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSelect;

  @NonNull
  public final TextView mTvTakePhoto;

  public DialogLayoutUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvSelect, @NonNull TextView mTvTakePhoto) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvSelect = mTvSelect;
    this.mTvTakePhoto = mTvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The third argument stays false so the root is never
    // attached twice, and the explicit addView below is the only way it gets attached.
    View root = inflater.inflate(R.layout.dialog_layout_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutUploadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below rootView, not rootView itself, so an id placed on the root would not
      // pass this check.
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSelect;
      TextView mTvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelect == null) {
        break missingId;
      }

      id = R.id.mTvTakePhoto;
      TextView mTvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mTvTakePhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // three lookups succeeded.
      return new DialogLayoutUploadImageBinding((LinearLayout) rootView, mTvCancel, mTvSelect,
          mTvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
