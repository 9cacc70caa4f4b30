/*
 * Binds the order_item_upload_preview layout, a RelativeLayout holding three required ImageViews.
 * inflate creates the tree from the layout and passes its root to bind. bind checks ivOrderDelete,
 * ivOrderImg and ivOrderPhoto in that order, and returns a binding only if all three exist.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class OrderItemUploadPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderDelete;

  @NonNull
  public final ImageView ivOrderImg;

  @NonNull
  public final ImageView ivOrderPhoto;

  /**
   * Holds the root and the three images exactly as bind found them.
   */
  public OrderItemUploadPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOrderDelete, @NonNull ImageView ivOrderImg,
      @NonNull ImageView ivOrderPhoto) {
    this.rootView = rootView;
    this.ivOrderDelete = ivOrderDelete;
    this.ivOrderImg = ivOrderImg;
    this.ivOrderPhoto = ivOrderPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step. Attachment, if requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_upload_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemUploadPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return to the error path while id still holds the failing ID. If
    // only ivOrderPhoto is missing, both earlier lookups succeed and the message names
    // ivOrderPhoto.
    missingId: {
      id = R.id.ivOrderDelete;
      ImageView ivOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDelete == null) {
        break missingId;
      }

      id = R.id.ivOrderImg;
      ImageView ivOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImg == null) {
        break missingId;
      }

      id = R.id.ivOrderPhoto;
      ImageView ivOrderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new OrderItemUploadPreviewBinding((RelativeLayout) rootView, ivOrderDelete, ivOrderImg,
          ivOrderPhoto);
    }
    // getResourceName gives the readable name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
