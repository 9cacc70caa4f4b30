/*
 * Resolves the views of user_suggest_layout_upload: the root is cast to FrameLayout, and mIvCover
 * and mIvDelete must both be present. Both inflate overloads go through bind. bind checks the
 * cover before the delete image and throws a NullPointerException naming whichever fails first.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvato.fsyuncai.user.R;

/**
 * Binding for user_suggest_layout_upload: mIvCover and ivDelete under a FrameLayout root. It
 * differs from the add variant by the required ivDelete.
 */
public final class UserSuggestLayoutUploadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView mIvCover;

  @NonNull
  public final ImageView ivDelete;

  public UserSuggestLayoutUploadBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView mIvCover, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSuggestLayoutUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSuggestLayoutUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the root that bind expects; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_suggest_layout_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSuggestLayoutUploadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvCover;
      // The view under mIvCover must be a RoundedImageView; a plain ImageView there fails this
      // assignment with ClassCastException.
      RoundedImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      // ivDelete is filled from the id mIvDelete, and this lookup never runs when mIvCover was
      // missing.
      id = R.id.mIvDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new UserSuggestLayoutUploadBinding((FrameLayout) rootView, mIvCover, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
