/*
 * Binds the fragment_defined layout to typed view references. The two inflate overloads create the
 * tree and pass its root to bind. bind resolves the back, flush and image buttons, the crop area
 * layout and the rim frame by id, and builds the binding only when all five are found. A missing
 * view stops binding with a NullPointerException naming its resource id, so a layout edit that
 * drops or renames an id fails when the screen is first bound.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.camera.R;

public final class FragmentDefinedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final RelativeLayout mScanCropView;

  @NonNull
  public final FrameLayout rim;

  public FragmentDefinedBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView flushBtn, @NonNull ImageView imgBtn,
      @NonNull RelativeLayout mScanCropView, @NonNull FrameLayout rim) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.mScanCropView = mScanCropView;
    this.rim = rim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params to the root.
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_defined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefinedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The five lookups run in a fixed order and break out at the first null. For example, if
    // flush_btn is absent, the exception names flush_btn, and img_btn, mScanCropView and rim are
    // never looked up.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.mScanCropView;
      RelativeLayout mScanCropView = ViewBindings.findChildViewById(rootView, id);
      if (mScanCropView == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      // Both the root and rim are FrameLayouts; the root cast fails with a ClassCastException if
      // the layout's top element is of another type.
      return new FragmentDefinedBinding((FrameLayout) rootView, backImg, flushBtn, imgBtn,
          mScanCropView, rim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
