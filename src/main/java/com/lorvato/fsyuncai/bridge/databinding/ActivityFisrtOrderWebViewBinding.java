/*
 * Binds the activity_fisrt_order_web_view layout to typed fields: a LinearLayout root with back
 * and right icons, a RelativeLayout container, a SpringView, a title, a progress bar and a toolbar
 * container. Callers either use inflate, which creates the tree and passes it to bind, or call
 * bind on an existing tree. Both paths end in the same seven required lookups, and any absent
 * child aborts with an exception naming it.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.bridge.R;

public final class ActivityFisrtOrderWebViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityFisrtOrderWebViewBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFisrtOrderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFisrtOrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches inside the inflater; attaching happens below only on request, so
    // the same method serves both detached and attached use.
    View root = inflater.inflate(R.layout.activity_fisrt_order_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFisrtOrderWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null exits the labeled block with id
    // still set to it, and the rest are skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The ids mix naming styles (iv_right, mContainer, tvTitle), and each must match the layout
      // exactly.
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

      // All seven views are non-null here, which matches the @NonNull fields. The root cast needs
      // a LinearLayout root.
      return new ActivityFisrtOrderWebViewBinding((LinearLayout) rootView, ivBack, ivRight,
          mContainer, mSpringView, tvTitle, webProgressBar, webviewToolbar);
    }
    // Reached only after a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
