/*
 * Binds the video screen layout: a RelativeLayout root with an ivBack image, a topbar, a tvTitle
 * text and a FullScreenVideoView, each found by id. Both inflate entry points end in bind, which
 * resolves the four children in order. On the first missing id it throws and names that view, so a
 * returned binding has every field non-null.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.weigets.FullScreenVideoView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FullScreenVideoView videoView;

  public ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout topbar, @NonNull TextView tvTitle,
      @NonNull FullScreenVideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent are generated for the root, and the false
    // flag keeps the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; attachment
    // is done separately below when asked for.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // Lookups run ivBack, topbar, tvTitle, video_view; if topbar and video_view were both absent,
    // the error names topbar, because the block is left at the first failure.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type raises ClassCastException
      // rather than the missing-view message.
      return new ActivityVideoBinding((RelativeLayout) rootView, ivBack, topbar, tvTitle,
          videoView);
    }
    // The numeric id is turned into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
