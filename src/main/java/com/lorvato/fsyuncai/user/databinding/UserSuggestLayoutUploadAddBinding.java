/*
 * Wraps user_suggest_layout_upload_add, whose FrameLayout root must contain a RoundedImageView
 * with id mIvCover, stored as ivCover. bind fails with a NullPointerException naming that id when
 * it is absent. inflate builds the tree and passes it to bind.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvato.fsyuncai.user.R;

public final class UserSuggestLayoutUploadAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  public UserSuggestLayoutUploadAddBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSuggestLayoutUploadAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSuggestLayoutUploadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout itself for bind to cast; a requested attach with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_suggest_layout_upload_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSuggestLayoutUploadAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one required view, the block breaks only for mIvCover, so the error message always
    // names that id when it is reached.
    missingId: {
      id = R.id.mIvCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new UserSuggestLayoutUploadAddBinding((FrameLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
