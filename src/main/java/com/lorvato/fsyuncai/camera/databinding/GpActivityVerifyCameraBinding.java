/*
 * Binds the gp_activity_verify_camera layout to typed view references. inflate creates the tree,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up eight child views
 * in a fixed order: the flash checkbox, bottom bar, album, back and gh images, take-photo button,
 * camera preview and a plain anchor view. Only when every lookup succeeds does it build the
 * binding; otherwise it throws a NullPointerException carrying the resource name of the first id
 * not found. Each field is final and set once.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.camera.R;
import com.lorvato.fsyuncai.camera.weiget.CameraPreview;

public final class GpActivityVerifyCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGh;

  @NonNull
  public final Button takePhotoBtn;

  /**
   * Read from the constructor parameter surfaceView, which bind fills from the mSurfaceView id.
   */
  @NonNull
  public final CameraPreview mSurfaceView;

  /**
   * Typed only as View, so only View methods are available without a cast; bind takes it from the
   * id named view.
   */
  @NonNull
  public final View anchorView;

  public GpActivityVerifyCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFlash, @NonNull ConstraintLayout clBottom, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivBack, @NonNull ImageView ivGh, @NonNull Button takePhotoBtn,
      @NonNull CameraPreview surfaceView, @NonNull View anchorView) {
    this.rootView = rootView;
    this.cbFlash = cbFlash;
    this.clBottom = clBottom;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivGh = ivGh;
    this.takePhotoBtn = takePhotoBtn;
    this.mSurfaceView = surfaceView;
    this.anchorView = anchorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpActivityVerifyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpActivityVerifyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching happens
    // below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gp_activity_verify_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpActivityVerifyCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Field names do not always match ids: takePhotoBtn comes from iv_take_photo and must be a
    // Button, and anchorView comes from view. Renaming an id in the layout therefore means editing
    // the matching lookup here. The first null breaks out, and id then names the view that failed.
    missingId: {
      id = R.id.cb_flash;
      CheckBox cbFlash = ViewBindings.findChildViewById(rootView, id);
      if (cbFlash == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gh;
      ImageView ivGh = ViewBindings.findChildViewById(rootView, id);
      if (ivGh == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      Button takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      id = R.id.mSurfaceView;
      CameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another type throws a
      // ClassCastException.
      return new GpActivityVerifyCameraBinding((ConstraintLayout) rootView, cbFlash, clBottom,
          ivAlbum, ivBack, ivGh, takePhotoBtn, surfaceView, anchorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
