/*
 * Binds the activity_special_subject layout to typed fields: a LinearLayoutCompat root with back
 * and right icons, a RelativeLayout container, a SpringView, a title, a progress bar and a toolbar
 * container. inflate builds the tree and bind turns it into a binding or an exception. The child
 * set matches the first-order web view binding, but the root type differs.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.bridge.R;

public final class ActivitySpecialSubjectBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, which getRoot returns without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout mContainer;

  @NonNull
  public final SpringView mSpringView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final RelativeLayout webviewToolbar;

  private ActivitySpecialSubjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull RelativeLayout mContainer,
      @NonNull SpringView mSpringView, @NonNull TextView tvTitle,
      @NonNull ProgressBar webProgressBar, @NonNull RelativeLayout webviewToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.mContainer = mContainer;
    this.mSpringView = mSpringView;
    this.tvTitle = tvTitle;
    this.webProgressBar = webProgressBar;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false in the inflater, so the manual addView below is the only
    // attach step.
    View root = inflater.inflate(R.layout.activity_special_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the error path, with id recording
    // which view failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.mContainer;
      RelativeLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      SpringView mSpringView = ViewBindings.findChildViewById(rootView, id);
      if (mSpringView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The progress bar and toolbar are looked up last. A layout missing several views reports
      // only the earliest in this order, such as ivBack before tvTitle.
      id = R.id.webProgressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      RelativeLayout webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat means a root of another type fails here with
      // ClassCastException, even after all lookups have passed.
      return new ActivitySpecialSubjectBinding((LinearLayoutCompat) rootView, ivBack, ivRight,
          mContainer, mSpringView, tvTitle, webProgressBar, webviewToolbar);
    }
    // The message is "Missing required view with ID: " followed by the resource name, so logs show
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
