/*
 * Binds the splash layout: a RelativeLayout root, an image, a permissions row, several text views
 * and a FullScreenVideoView, each held in a final field. Every instance comes from bind, reached
 * directly or through either inflate method. Bind checks seven child lookups in order and stops at
 * the first missing one. rootLayout is not looked up but is the root itself, so rootView and
 * rootLayout refer to the same object.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.weigets.FullScreenVideoView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final TextView phoneInfoTipText;

  @NonNull
  public final TextView phoneInfoText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * Stores the references as given; bind passes the cast root in both the rootView and rootLayout
   * positions.
   */
  public ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart,
      @NonNull LinearLayout permissionsLayout, @NonNull TextView phoneInfoTipText,
      @NonNull TextView phoneInfoText, @NonNull RelativeLayout rootLayout,
      @NonNull TextView storageText, @NonNull TextView skipText, @NonNull TextView tipText,
      @NonNull FullScreenVideoView videoView) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.permissionsLayout = permissionsLayout;
    this.phoneInfoTipText = phoneInfoTipText;
    this.phoneInfoText = phoneInfoText;
    this.rootLayout = rootLayout;
    this.storageText = storageText;
    this.skipText = skipText;
    this.tipText = tipText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent,
    // which bind requires; attachment comes afterwards through addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // Lookups follow field order and id is reassigned before each, so the error reports the first
    // failing id; if both storageTv and video_view were absent, storageTv is named and video_view
    // is never searched for.
    missingId: {
      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.permissionsLl;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.phoneInfoTipTv;
      TextView phoneInfoTipText = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoTipText == null) {
        break missingId;
      }

      id = R.id.phoneInfoTv;
      TextView phoneInfoText = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoText == null) {
        break missingId;
      }

      // rootLayout is the root itself, so this step cannot fail, and id keeps phoneInfoTv until
      // the next lookup.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.storageTv;
      TextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The lookup is generic and the result is typed by this assignment, so a view with this id
      // of another class fails with ClassCastException, not the missing-view message.
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, ivStart, permissionsLayout,
          phoneInfoTipText, phoneInfoText, rootLayout, storageText, skipText, tipText, videoView);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
