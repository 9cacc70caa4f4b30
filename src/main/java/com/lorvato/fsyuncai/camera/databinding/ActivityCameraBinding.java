/*
 * Holds typed references to the views of the activity_camera layout. inflate loads the layout and
 * hands the root to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws with the resource name of the first id it could not find. The root
 * must be a RelativeLayout, because bind casts it.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.camera.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox mCbFlash;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView mIvAlbum;

  @NonNull
  public final ImageView mIvTakePhoto;

  @NonNull
  public final RadioButton rbScanner;

  @NonNull
  public final RadioGroup mRgType;

  @NonNull
  public final RelativeLayout rlOption;

  /**
   * The parameter names follow the layout ids, while the fields take the names used by the
   * activity. For example, ivPhoto is stored in mIvAlbum and rgOption in mRgType.
   */
  public ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFlash,
      @NonNull RelativeLayout container, @NonNull ImageView ivPhoto, @NonNull ImageView ivTake,
      @NonNull RadioButton rbScanner, @NonNull RadioGroup rgOption,
      @NonNull RelativeLayout rlOption) {
    this.rootView = rootView;
    this.mCbFlash = cbFlash;
    this.container = container;
    this.mIvAlbum = ivPhoto;
    this.mIvTakePhoto = ivTake;
    this.rbScanner = rbScanner;
    this.mRgType = rgOption;
    this.rlOption = rlOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and is added to the parent only when attachToParent
    // is true. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    // A labeled block: each failed lookup breaks out while id still holds the id that failed. The
    // code after the block turns that id into the error message.
    missingId: {
      // The fields are named as the activity uses them: mCbFlash, mIvAlbum (id mIvPhoto), mIvTakePhoto (id mIvTake), mRgType (id mRgOption).
      id = R.id.mCbFlash;
      CheckBox cbFlash = ViewBindings.findChildViewById(rootView, id);
      if (cbFlash == null) {
        break missingId;
      }

      id = R.id.mContainer;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mIvPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.mIvTake;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.mRbScanner;
      RadioButton rbScanner = ViewBindings.findChildViewById(rootView, id);
      if (rbScanner == null) {
        break missingId;
      }

      id = R.id.mRgOption;
      RadioGroup rgOption = ViewBindings.findChildViewById(rootView, id);
      if (rgOption == null) {
        break missingId;
      }

      id = R.id.mrlOption;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityCameraBinding((RelativeLayout) rootView, cbFlash, container, ivPhoto,
          ivTake, rbScanner, rgOption, rlOption);
    }
    // For example, if no view with id mIvTake is found, the message ends with the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
