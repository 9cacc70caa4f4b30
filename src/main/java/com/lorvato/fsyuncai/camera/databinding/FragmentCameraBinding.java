/*
 * Binds the fragment_camera layout to typed view references. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, then hands the root to bind. bind finds the
 * back image, seek bar, camera preview and bar layout by id, and throws if any one is absent. All
 * five fields are final and set once in the constructor, so a binding stays tied to the tree it
 * was built from.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.camera.R;
import com.lorvato.fsyuncai.camera.weiget.CameraPreview;
import com.lorvato.fsyuncai.camera.weiget.CustomSeekBar;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final CameraPreview surfaceView;

  @NonNull
  public final LinearLayout llBar;

  public FragmentCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull CustomSeekBar seekBar, @NonNull CameraPreview surfaceView,
      @NonNull LinearLayout llBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.llBar = llBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attach stays false lets it size the root with the
    // parent's layout params, and leaves the attaching to the caller. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first absent view, so if both mSeekBar and mllBar
    // are missing, only mSeekBar is named in the exception. Field names differ from the layout
    // ids: seekBar comes from mSeekBar, surfaceView from mSurfaceView, and llBar from mllBar.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      CustomSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.mSurfaceView;
      CameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.mllBar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // ends in a ClassCastException here.
      return new FragmentCameraBinding((RelativeLayout) rootView, ivBack, seekBar, surfaceView,
          llBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
